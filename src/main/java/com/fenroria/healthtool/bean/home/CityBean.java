package com.fenroria.healthtool.bean.home;

import java.io.Serializable;

/**
 * A city of the hot-city chooser (list items). letter is set locally for the index bar; the
 * chosen city is stored in UserSession.cityBeanStore.
 */
public class CityBean implements Serializable {
    private String id;
    private String code;
    private String name;
    private String letter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
