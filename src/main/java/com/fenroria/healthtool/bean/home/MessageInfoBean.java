/*
 * Carries one message as seven strings: id, read state, business type code and name, text,
 * creation date and a link, with plain accessors. Because it is Serializable, it can be written
 * whole with Java serialization.
 */
package com.fenroria.healthtool.bean.home;

import java.io.Serializable;

/**
 * One message of a message-centre section.
 */
public class MessageInfoBean implements Serializable {
    private String id;
    /**
     * readState is text, so checks must compare strings with equals; null means it was never set.
     */
    private String readState;
    private String bizTypeCode;
    private String bizTypeName;
    private String content;
    private String createdDate;
    /**
     * msgUrl is kept as received; nothing here validates that it is a link, and it is null until
     * set.
     */
    private String msgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReadState() {
        return readState;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }
}
