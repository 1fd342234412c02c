/*
 * Wraps one list of MemberOfFamilyBean. The list is null until setList runs, and the setter keeps
 * the caller's list.
 */
package com.fenroria.healthtool.bean.personal;

import java.util.ArrayList;

public class MemberOfFamilyListBean {
    private ArrayList<MemberOfFamilyBean> list;

    public ArrayList<MemberOfFamilyBean> getList() {
        return list;
    }

    public void setList(ArrayList<MemberOfFamilyBean> list) {
        this.list = list;
    }
}
