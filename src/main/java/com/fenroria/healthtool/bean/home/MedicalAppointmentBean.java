/*
 * Holder for one medical examination package entry: name, institution, target sex and crowd, cover
 * picture, and price before and after discount. Every field is a String with a plain getter and
 * setter, so prices, counts and codes pass through unparsed and unchecked, and any of them may be
 * null.
 */
package com.fenroria.healthtool.bean.home;

public class MedicalAppointmentBean {
	/** 体检说明 */
	private String name;
	/** 体检人数 */
	private String haBookingVolume;
	/** 禁用标志 */
	private String stateCode;
	/** 数据状态 */
	private String dataStateCode;
	/** 适检性别 */
	private String sexName;
	/** 类型代号 */
	private String typeCode;
	/** 类型名称 */
	private String typeName;
	/** 主键 */
	private String id;
	/** 是否支持在线预约 */
	private String supportBookingCode;
	/** 体检机构 */
	private String sysCenterName;
	/** 适检对象 */
	private String suitableCrowd;
	/** 封面图片路径 */
	private String coverPictureUrl;
	/** 体检价格 */
	private String priceTotal;
	/** 折扣 */
	private String discount;
	/** 折后价格 */
	private String discountPriceTotal;
	/**
	 * projectSelectOpt and receiveOnline carry no description here; like the other fields they are
	 * opaque Strings passed through unchanged.
	 */
	private String projectSelectOpt;
	private String receiveOnline;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * The booking volume is a String, so any count arithmetic needs parsing first.
	 */
	public String getHaBookingVolume() {
		return haBookingVolume;
	}
	public void setHaBookingVolume(String haBookingVolume) {
		this.haBookingVolume = haBookingVolume;
	}
	public String getStateCode() {
		return stateCode;
	}
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}
	public String getDataStateCode() {
		return dataStateCode;
	}
	public void setDataStateCode(String dataStateCode) {
		this.dataStateCode = dataStateCode;
	}
	public String getSexName() {
		return sexName;
	}
	public void setSexName(String sexName) {
		this.sexName = sexName;
	}
	public String getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
	public String getTypeName() {
		return typeName;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	/**
	 * id is the key field and is a String, so it should be compared with equals rather than ==.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * supportBookingCode, stateCode and dataStateCode are codes held as Strings, and their allowed
	 * values are not defined in this class.
	 */
	public String getSupportBookingCode() {
		return supportBookingCode;
	}
	public void setSupportBookingCode(String supportBookingCode) {
		this.supportBookingCode = supportBookingCode;
	}
	public String getSysCenterName() {
		return sysCenterName;
	}
	public void setSysCenterName(String sysCenterName) {
		this.sysCenterName = sysCenterName;
	}
	public String getSuitableCrowd() {
		return suitableCrowd;
	}
	public void setSuitableCrowd(String suitableCrowd) {
		this.suitableCrowd = suitableCrowd;
	}
	/**
	 * coverPictureUrl is returned as stored, with no validation or path resolution.
	 */
	public String getCoverPictureUrl() {
		return coverPictureUrl;
	}
	public void setCoverPictureUrl(String coverPictureUrl) {
		this.coverPictureUrl = coverPictureUrl;
	}
	/**
	 * priceTotal, discount and discountPriceTotal are stored independently. Nothing here derives
	 * the discounted price from the other two, so the three values can disagree.
	 */
	public String getPriceTotal() {
		return priceTotal;
	}
	public void setPriceTotal(String priceTotal) {
		this.priceTotal = priceTotal;
	}
	public String getDiscount() {
		return discount;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public String getDiscountPriceTotal() {
		return discountPriceTotal;
	}
	public void setDiscountPriceTotal(String discountPriceTotal) {
		this.discountPriceTotal = discountPriceTotal;
	}
	public String getProjectSelectOpt() {
		return projectSelectOpt;
	}
	public void setProjectSelectOpt(String projectSelectOpt) {
		this.projectSelectOpt = projectSelectOpt;
	}
	public String getReceiveOnline() {
		return receiveOnline;
	}
	public void setReceiveOnline(String receiveOnline) {
		this.receiveOnline = receiveOnline;
	}
	
}
