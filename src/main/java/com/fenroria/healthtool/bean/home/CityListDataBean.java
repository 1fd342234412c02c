/*
 * Serializable wrapper holding one package-visible list of CityListBean, with a plain getter and
 * setter and no null handling.
 */
package com.fenroria.healthtool.bean.home;

import java.io.Serializable;
import java.util.ArrayList;

public class CityListDataBean implements Serializable {
	ArrayList<CityListBean> listData;

	public ArrayList<CityListBean> getListData() {
		return listData;
	}

	public void setListData(ArrayList<CityListBean> listData) {
		this.listData = listData;
	}
}
