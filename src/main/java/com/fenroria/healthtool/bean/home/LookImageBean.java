package com.fenroria.healthtool.bean.home;

import java.util.ArrayList;

/**
 * Data of the previewImage JS-bridge call: {urls:[...]}.
 */
public class LookImageBean {
    private ArrayList<String> urls;

    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }
}
