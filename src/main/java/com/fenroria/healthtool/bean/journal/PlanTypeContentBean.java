package com.fenroria.healthtool.bean.journal;

/**
 * One plan type of the journal.
 */
public class PlanTypeContentBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
