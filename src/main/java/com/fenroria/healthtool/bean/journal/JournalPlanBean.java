/*
 * Holds one plan row's title, which is null until setTitle runs.
 */
package com.fenroria.healthtool.bean.journal;

/**
 * One journal plan row.
 */
public class JournalPlanBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
