/*
 * Serializable record for one examination item result: item name and number, result text and
 * numeric result, unit, reference bounds, range text and state. Every value is a String, bounds
 * and numeric result included, so comparing a result with its range means parsing digitResult,
 * minValue and maxValue first and handling null or non-numeric text.
 */
package com.fenroria.healthtool.bean.home;

import java.io.Serializable;

public class PhyDtosListBean implements Serializable {
	
	private String hid; // Unique ID
	/**
	 * maxValue and minValue are stored separately from resultExplain, and nothing keeps the range
	 * text in step with the bounds.
	 */
	private String maxValue; // 参考内容最大值
	private String resultExplain;// 参考区间
	private String pid; // 体检项目编号
	private String checkName;// 体检项目名称
	/**
	 * extState holds a status String whose values are not defined in this class.
	 */
	private String extState; // 状态
	private String minValue; // 参考内容最小值
	private String checkResult;// 体检结果
	private String unit; // 单位
	/**
	 * digitResult and checkResult are both kept, and the numeric value is not derived from the
	 * text value.
	 */
	private String digitResult; // 数值结果
	private String checkNo; // 体检单号
	private String resultDescribe; // 结果描述
	private String consultLimits;// 咨询项目
	
	public String getHid() {
		return hid;
	}
	public void setHid(String hid) {
		this.hid = hid;
	}
	public String getMaxValue() {
		return maxValue;
	}
	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}
	public String getResultExplain() {
		return resultExplain;
	}
	public void setResultExplain(String resultExplain) {
		this.resultExplain = resultExplain;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public String getCheckName() {
		return checkName;
	}
	public void setCheckName(String checkName) {
		this.checkName = checkName;
	}
	public String getExtState() {
		return extState;
	}
	public void setExtState(String extState) {
		this.extState = extState;
	}
	public String getMinValue() {
		return minValue;
	}
	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}
	public String getCheckResult() {
		return checkResult;
	}
	public void setCheckResult(String checkResult) {
		this.checkResult = checkResult;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getDigitResult() {
		return digitResult;
	}
	public void setDigitResult(String digitResult) {
		this.digitResult = digitResult;
	}
	public String getCheckNo() {
		return checkNo;
	}
	public void setCheckNo(String checkNo) {
		this.checkNo = checkNo;
	}
	public String getResultDescribe() {
		return resultDescribe;
	}
	public void setResultDescribe(String resultDescribe) {
		this.resultDescribe = resultDescribe;
	}
	public String getConsultLimits() {
		return consultLimits;
	}
	public void setConsultLimits(String consultLimits) {
		this.consultLimits = consultLimits;
	}
	
}
