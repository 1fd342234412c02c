/*
 * Serializable profile of the logged-in user, nested in UserBean.user and so written whenever that
 * bean is stored. Every field is a String, including dates, codes and the report-password setting,
 * so this class imposes no format, range or parsing on any value. Callers that compare or parse
 * must cope with null and unexpected text. Paired fields such as provinceId and provinceName,
 * cityId and cityName, and professionId and professionName are set separately, so nothing here
 * keeps an id and its name in step.
 */
package com.fenroria.healthtool.bean.personal;

import java.io.Serializable;

/**
 * The user's profile (user).
 */
public class UserInfoBean implements Serializable {
    private String id;
    /**
     * Stored as received; nothing here adds a host or checks that it forms a full URL.
     */
    private String portrait;
    /**
     * A String rather than a boolean, so checking it means comparing text; it is null until set.
     */
    private String viewReportNeedPasswd;
    private String callName;
    private String mobilePhone;
    private String sexName;
    /**
     * Plain text with no validation or formatting in this class.
     */
    private String idCardNo;
    /**
     * Free-form String; no date format is parsed or checked here.
     */
    private String birthday;
    /**
     * Holds a code only; unlike province, city and profession, no matching name field is kept
     * here.
     */
    private String marryStateCode;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String professionId;
    private String professionName;
    private String address;
    /**
     * Like birthday, a String with no date parsing, so sorting by it follows text order.
     */
    private String createdDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getViewReportNeedPasswd() {
        return viewReportNeedPasswd;
    }

    public void setViewReportNeedPasswd(String viewReportNeedPasswd) {
        this.viewReportNeedPasswd = viewReportNeedPasswd;
    }

    public String getCallName() {
        return callName;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMarryStateCode() {
        return marryStateCode;
    }

    public void setMarryStateCode(String marryStateCode) {
        this.marryStateCode = marryStateCode;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
