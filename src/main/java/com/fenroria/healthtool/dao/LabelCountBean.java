package com.fenroria.healthtool.dao;

/**
 * One journal entry type: its label and its icon resource (count).
 */
public class LabelCountBean {
    private String text;
    private int count;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
