/*
 * Carries one past-disease row as seven strings: id, name, diagnosis date, a cure flag and three
 * free-text sections, each with a plain accessor pair and no logic.
 */
package com.fenroria.healthtool.bean.home;

import java.io.Serializable;

/**
 * One past disease (diseaseList); well is "1" when cured.
 */
public class AbnormalSituationListBean implements Serializable {
    private String id;
    private String name;
    /**
     * diagnosisDate stays text; nothing here parses it.
     */
    private String diagnosisDate;
    /**
     * well is text, so the cure test is "1".equals(well), which also yields false when well is
     * null; any other value, such as "0", reads as not cured.
     */
    private String well;
    private String survey;
    private String cause;
    private String suggestion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public void setDiagnosisDate(String diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    public String getWell() {
        return well;
    }

    public void setWell(String well) {
        this.well = well;
    }

    public String getSurvey() {
        return survey;
    }

    public void setSurvey(String survey) {
        this.survey = survey;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
