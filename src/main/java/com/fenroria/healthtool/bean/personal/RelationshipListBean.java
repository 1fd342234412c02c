/*
 * Response wrapper with a RelationshipBean list under the property list. The home package has a
 * class of the same name that uses dataList, so the import decides which getter exists.
 */
package com.fenroria.healthtool.bean.personal;

import com.fenroria.healthtool.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class RelationshipListBean extends BaseResponse implements Serializable {
    /**
     * 所有的亲属与本人关系
     */
    private ArrayList<RelationshipBean> list;

    public ArrayList<RelationshipBean> getList() {
        return list;
    }

    public void setList(ArrayList<RelationshipBean> list) {
        this.list = list;
    }
}
