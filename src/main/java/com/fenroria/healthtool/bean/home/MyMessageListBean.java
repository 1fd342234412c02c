/*
 * Serves two roles. As a reply it holds four MessageBean sections (system message, test order,
 * test report, health butler); as an adapter row it holds display text plus an int type. Each
 * section and row field stays null, or 0 for type, until set.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.base.BaseResponse;

/**
 * Message centre: four sections. title, content, time, countNumber and type are the row
 * fields of MyMessageAdapter.
 */
public class MyMessageListBean extends BaseResponse {
    /**
     * Each section is a separate MessageBean reference and is null until set.
     */
    private MessageBean systemMessage;
    private MessageBean testOrder;
    private MessageBean testReport;
    private MessageBean healthButler;
    private String title;
    private String content;
    private String time;
    /**
     * countNumber is text, so a count such as "12" is shown as given; any arithmetic needs parsing
     * first.
     */
    private String countNumber;
    /**
     * type defaults to 0 until setType runs, so a row whose type was never set reads as kind 0.
     */
    private int type;

    public MessageBean getSystemMessage() {
        return systemMessage;
    }

    public void setSystemMessage(MessageBean systemMessage) {
        this.systemMessage = systemMessage;
    }

    public MessageBean getTestOrder() {
        return testOrder;
    }

    public void setTestOrder(MessageBean testOrder) {
        this.testOrder = testOrder;
    }

    public MessageBean getTestReport() {
        return testReport;
    }

    public void setTestReport(MessageBean testReport) {
        this.testReport = testReport;
    }

    public MessageBean getHealthButler() {
        return healthButler;
    }

    public void setHealthButler(MessageBean healthButler) {
        this.healthButler = healthButler;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(String countNumber) {
        this.countNumber = countNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
