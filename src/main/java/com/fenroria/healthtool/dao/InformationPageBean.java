/*
 * Holds paging state as a Serializable object: a page number, page size, page count, total count
 * and an id. The no-argument constructor starts at page 1 with 10 per page and the id
 * "InformationPage". The five-argument constructor replaces every field, including id.
 */
package com.fenroria.healthtool.dao;

import java.io.Serializable;

public class InformationPageBean implements Serializable {
    private  String id = "InformationPage";
    private  int paginationNo = 1;
    private  int paginationSize = 10;
    /**
     * countPager and total_number stay 0 until they are set.
     */
    private  int countPager;
    private  int total_number;

    public InformationPageBean() {
    }


    public InformationPageBean(String id, int paginationNo, int paginationSize, int countPager, int total_number) {
        this.id = id;
        this.paginationNo = paginationNo;
        this.paginationSize = paginationSize;
        this.countPager = countPager;
        this.total_number = total_number;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPaginationNo() {
        return paginationNo;
    }

    public void setPaginationNo(int paginationNo) {
        this.paginationNo = paginationNo;
    }

    public int getPaginationSize() {
        return paginationSize;
    }

    public void setPaginationSize(int paginationSize) {
        this.paginationSize = paginationSize;
    }

    public int getCountPager() {
        return countPager;
    }

    public void setCountPager(int countPager) {
        this.countPager = countPager;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }
}
