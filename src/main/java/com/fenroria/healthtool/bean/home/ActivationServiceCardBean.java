/*
 * Extends BaseResponse with two strings from the activation reply, sysCenterName and passwd, each
 * null until its setter runs.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.base.BaseResponse;

/**
 * Reply to a service-card activation.
 */
public class ActivationServiceCardBean extends BaseResponse {
    /**
     * The same field name is used by MyHealthServiceBean and MyOrderBean.
     */
    private String sysCenterName;
    private String passwd;

    public String getSysCenterName() {
        return sysCenterName;
    }

    public void setSysCenterName(String sysCenterName) {
        this.sysCenterName = sysCenterName;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }
}
