/*
 * Serializable pair of a nation's code and name, filled through setters and read back unchanged;
 * each instance is one element of NationDataBean.user_folk.
 */
package com.fenroria.healthtool.bean.personal;

import java.io.Serializable;

/**
 * One nation of the dictionary (user_folk item).
 */
public class NationInfoBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
