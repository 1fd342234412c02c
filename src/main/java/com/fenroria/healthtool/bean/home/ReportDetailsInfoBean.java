/*
 * Carries the header of one examination report: the person's details, the issuing centre,
 * consultation settings, the written summary and suggestion, and two lists of detail entries, on
 * top of what BaseResponse holds. Every scalar value is a String and nothing is validated or
 * converted, so any parsing, defaulting or formatting falls to the code that reads it. Setters
 * store the given references as they are, including the two lists.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description 报告详情------头部信息
 */
public class ReportDetailsInfoBean extends BaseResponse implements Serializable {
    private String  id;
    /**
     * Age is text, so a numeric check needs Integer.parseInt or similar, which throws
     * NumberFormatException on null or non-numeric values.
     */
    private String  age;
    /**
     * The five counsel fields are separate strings with no checks between them, so setting one
     * leaves the others unchanged.
     */
    private String  counselDateLimit;
    private String  counselOn;
    private String  counselTimes;
    private String  counselType;
    private String  counselWay;
    private String  createdDate;
    private String  mobilePhoneNo;
    /**
     * Dates are kept as the received text with no format check, so comparing or sorting them
     * correctly depends on the format the sender uses.
     */
    private String  phExaminationDate;
    private String  replyDate;
    private String  reportNo;
    /**
     * sexCode and sexName are set independently, so a caller that changes one must also change the
     * other to keep them in step.
     */
    private String  sexCode;
    private String  sexName;
    private String  sysCenterId;
    private String  sysCenterName;
    private String  callName;
    private String  suggest;  //建议
    private String  verdict;  //签发者
    private String  summarize;  //总结
    /**
     * Being a String, the flag must be tested with "-1".equals(validFlag), which is also
     * null-safe; == compares references and can miss an equal value.
     */
    private String  validFlag;  //-1:已删除
    /**
     * Java serialization of this object succeeds only if the element classes of both lists are
     * Serializable too, and inherited fields are written only if BaseResponse itself is
     * Serializable.
     */
    private ArrayList<PhyDeptSumDtosListBean>  phyDeptSumDtos;
    /**
     * Both lists are null until their setters run, so a caller that iterates them must check for
     * null first.
     */
    private ArrayList<PhyDtosListBean> phyListDtos;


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

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getVerdict() {
        return verdict;
    }

    public void setVerdict(String verdict) {
        this.verdict = verdict;
    }

    public String getSummarize() {
        return summarize;
    }

    public void setSummarize(String summarize) {
        this.summarize = summarize;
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

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * state.
     */
    public ArrayList<PhyDeptSumDtosListBean> getPhyDeptSumDtos() {
        return phyDeptSumDtos;
    }

    public void setPhyDeptSumDtos(ArrayList<PhyDeptSumDtosListBean> phyDeptSumDtos) {
        this.phyDeptSumDtos = phyDeptSumDtos;
    }

    public ArrayList<PhyDtosListBean> getPhyListDtos() {
        return phyListDtos;
    }

    public void setPhyListDtos(ArrayList<PhyDtosListBean> phyListDtos) {
        this.phyListDtos = phyListDtos;
    }

    public String getCounselTimes() {
        return counselTimes;
    }

    public void setCounselTimes(String counselTimes) {
        this.counselTimes = counselTimes;
    }

    public String getCounselDateLimit() {
        return counselDateLimit;
    }

    public void setCounselDateLimit(String counselDateLimit) {
        this.counselDateLimit = counselDateLimit;
    }

    public String getCounselOn() {
        return counselOn;
    }

    public void setCounselOn(String counselOn) {
        this.counselOn = counselOn;
    }

    public String getCounselType() {
        return counselType;
    }

    public void setCounselType(String counselType) {
        this.counselType = counselType;
    }

    public String getCounselWay() {
        return counselWay;
    }

    public void setCounselWay(String counselWay) {
        this.counselWay = counselWay;
    }

    public String getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }
}
