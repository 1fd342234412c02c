/*
 * Response holder with two UnclaimedBean lists, one for members and one for the user's own
 * reports, plus an int flag for whether viewing a report needs a password.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.base.BaseResponse;

import java.util.ArrayList;

public class AlreadyReceiveListBean extends BaseResponse {
	/** 体检人列表 */
	private ArrayList<UnclaimedBean> memberList;
	/**
	 * 用来标记报告查看时，是否需要输入密码
	 */
	private int viewReportNeedPasswd;
	/** 本人报告 */
	private ArrayList<UnclaimedBean> myList;
	
	public ArrayList<UnclaimedBean> getMemberList() {
		return memberList;
	}
	public void setMemberList(ArrayList<UnclaimedBean> memberList) {
		this.memberList = memberList;
	}
	/**
	 * The flag is a bare int whose values are not defined in this class, and it reads 0 when never
	 * set.
	 */
	public int getViewReportNeedPasswd() {
		return viewReportNeedPasswd;
	}
	public void setViewReportNeedPasswd(int viewReportNeedPasswd) {
		this.viewReportNeedPasswd = viewReportNeedPasswd;
	}
	public ArrayList<UnclaimedBean> getMyList() {
		return myList;
	}
	public void setMyList(ArrayList<UnclaimedBean> myList) {
		this.myList = myList;
	}
	
}
