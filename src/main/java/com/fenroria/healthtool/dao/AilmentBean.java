/*
 * Entity for one disease of the knowledge catalogue, stored by its DAO and Serializable so it can
 * be passed whole. The no-argument constructor allows the fields to be filled one by one, while
 * the seven-argument one sets every field at once. Its boolean accessors are named getIsSelected
 * and setIsSelected, so JavaBeans introspection sees a property called isSelected rather than
 * selected.
 */
package com.fenroria.healthtool.dao;

import java.io.Serializable;

/**
 * A disease of the knowledge catalogue (dataList item), kept in table AILMENT_BEAN by
 * AilmentBeanDao. isSelected is local (the row picked in RiskFactorListActivity).
 */
public class AilmentBean implements Serializable {
    private String id;
    private String knowledgeTypeCode;
    private String name;
    private String pictureUrl;
    /**
     * An id reference only; parentName is a separate copy, so the two can disagree if they are set
     * apart.
     */
    private String parentId;
    private String parentName;
    private boolean isSelected;

    public AilmentBean() {
    }

    /**
     * Sets all seven fields in declaration order; the first six are Strings, so swapping two
     * arguments compiles without error.
     */
    public AilmentBean(String id, String knowledgeTypeCode, String name, String pictureUrl, String parentId, String parentName, boolean isSelected) {
        this.id = id;
        this.knowledgeTypeCode = knowledgeTypeCode;
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.parentId = parentId;
        this.parentName = parentName;
        this.isSelected = isSelected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKnowledgeTypeCode() {
        return knowledgeTypeCode;
    }

    public void setKnowledgeTypeCode(String knowledgeTypeCode) {
        this.knowledgeTypeCode = knowledgeTypeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
