/*
 * Holds orders in two lists of different element types: group orders as PhysicalExaminationBean
 * and personal orders as MyOrderBean. Either list may be null until set.
 */
package com.fenroria.healthtool.bean.home;

import java.util.ArrayList;

public class MyOrderDataBean {
	/** 团检订单 */
	private ArrayList<PhysicalExaminationBean> groupOrders;
	/** 个人订单 */
	private ArrayList<MyOrderBean> personalOrders;
	
	public ArrayList<PhysicalExaminationBean> getGroupOrders() {
		return groupOrders;
	}
	public void setGroupOrders(ArrayList<PhysicalExaminationBean> groupOrders) {
		this.groupOrders = groupOrders;
	}
	public ArrayList<MyOrderBean> getPersonalOrders() {
		return personalOrders;
	}
	public void setPersonalOrders(ArrayList<MyOrderBean> personalOrders) {
		this.personalOrders = personalOrders;
	}
	
}
