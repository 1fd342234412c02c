/*
 * Describes one service card: ids and names as text, a numeric state code, and a nested list of
 * scales still to assess, each named by a card id. Both this bean and UnfinishedItemBean are plain
 * holders, and code reading the list must handle null, since nothing fills it by default.
 */
package com.fenroria.healthtool.bean.home;

import java.util.List;

/**
 * One health service card (dataList item); stateCode comes as numeric text and is read as a
 * number.
 */
public class MyHealthServiceBean {
    private String id;
    private String name;
    private String productName;
    private String activeDate;
    /**
     * stateCode is a float, so text such as "2" becomes 2.0f. Whole numbers up to 16777216 are
     * held exactly, so comparing with == against a whole-number code is exact.
     */
    private float stateCode;
    private String sysCenterName;
    /**
     * Returned without copying, so changes to the returned list alter this card.
     */
    private List<UnfinishedItemBean> unfinishedItemList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public float getStateCode() {
        return stateCode;
    }

    public void setStateCode(float stateCode) {
        this.stateCode = stateCode;
    }

    public String getSysCenterName() {
        return sysCenterName;
    }

    public void setSysCenterName(String sysCenterName) {
        this.sysCenterName = sysCenterName;
    }

    public List<UnfinishedItemBean> getUnfinishedItemList() {
        return unfinishedItemList;
    }

    public void setUnfinishedItemList(List<UnfinishedItemBean> unfinishedItemList) {
        this.unfinishedItemList = unfinishedItemList;
    }

    /**
     * One scale of the card still to be assessed; cardId opens its evaluation page.
     */
    public static class UnfinishedItemBean {
        /**
         * cardId is the only field of an unfinished item and is null until set.
         */
        private String cardId;

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }
    }
}
