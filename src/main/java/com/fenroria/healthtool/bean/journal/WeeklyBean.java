/*
 * Holds a weekday title and a selected flag that starts false, so a new day stays unselected until
 * setSelected(true) runs.
 */
package com.fenroria.healthtool.bean.journal;

/**
 * One weekday of the journal's repeat reminder.
 */
public class WeeklyBean {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
