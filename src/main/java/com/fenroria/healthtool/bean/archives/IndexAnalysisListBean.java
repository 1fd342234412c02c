/*
 * Serializable so that a trend point can travel with its parent bean, which is itself Serializable
 * through BaseResponse.
 */
package com.fenroria.healthtool.bean.archives;

import java.io.Serializable;

/**
 * One point of IndexAnalysisDataBean.indexTrend: date ("yyyy-MM-dd ...") and numberValue.
 */
public class IndexAnalysisListBean implements Serializable {
    private String date;
    /**
     * Text, like the parent's numberValue, so it must be parsed before any arithmetic.
     */
    private String numberValue;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNumberValue() {
        return numberValue;
    }

    public void setNumberValue(String numberValue) {
        this.numberValue = numberValue;
    }
}
