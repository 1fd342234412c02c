/*
 * Response wrapper that adds one RelationshipBean list, under the property dataList, to what
 * BaseResponse carries. The list stays null until setDataList runs.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class RelationshipListBean  extends BaseResponse implements Serializable {

    /**
     * 所有的亲属与本人关系
     */
    private ArrayList<RelationshipBean> dataList;

    public ArrayList<RelationshipBean> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<RelationshipBean> dataList) {
        this.dataList = dataList;
    }
}
