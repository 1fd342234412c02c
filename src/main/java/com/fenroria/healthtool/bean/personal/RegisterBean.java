package com.fenroria.healthtool.bean.personal;

import com.fenroria.healthtool.base.BaseResponse;

/**
 * Reply to the registration (E3).
 */
public class RegisterBean extends BaseResponse {
}
