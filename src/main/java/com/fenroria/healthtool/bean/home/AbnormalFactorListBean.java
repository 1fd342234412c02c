/*
 * Carries one risk-factor row as six text fields: an id, a name, a type code and three free-text
 * sections, with getters and setters only.
 */
package com.fenroria.healthtool.bean.home;

import java.io.Serializable;

/**
 * One health risk factor (riskList).
 */
public class AbnormalFactorListBean implements Serializable {
    private String id;
    private String name;
    /**
     * typeCode is text, so codes compare with equals, not ==. It is null until set.
     */
    private String typeCode;
    /**
     * survey, cause and suggestion are independent strings; no length limit or format is applied
     * here.
     */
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

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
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
