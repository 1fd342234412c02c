/*
 * Serializable snapshot of a paged list of InformationBean items, its paging counters and a time
 * string. The accessors do no checks. Serializing it requires InformationBean to be serializable
 * whenever those fields are non-null.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.dao.InformationBean;

import java.io.Serializable;
import java.util.ArrayList;

public class CacheInformationBean implements Serializable {

    /**
     * Page numbering starts at 1, so a fresh instance reports page 1 before any setter runs.
     */
    private int paginationNo = 1;
    private int total_number;
    private String currentTime;
    private InformationBean informationBean;
    private int countPager;
    /**
     * Kept by reference: the setter and getter share the caller's list, so later changes on either
     * side show through.
     */
    private ArrayList<InformationBean> mInformationListBeen;

    public int getPaginationNo() {
        return paginationNo;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public void setPaginationNo(int paginationNo) {
        this.paginationNo = paginationNo;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public InformationBean getInformationBean() {
        return informationBean;
    }

    public void setInformationBean(InformationBean informationBean) {
        this.informationBean = informationBean;
    }

    public int getCountPager() {
        return countPager;
    }

    public void setCountPager(int countPager) {
        this.countPager = countPager;
    }

    public ArrayList<InformationBean> getmInformationListBeen() {
        return mInformationListBeen;
    }

    public void setmInformationListBeen(ArrayList<InformationBean> mInformationListBeen) {
        this.mInformationListBeen = mInformationListBeen;
    }
}
