/*
 * Holds one catalogue reply: the BaseResponse fields plus a list of RiskFactorBean entities, with
 * a plain getter and setter pair.
 */
package com.fenroria.healthtool.bean.archives;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.dao.RiskFactorBean;

import java.util.List;

/**
 * Risk-factor catalogue (knowledgeTypeCode 3): dataList rows are the greenDAO RiskFactorBean
 * entities.
 */
public class RiskFactorListBean extends BaseResponse {
    private List<RiskFactorBean> dataList;

    /**
     * Returns the stored list itself, not a copy. It stays null until setDataList runs.
     */
    public List<RiskFactorBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<RiskFactorBean> dataList) {
        this.dataList = dataList;
    }
}
