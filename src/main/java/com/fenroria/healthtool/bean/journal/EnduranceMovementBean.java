package com.fenroria.healthtool.bean.journal;

/**
 * One endurance-exercise row of the journal.
 */
public class EnduranceMovementBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
