package com.fenroria.healthtool.bean.archives;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.dao.AilmentBean;

import java.util.List;

/**
 * Disease catalogue (knowledgeTypeCode 2): dataList rows are the greenDAO AilmentBean
 * entities.
 */
public class AilmentListBean extends BaseResponse {
    private List<AilmentBean> dataList;

    public List<AilmentBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<AilmentBean> dataList) {
        this.dataList = dataList;
    }
}
