/*
 * Holds one page of cards: a total count as a float and the list of MyHealthServiceBean on that
 * page.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.base.BaseResponse;

import java.util.List;

/**
 * One page of health service cards; totalSize is numeric.
 */
public class MyHealthServiceListBean extends BaseResponse {
    /**
     * totalSize is a float, so a count of 25 reads as 25.0f; it must be cast to int before integer
     * page arithmetic.
     */
    private float totalSize;
    private List<MyHealthServiceBean> dataList;

    public float getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(float totalSize) {
        this.totalSize = totalSize;
    }

    public List<MyHealthServiceBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<MyHealthServiceBean> dataList) {
        this.dataList = dataList;
    }
}
