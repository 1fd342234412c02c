/*
 * Server reply for one abnormal index, read once BaseResponse's error is null: name and the two
 * reference bounds describe the index, numberValue holds a value, and indexTrend holds the dated
 * points of its history.
 */
package com.fenroria.healthtool.bean.archives;

import com.fenroria.healthtool.base.BaseResponse;

import java.util.List;

/**
 * Trend of one abnormal index. The reference and value fields are numeric text.
 */
public class IndexAnalysisDataBean extends BaseResponse {
    private String name;
    /**
     * Both bounds are text, so they must be parsed before being compared with numberValue.
     */
    private String minReference;
    private String maxReference;
    private String numberValue;
    /**
     * Each point is an IndexAnalysisListBean.
     */
    private List<IndexAnalysisListBean> indexTrend;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMinReference() {
        return minReference;
    }

    public void setMinReference(String minReference) {
        this.minReference = minReference;
    }

    public String getMaxReference() {
        return maxReference;
    }

    public void setMaxReference(String maxReference) {
        this.maxReference = maxReference;
    }

    public String getNumberValue() {
        return numberValue;
    }

    public void setNumberValue(String numberValue) {
        this.numberValue = numberValue;
    }

    public List<IndexAnalysisListBean> getIndexTrend() {
        return indexTrend;
    }

    public void setIndexTrend(List<IndexAnalysisListBean> indexTrend) {
        // Keeps the list it is given without copying it.
        this.indexTrend = indexTrend;
    }
}
