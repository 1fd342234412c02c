/*
 * Describes one family member with twelve strings: id, name, phone, identity card, sex, age,
 * marriage, a nation code and name, and a relationship code, name and id. It holds values only,
 * and every field is null until set. Because it is Serializable, it can be written whole with Java
 * serialization.
 */
package com.fenroria.healthtool.bean.personal;

import java.io.Serializable;

/**
 * One family member.
 */
public class MemberOfFamilyBean implements Serializable {
    private String id;
    private String name;
    private String phoneNumber;
    private String idCard;
    private String sex;
    /**
     * age and marriage are text, so an age such as "40" must be parsed before arithmetic.
     */
    private String age;
    private String marriage;
    /**
     * nationCode and nationName are stored side by side; nothing here keeps the name in step with
     * the code, so change both together.
     */
    private String nationCode;
    private String nationName;
    /**
     * relationshipCode, relationshipName and relationshipId are three separate values; setting one
     * leaves the others as they were.
     */
    private String relationshipCode;
    private String relationshipName;
    private String relationshipId;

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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public String getRelationshipCode() {
        return relationshipCode;
    }

    public void setRelationshipCode(String relationshipCode) {
        this.relationshipCode = relationshipCode;
    }

    public String getRelationshipName() {
        return relationshipName;
    }

    public void setRelationshipName(String relationshipName) {
        this.relationshipName = relationshipName;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }
}
