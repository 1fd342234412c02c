/*
 * Serves two roles. As a reply it carries three lists (abnormal indexes, diseases, risk factors);
 * as a list row it carries title, content, number and icon set by the screen. Nothing ties the two
 * groups together, and each field stays at its default, null or 0, until set.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.base.BaseResponse;

import java.util.ArrayList;

/**
 * Reply holding abnormalIndex, diseaseList and riskList. HealthProblemActivity also uses it as a
 * row of its list: title, content, number and the icon resource are set locally.
 */
public class HealthProblemListBean extends BaseResponse {
    /**
     * Declared as ArrayList, not List, so the setters accept only ArrayList instances; the getters
     * return the stored list itself, not a copy.
     */
    private ArrayList<AbnomalyIndexListBean> abnormalIndex;
    private ArrayList<AbnormalSituationListBean> diseaseList;
    private ArrayList<AbnormalFactorListBean> riskList;
    private String title;
    private String content;
    /**
     * number is text, so a count such as "3" is shown as given rather than computed here.
     */
    private String number;
    /**
     * icon is an int resource id that defaults to 0 until setIcon runs.
     */
    private int icon;

    public ArrayList<AbnomalyIndexListBean> getAbnormalIndex() {
        return abnormalIndex;
    }

    public void setAbnormalIndex(ArrayList<AbnomalyIndexListBean> abnormalIndex) {
        this.abnormalIndex = abnormalIndex;
    }

    public ArrayList<AbnormalSituationListBean> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(ArrayList<AbnormalSituationListBean> diseaseList) {
        this.diseaseList = diseaseList;
    }

    public ArrayList<AbnormalFactorListBean> getRiskList() {
        return riskList;
    }

    public void setRiskList(ArrayList<AbnormalFactorListBean> riskList) {
        this.riskList = riskList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
