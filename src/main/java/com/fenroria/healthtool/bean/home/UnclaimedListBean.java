/*
 * Response wrapper that splits claim records into three UnclaimedBean lists (member, mine and
 * other) and adds a setting for the report password. Each list stays null until its setter runs.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.base.BaseResponse;

import java.util.ArrayList;

public class UnclaimedListBean extends BaseResponse {
    private ArrayList<UnclaimedBean> memberList;
    private ArrayList<UnclaimedBean> myList;
    private ArrayList<UnclaimedBean> otherList; //已认领的数据
    /**
     * The setting is a String, not a boolean, so callers test its text. It is null if it was never
     * set.
     */
    private String viewReportNeedPasswd;  //是否需要输入密码查看报告


    public ArrayList<UnclaimedBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(ArrayList<UnclaimedBean> memberList) {
        this.memberList = memberList;
    }

    public ArrayList<UnclaimedBean> getMyList() {
        return myList;
    }

    public void setMyList(ArrayList<UnclaimedBean> myList) {
        this.myList = myList;
    }

    public String getViewReportNeedPasswd() {
        return viewReportNeedPasswd;
    }

    public void setViewReportNeedPasswd(String viewReportNeedPasswd) {
        this.viewReportNeedPasswd = viewReportNeedPasswd;
    }

    public ArrayList<UnclaimedBean> getOtherList() {
        return otherList;
    }

    public void setOtherList(ArrayList<UnclaimedBean> otherList) {
        this.otherList = otherList;
    }

}
