/*
 * A water-cup entry, an amount plus the cup image's resource id. Both are ints, so fractional
 * amounts cannot be held, and both read 0 until set.
 */
package com.fenroria.healthtool.bean.journal;

/**
 * 饮水记录：int litre  几升水
 * int imageResources  水杯图片资源
 *
 */

public class DrinkWaterBean {
    private int litre;   //几升水
    private int imageResources; //水杯图片资源

    public int getLitre() {
        return litre;
    }

    public void setLitre(int litre) {
        this.litre = litre;
    }

    public int getImageResources() {
        return imageResources;
    }

    public void setImageResources(int imageResources) {
        this.imageResources = imageResources;
    }
}
