/*
 * Entity for one risk factor of the knowledge catalogue, with the same descriptive fields as
 * AilmentBean plus a local selected flag. Unlike AilmentBean it does not implement Serializable,
 * and its flag uses the standard isSelected and setSelected pair. The seven-argument constructor
 * takes its fields in declaration order, the same order in which the DAO reads cursor offsets 0 to
 * 6.
 */
package com.fenroria.healthtool.dao;

/**
 * A risk factor of the knowledge catalogue (dataList item), kept in table RISK_FACTOR_BEAN
 * by RiskFactorBeanDao. selected is local (the rows ticked in RiskFactorListActivity).
 */
public class RiskFactorBean {
    private String id;
    private String knowledgeTypeCode;
    private String name;
    private String pictureUrl;
    private String parentId;
    private String parentName;
    /**
     * Saved in the SELECTED column as 1 or 0, so a tick made in memory persists only if the entity
     * is written again.
     */
    private boolean selected;

    public RiskFactorBean() {
    }

    /**
     * The first six arguments are Strings, so a swapped pair compiles silently.
     */
    public RiskFactorBean(String id, String knowledgeTypeCode, String name, String pictureUrl, String parentId, String parentName, boolean selected) {
        this.id = id;
        this.knowledgeTypeCode = knowledgeTypeCode;
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.parentId = parentId;
        this.parentName = parentName;
        this.selected = selected;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
