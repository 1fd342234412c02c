/*
 * Wraps a consultation thread: the BaseResponse fields plus a list of ConsultationBean entries,
 * which is returned without copying and is null until set.
 */
package com.fenroria.healthtool.bean.personal;

import com.fenroria.healthtool.base.BaseResponse;

import java.util.List;

/**
 * Consultation thread of a report.
 */
public class ConsultationListBean extends BaseResponse {
    private List<ConsultationBean> consultList;

    public List<ConsultationBean> getConsultList() {
        return consultList;
    }

    public void setConsultList(List<ConsultationBean> consultList) {
        this.consultList = consultList;
    }
}
