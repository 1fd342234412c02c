package com.fenroria.healthtool.bean.personal;

import com.fenroria.healthtool.base.BaseResponse;

import java.util.List;

/**
 * Region dictionary reply: dataList for the provinces (E10), data for the cities of one province
 * (E9).
 */
public class CityListBean extends BaseResponse {
    private List<CityBean> dataList;
    private CityDataBean data;

    public List<CityBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<CityBean> dataList) {
        this.dataList = dataList;
    }

    public CityDataBean getData() {
        return data;
    }

    public void setData(CityDataBean data) {
        this.data = data;
    }
}
