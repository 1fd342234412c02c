/*
 * Holds one check result as text: the item name, its result and its reference range, with plain
 * accessors. It is Serializable.
 */
package com.fenroria.healthtool.bean.home;

import java.io.Serializable;

/**
 * One check result of a report (phyListDtos).
 */
public class PhyListDtosBean implements Serializable {
    private String checkName;
    private String checkResult;
    /**
     * consultLimits is text, so its range bounds must be parsed before comparing them with
     * checkResult.
     */
    private String consultLimits;

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getConsultLimits() {
        return consultLimits;
    }

    public void setConsultLimits(String consultLimits) {
        this.consultLimits = consultLimits;
    }
}
