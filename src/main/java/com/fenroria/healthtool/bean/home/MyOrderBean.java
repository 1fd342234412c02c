/*
 * Holds one check-up order as nine strings: id, state code and name, the examinee's name, sex and
 * age, the exam date, the center, and a locally set enterprise. There is no logic, and every field
 * is null until set.
 */
package com.fenroria.healthtool.bean.home;

/**
 * One check-up order. enterprise is set locally (the company of a group order).
 */
public class MyOrderBean {
    private String id;
    /**
     * stateCode is text here, unlike the float stateCode of MyHealthServiceBean, so order states
     * compare with equals.
     */
    private String stateCode;
    private String stateName;
    private String name;
    private String sexName;
    /**
     * age is text, so "35" cannot be used in arithmetic without parsing.
     */
    private String age;
    /**
     * boExaminationDate is kept as text without parsing.
     */
    private String boExaminationDate;
    private String sysCenterName;
    private String enterprise;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBoExaminationDate() {
        return boExaminationDate;
    }

    public void setBoExaminationDate(String boExaminationDate) {
        this.boExaminationDate = boExaminationDate;
    }

    public String getSysCenterName() {
        return sysCenterName;
    }

    public void setSysCenterName(String sysCenterName) {
        this.sysCenterName = sysCenterName;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }
}
