/*
 * Describes one relation with twelve strings: a relation id and gender, and the related user's
 * name, two ids, login phone, real name, gender, identity card number, edit flag, birth date and
 * weight. It only stores values, and every field is null until set. Because it is Serializable, it
 * can be written whole with Java serialization.
 */
package com.fenroria.healthtool.bean.home;

import java.io.Serializable;

/**
 * One relation of the user (dataList item); relationId "1" is the user himself.
 */
public class RelationshipBean implements Serializable {
    /**
     * relationId is text, so the self check is "1".equals(relationId), which is false when
     * relationId is null.
     */
    private String relationId;
    private String relationUserName;
    /**
     * relationUserId and relationUserUid are two distinct identifiers stored side by side; neither
     * is derived from the other.
     */
    private String relationUserId;
    /**
     * relationGender and relationUserGender are separate fields; nothing here keeps them in step,
     * so set the one the reading code uses.
     */
    private String relationGender;
    private String relationUserLoginPhone;
    private String relationUserUid;
    private String relationUserRealName;
    private String relationUserGender;
    private String relationUserIdentityCardNo;
    /**
     * relationUserEditFlag is text, so any flag test is a string comparison; null means unset.
     */
    private String relationUserEditFlag;
    private String relationUserBirthdate;
    /**
     * relationUserWeight and relationUserBirthdate are stored as text; nothing here parses units
     * or dates.
     */
    private String relationUserWeight;

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getRelationUserName() {
        return relationUserName;
    }

    public void setRelationUserName(String relationUserName) {
        this.relationUserName = relationUserName;
    }

    public String getRelationUserId() {
        return relationUserId;
    }

    public void setRelationUserId(String relationUserId) {
        this.relationUserId = relationUserId;
    }

    public String getRelationGender() {
        return relationGender;
    }

    public void setRelationGender(String relationGender) {
        this.relationGender = relationGender;
    }

    public String getRelationUserLoginPhone() {
        return relationUserLoginPhone;
    }

    public void setRelationUserLoginPhone(String relationUserLoginPhone) {
        this.relationUserLoginPhone = relationUserLoginPhone;
    }

    public String getRelationUserUid() {
        return relationUserUid;
    }

    public void setRelationUserUid(String relationUserUid) {
        this.relationUserUid = relationUserUid;
    }

    public String getRelationUserRealName() {
        return relationUserRealName;
    }

    public void setRelationUserRealName(String relationUserRealName) {
        this.relationUserRealName = relationUserRealName;
    }

    public String getRelationUserGender() {
        return relationUserGender;
    }

    public void setRelationUserGender(String relationUserGender) {
        this.relationUserGender = relationUserGender;
    }

    public String getRelationUserIdentityCardNo() {
        return relationUserIdentityCardNo;
    }

    public void setRelationUserIdentityCardNo(String relationUserIdentityCardNo) {
        this.relationUserIdentityCardNo = relationUserIdentityCardNo;
    }

    public String getRelationUserEditFlag() {
        return relationUserEditFlag;
    }

    public void setRelationUserEditFlag(String relationUserEditFlag) {
        this.relationUserEditFlag = relationUserEditFlag;
    }

    public String getRelationUserBirthdate() {
        return relationUserBirthdate;
    }

    public void setRelationUserBirthdate(String relationUserBirthdate) {
        this.relationUserBirthdate = relationUserBirthdate;
    }

    public String getRelationUserWeight() {
        return relationUserWeight;
    }

    public void setRelationUserWeight(String relationUserWeight) {
        this.relationUserWeight = relationUserWeight;
    }
}
