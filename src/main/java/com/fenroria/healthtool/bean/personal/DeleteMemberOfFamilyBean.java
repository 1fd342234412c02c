package com.fenroria.healthtool.bean.personal;

import com.fenroria.healthtool.base.BaseResponse;

/**
 * Reply to a family-member delete; result 1 means deleted.
 */
public class DeleteMemberOfFamilyBean extends BaseResponse {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
