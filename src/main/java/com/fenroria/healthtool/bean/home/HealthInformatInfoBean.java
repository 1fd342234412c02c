/*
 * Holds one article reply on top of the BaseResponse fields: title, source, release date, picture
 * address and body, all as strings.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.base.BaseResponse;

/**
 * One news article; content is HTML.
 */
public class HealthInformatInfoBean extends BaseResponse {
    private String title;
    private String source;
    /**
     * releaseDate is text; nothing here parses it.
     */
    private String releaseDate;
    private String pictureUrl;
    /**
     * content holds the markup as received; nothing here strips or escapes it, so whatever shows
     * it must render it as HTML rather than plain text.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
