/*
 * Wraps a profession list, reached through data.user_profession, together with an error string.
 * The two are set independently, so either can be present without the other.
 */
package com.fenroria.healthtool.bean.personal;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkListBean implements Serializable {

    private WorkDataBean data;
    private String error;

    public WorkDataBean getData() {
        return data;
    }

    public void setData(WorkDataBean data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * This is a non-static inner class, so each instance holds a hidden reference to its enclosing
     * WorkListBean. Creating one needs an outer instance, and serializing it writes the outer
     * object too.
     */
    public class WorkDataBean implements Serializable{

        private ArrayList<WorkBean> user_profession;

        public ArrayList<WorkBean> getUser_profession() {
            return user_profession;
        }

        public void setUser_profession(ArrayList<WorkBean> user_profession) {
            this.user_profession = user_profession;
        }
    }
}
