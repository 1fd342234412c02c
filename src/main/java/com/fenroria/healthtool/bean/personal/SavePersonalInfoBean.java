package com.fenroria.healthtool.bean.personal;

import com.fenroria.healthtool.base.BaseResponse;

/**
 * Reply to the profile save.
 */
public class SavePersonalInfoBean extends BaseResponse {
}
