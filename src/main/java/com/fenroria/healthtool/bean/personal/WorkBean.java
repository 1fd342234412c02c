/*
 * Serializable id-and-name pair for one profession entry; both fields start null and change only
 * through their setters, with no checks on the values.
 */
package com.fenroria.healthtool.bean.personal;

import java.io.Serializable;

/**
 * One profession of the dictionary (user_profession item).
 */
public class WorkBean implements Serializable {
    private String id;
    private String name;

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
}
