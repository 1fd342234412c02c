/*
 * Serializable record for one charge item within a department summary, giving its ids, physical
 * exam number, doctor, check date and list of detail entries. Its fields are plain Strings reached
 * through unchecked getters and setters.
 */
package com.fenroria.healthtool.bean.home;

import java.io.Serializable;
import java.util.ArrayList;

public class PhyDeptSumDtosBean implements Serializable {
	/**分科总结编号*/
	private String id;
	/**科室编号*/
	private String deptMessyNo;
	/**
	 * 体检单号
	 */
	private String physicalNo;
	/**
	 * 收费项目编号
	 */
	private String chargeItemNo;
	/**
	 * 收费项目名称
	 */
	private String chargeItemName;
	/**
	 * 分科结论医生
	 */
	private String deptDoctor;
	/**分科结论日期*/
	private String checkDate;
	/**详情数据*/
	private ArrayList<PhyListDtosBean> phyListDtos;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getDeptMessyNo() {
		return deptMessyNo;
	}
	public void setDeptMessyNo(String deptMessyNo) {
		this.deptMessyNo = deptMessyNo;
	}
	public String getPhysicalNo() {
		return physicalNo;
	}
	public void setPhysicalNo(String physicalNo) {
		this.physicalNo = physicalNo;
	}
	public String getChargeItemNo() {
		return chargeItemNo;
	}
	public void setChargeItemNo(String chargeItemNo) {
		this.chargeItemNo = chargeItemNo;
	}
	public String getChargeItemName() {
		return chargeItemName;
	}
	public void setChargeItemName(String chargeItemName) {
		this.chargeItemName = chargeItemName;
	}
	public String getDeptDoctor() {
		return deptDoctor;
	}
	public void setDeptDoctor(String deptDoctor) {
		this.deptDoctor = deptDoctor;
	}
	/**
	 * checkDate is kept as a String, so its format is whatever was set.
	 */
	public String getCheckDate() {
		return checkDate;
	}
	public void setCheckDate(String checkDate) {
		this.checkDate = checkDate;
	}
	/**
	 * phyListDtos holds PhyListDtosBean entries, a type distinct from PhyDtosListBean. The list is
	 * returned by reference and may be null.
	 */
	public ArrayList<PhyListDtosBean> getPhyListDtos() {
		return phyListDtos;
	}
	public void setPhyListDtos(ArrayList<PhyListDtosBean> phyListDtos) {
		this.phyListDtos = phyListDtos;
	}
	
}
