/*
 * Describes one examination record in the claim list: who it belongs to, the centre, the
 * examination type and state codes, the report number and dates, plus two UI flags. All data
 * fields are plain strings, and each setter replaces its field with no check.
 */
package com.fenroria.healthtool.bean.home;

import java.io.Serializable;

/**
 * Being Serializable, the two UI flags travel with the data. With no serialVersionUID declared,
 * Java derives one from the class shape, so adding or removing fields makes earlier serialized
 * copies unreadable.
 */
public class UnclaimedBean implements Serializable {
    private String id;
    private String sysCenterId;
    private String sysCenterName;
    private String callName;
    /**
     * The identity card number and phone number are held as plain strings with no format check.
     */
    private String identityCardNo;
    private String sexName;
    private String sexCode;
    private String age;
    private String mobilePhoneNo;
    private String lastModifiedById;   //用户ID，选择了一个认领到了数据，下次认领这个数据将返回相同的数据，如果id是None，则表示没认领数据，可以认领新数据.
    private String examinationTypeByCode; //检查类型：S-常规，F-加急，G-外国人 ，体检单位 union
    /**
     * The codes mix letters and digits, so they cannot be parsed as numbers and must be matched
     * with equals. stateName has its own setter, so it must be kept in step with stateCode by
     * hand.
     */
    private String stateCode; //检测状态：8-待查阅，5-异常待处理，V1-咨询处理中，V3-复检待处理，V5-咨询待处理
    private String stateName;
    private String phExaminationDate;  //分检日期
    private String reportNo; //分检号，用于跳转第三方生成报告接口
    private String receiveDate;
    /**
     * The codes are text, so compare them against string values such as "2" rather than the number
     * 2.
     */
    private String marryStateCode; //婚姻状态：1-未婚，2-已婚，3-丧偶，4-离婚
    /**
     * The bean property is selected (isSelected/setSelected), while the field keeps the is prefix.
     * Tools that bind by field name and tools that bind by accessor therefore see different names.
     * The flag starts false.
     */
    private boolean isSelected; //是否打开copy链接  = true 打开

    /**
     * The explicit false matches Java's default value, so removing it changes nothing.
     */
    private boolean isLook = false; //列表是否展开


    public boolean isLook() {
        return isLook;
    }

    public void setLook(boolean look) {
        isLook = look;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSysCenterId() {
        return sysCenterId;
    }

    public void setSysCenterId(String sysCenterId) {
        this.sysCenterId = sysCenterId;
    }

    public String getSysCenterName() {
        return sysCenterName;
    }

    public void setSysCenterName(String sysCenterName) {
        this.sysCenterName = sysCenterName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCallName() {
        return callName;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public String getMobilePhoneNo() {
        return mobilePhoneNo;
    }

    public void setMobilePhoneNo(String mobilePhoneNo) {
        this.mobilePhoneNo = mobilePhoneNo;
    }

    public String getPhExaminationDate() {
        return phExaminationDate;
    }

    public void setPhExaminationDate(String phExaminationDate) {
        this.phExaminationDate = phExaminationDate;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getSexCode() {
        return sexCode;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getIdentityCardNo() {
        return identityCardNo;
    }

    public void setIdentityCardNo(String identityCardNo) {
        this.identityCardNo = identityCardNo;
    }

    public String getLastModifiedById() {
        return lastModifiedById;
    }

    public void setLastModifiedById(String lastModifiedById) {
        this.lastModifiedById = lastModifiedById;
    }

    public String getExaminationTypeByCode() {
        return examinationTypeByCode;
    }

    public void setExaminationTypeByCode(String examinationTypeByCode) {
        this.examinationTypeByCode = examinationTypeByCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public String getMarryStateCode() {
        return marryStateCode;
    }

    public void setMarryStateCode(String marryStateCode) {
        this.marryStateCode = marryStateCode;
    }
}
