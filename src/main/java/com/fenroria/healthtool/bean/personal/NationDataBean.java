/*
 * Serializable holder for the nation list of a dictionary reply; user_folk holds NationInfoBean
 * entries and stays null until setUser_folk is called.
 */
package com.fenroria.healthtool.bean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * data of the nation dictionary.
 */
public class NationDataBean implements Serializable {
    private List<NationInfoBean> user_folk;

    public List<NationInfoBean> getUser_folk() {
        return user_folk;
    }

    public void setUser_folk(List<NationInfoBean> user_folk) {
        this.user_folk = user_folk;
    }
}
