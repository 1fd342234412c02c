package com.fenroria.healthtool.bean.personal;

import com.fenroria.healthtool.base.BaseResponse;

/**
 * Reply to the SMS-code request; data is null on success.
 */
public class GetCodeBean extends BaseResponse {
    private Object data;
    private String token;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
