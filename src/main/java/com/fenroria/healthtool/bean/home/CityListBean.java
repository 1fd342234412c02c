package com.fenroria.healthtool.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * One hot-city group ({index, list}); only list is read.
 */
public class CityListBean implements Serializable {
    private List<CityBean> list;

    public List<CityBean> getList() {
        return list;
    }

    public void setList(List<CityBean> list) {
        this.list = list;
    }
}
