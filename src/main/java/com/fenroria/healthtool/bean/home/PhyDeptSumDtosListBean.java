/*
 * Serializable department-level report summary that nests PhyDeptSumDtosBean entries under a
 * department name, a doctor and the summary text.
 */
package com.fenroria.healthtool.bean.home;

import java.io.Serializable;
import java.util.ArrayList;

public class PhyDeptSumDtosListBean implements Serializable {
	
	/**报告Id*/
	private String id;
	/**科室医生*/
	private String deptDoctor;
	/**科室名称编号*/
	private String deptMessyNo;
	/**科室名称*/
	private String deptMessyName;
	/**科室总结*/
	private String deptSummary;
	/**
	 * enteringDate has no description here and is kept as an unparsed String.
	 */
	private String enteringDate;
	/**
	 * The nested list field is named phyCheckInfoDtos yet holds PhyDeptSumDtosBean items, and its
	 * getter and setter use that same name. The list may be null.
	 */
	private ArrayList<PhyDeptSumDtosBean> phyCheckInfoDtos;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * This deptDoctor belongs to the department summary and is separate from the deptDoctor field
	 * in each nested PhyDeptSumDtosBean.
	 */
	public String getDeptDoctor() {
		return deptDoctor;
	}
	public void setDeptDoctor(String deptDoctor) {
		this.deptDoctor = deptDoctor;
	}
	public String getDeptMessyNo() {
		return deptMessyNo;
	}
	public void setDeptMessyNo(String deptMessyNo) {
		this.deptMessyNo = deptMessyNo;
	}
	public String getDeptMessyName() {
		return deptMessyName;
	}
	public void setDeptMessyName(String deptMessyName) {
		this.deptMessyName = deptMessyName;
	}
	public String getDeptSummary() {
		return deptSummary;
	}
	public void setDeptSummary(String deptSummary) {
		this.deptSummary = deptSummary;
	}
	public String getEnteringDate() {
		return enteringDate;
	}
	public void setEnteringDate(String enteringDate) {
		this.enteringDate = enteringDate;
	}
	public ArrayList<PhyDeptSumDtosBean> getPhyCheckInfoDtos() {
		return phyCheckInfoDtos;
	}
	public void setPhyCheckInfoDtos(
			ArrayList<PhyDeptSumDtosBean> phyCheckInfoDtos) {
		this.phyCheckInfoDtos = phyCheckInfoDtos;
	}
	
}
