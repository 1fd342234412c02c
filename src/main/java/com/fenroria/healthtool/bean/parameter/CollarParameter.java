/*
 * Mutable holder of three strings sent when claiming a report. The accessors do no validation, so
 * unset fields stay null, and ReportListParameter carries several of them in one list.
 */
package com.fenroria.healthtool.bean.parameter;

/**
 * 领报告 参数
 */

public class CollarParameter {
    private String callName;
    private String reportId;
    private String sysId;

    public String getCallName() {
        return callName;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }
}
