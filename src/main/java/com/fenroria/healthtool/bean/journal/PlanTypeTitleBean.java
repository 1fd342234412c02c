/*
 * Stores a tab title and two int resource ids with plain accessors and no logic. Both ids default
 * to 0, and the title to null, until set.
 */
package com.fenroria.healthtool.bean.journal;

/**
 * One plan-type tab of the journal with its selected and unselected icon resources.
 */
public class PlanTypeTitleBean {
    private String title;
    /**
     * selectedImage and unSelectedImage are independent; setting one leaves the other unchanged.
     */
    private int selectedImage;
    private int unSelectedImage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelectedImage() {
        return selectedImage;
    }

    public void setSelectedImage(int selectedImage) {
        this.selectedImage = selectedImage;
    }

    public int getUnSelectedImage() {
        return unSelectedImage;
    }

    public void setUnSelectedImage(int unSelectedImage) {
        this.unSelectedImage = unSelectedImage;
    }
}
