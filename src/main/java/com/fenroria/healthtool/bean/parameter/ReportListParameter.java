/*
 * Wraps a list of CollarParameter entries into one object; the list is stored by reference and is
 * null until set.
 */
package com.fenroria.healthtool.bean.parameter;

import java.util.ArrayList;

public class ReportListParameter {
    private ArrayList<CollarParameter> reportList;

    public ArrayList<CollarParameter> getReportList() {
        return reportList;
    }

    public void setReportList(ArrayList<CollarParameter> reportList) {
        this.reportList = reportList;
    }
}
