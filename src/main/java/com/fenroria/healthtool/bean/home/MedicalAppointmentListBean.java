/*
 * Paged result holding one page of MedicalAppointmentBean entries together with paging metadata:
 * row range, first, last, next and previous markers, and totals. Every metadata field is a String,
 * so flags and numbers are passed through as received and must be parsed by callers. Nothing here
 * checks that they agree with each other or with the list size.
 */
package com.fenroria.healthtool.bean.home;

import java.util.ArrayList;

public class MedicalAppointmentListBean {
	/** 数据列表 */
	private ArrayList<MedicalAppointmentBean> dataList;
	/** 开始行数 */
	private String beginRowNum;
	/** 结束行数 */
	private String endRowNum;
	/** 是否有首页 */
	private String hasFirstNo;
	/** 是否有尾页 */
	private String hasLastNo;
	/** 是否有下一页 */
	private String hasNextNo;
	/** 是否有上一页 */
	private String hasPreviousNo;
	/** 尾页 */
	private String lastNo;
	/** 下一页 */
	private String nextNo;
	/** 上一页 */
	private String previousNo;
	/** 返回条数 */
	private String size;
	/** 共多少页 */
	private String totalNo;
	/** 共多少条数据 */
	private String totalSize;
	
	/**
	 * dataList may be null when it was never set.
	 */
	public ArrayList<MedicalAppointmentBean> getDataList() {
		return dataList;
	}
	public void setDataList(ArrayList<MedicalAppointmentBean> dataList) {
		this.dataList = dataList;
	}
	/**
	 * beginRowNum and endRowNum are independent Strings, and no check ties their span to the
	 * dataList length.
	 */
	public String getBeginRowNum() {
		return beginRowNum;
	}
	public void setBeginRowNum(String beginRowNum) {
		this.beginRowNum = beginRowNum;
	}
	public String getEndRowNum() {
		return endRowNum;
	}
	public void setEndRowNum(String endRowNum) {
		this.endRowNum = endRowNum;
	}
	/**
	 * The has* fields are String flags rather than booleans, so their true and false spellings are
	 * not fixed here.
	 */
	public String getHasFirstNo() {
		return hasFirstNo;
	}
	public void setHasFirstNo(String hasFirstNo) {
		this.hasFirstNo = hasFirstNo;
	}
	public String getHasLastNo() {
		return hasLastNo;
	}
	public void setHasLastNo(String hasLastNo) {
		this.hasLastNo = hasLastNo;
	}
	public String getHasNextNo() {
		return hasNextNo;
	}
	public void setHasNextNo(String hasNextNo) {
		this.hasNextNo = hasNextNo;
	}
	public String getHasPreviousNo() {
		return hasPreviousNo;
	}
	public void setHasPreviousNo(String hasPreviousNo) {
		this.hasPreviousNo = hasPreviousNo;
	}
	public String getLastNo() {
		return lastNo;
	}
	public void setLastNo(String lastNo) {
		this.lastNo = lastNo;
	}
	public String getNextNo() {
		return nextNo;
	}
	public void setNextNo(String nextNo) {
		this.nextNo = nextNo;
	}
	public String getPreviousNo() {
		return previousNo;
	}
	public void setPreviousNo(String previousNo) {
		this.previousNo = previousNo;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
	}
	/**
	 * totalNo and totalSize are set separately, and nothing keeps them consistent.
	 */
	public String getTotalNo() {
		return totalNo;
	}
	public void setTotalNo(String totalNo) {
		this.totalNo = totalNo;
	}
	public String getTotalSize() {
		return totalSize;
	}
	public void setTotalSize(String totalSize) {
		this.totalSize = totalSize;
	}
	
}
