package com.fenroria.healthtool.bean.personal;

import com.fenroria.healthtool.base.BaseResponse;

/**
 * Reply to the registration.
 */
public class RegisterBean extends BaseResponse {
}
