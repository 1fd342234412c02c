/*
 * Entity for one health news item, stored by its DAO and Serializable so it can be passed whole.
 * Every field is a String, including releaseDate and the outLink flag, so callers order by date or
 * test the flag by comparing text. The no-argument constructor allows the fields to be filled one
 * by one; the seven-argument one sets every field in declaration order.
 */
package com.fenroria.healthtool.dao;

import java.io.Serializable;

/**
 * A health news item (list item), kept in table INFORMATION_BEAN by InformationBeanDao.
 * outLink "0" opens the native article, otherwise linkUrl is opened in a WebView.
 */
public class InformationBean implements Serializable {
    private String id;
    private String title;
    private String picUrl;
    private String source;
    private String releaseDate;
    /**
     * Compared as text, so the native case needs exactly "0"; any other string takes the link
     * path.
     */
    private String outLink;
    private String linkUrl;

    public InformationBean() {
    }

    /**
     * All seven arguments are Strings, so a swapped pair compiles silently; keep call sites in
     * field order.
     */
    public InformationBean(String id, String title, String picUrl, String source, String releaseDate, String outLink, String linkUrl) {
        this.id = id;
        this.title = title;
        this.picUrl = picUrl;
        this.source = source;
        this.releaseDate = releaseDate;
        this.outLink = outLink;
        this.linkUrl = linkUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getOutLink() {
        return outLink;
    }

    public void setOutLink(String outLink) {
        this.outLink = outLink;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
