package com.fenroria.healthtool.bean.personal;

import java.io.Serializable;

/**
 * A province or city of the region dictionary (items {id, name}).
 */
public class CityBean implements Serializable {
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
