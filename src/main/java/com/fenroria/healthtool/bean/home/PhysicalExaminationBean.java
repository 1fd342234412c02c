/*
 * Pairs a company name with a list of MyOrderBean entries. The setter keeps the caller's list
 * object, so later edits to that list show through the getter.
 */
package com.fenroria.healthtool.bean.home;

import java.util.ArrayList;

public class PhysicalExaminationBean{
    private String companyName;
    private ArrayList<MyOrderBean> orders;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public ArrayList<MyOrderBean> getOrders() {
        return orders;
    }

    public void setOrders(ArrayList<MyOrderBean> orders) {
        this.orders = orders;
    }
}
