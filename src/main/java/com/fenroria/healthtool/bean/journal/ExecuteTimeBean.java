package com.fenroria.healthtool.bean.journal;

/**
 * One execution time of a journal plan.
 */
public class ExecuteTimeBean {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
