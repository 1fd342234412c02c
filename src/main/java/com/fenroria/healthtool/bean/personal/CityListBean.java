package com.fenroria.healthtool.bean.personal;

import com.fenroria.healthtool.base.BaseResponse;

import java.util.List;

/**
 * Region dictionary reply: dataList for the provinces, data for the cities of one province.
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
