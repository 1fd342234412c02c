/*
 * Adds a single NationDataBean payload, data, to what BaseResponse carries. It stays null until
 * set.
 */
package com.fenroria.healthtool.bean.personal;

import com.fenroria.healthtool.base.BaseResponse;

public class NationBean extends BaseResponse {
    private NationDataBean data;

    public NationDataBean getData() {
        return data;
    }

    public void setData(NationDataBean data) {
        this.data = data;
    }
}
