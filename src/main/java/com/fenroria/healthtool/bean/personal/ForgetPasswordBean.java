package com.fenroria.healthtool.bean.personal;

import com.fenroria.healthtool.base.BaseResponse;

/**
 * Reply to the SMS-code check and to the password change. mobilePhone and validationCode
 * are set locally.
 */
public class ForgetPasswordBean extends BaseResponse {
    private String token;
    private String mobilePhone;
    private String validationCode;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getValidationCode() {
        return validationCode;
    }

    public void setValidationCode(String validationCode) {
        this.validationCode = validationCode;
    }
}
