/*
 * Carries one abnormal test index as seven text fields, with no logic between them. Because it is
 * Serializable, it can be written whole with Java serialization.
 */
package com.fenroria.healthtool.bean.home;

import java.io.Serializable;

/**
 * One abnormal index of a report (abnormalIndex).
 */
public class AbnomalyIndexListBean implements Serializable {
    private String name;
    /**
     * numberValue is text, so a reading such as "5.6" stays a string, and any comparison with
     * consultLimits must parse both first.
     */
    private String numberValue;
    /**
     * date is kept as text; nothing here parses or validates it.
     */
    private String date;
    private String resultExplain;
    private String consultLimits;
    /**
     * checkNo and reportId are independent fields; nothing here links or checks them, and both are
     * null until set.
     */
    private String checkNo;
    private String reportId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumberValue() {
        return numberValue;
    }

    public void setNumberValue(String numberValue) {
        this.numberValue = numberValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getResultExplain() {
        return resultExplain;
    }

    public void setResultExplain(String resultExplain) {
        this.resultExplain = resultExplain;
    }

    public String getConsultLimits() {
        return consultLimits;
    }

    public void setConsultLimits(String consultLimits) {
        this.consultLimits = consultLimits;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
}
