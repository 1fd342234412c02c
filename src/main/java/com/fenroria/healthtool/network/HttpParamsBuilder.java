/*
 * Copies each map entry into the given OkGo HttpParams: File values are added as files, and every
 * other value as its String.valueOf text, so a null value becomes the text null. A null map
 * returns mParams untouched, and an exception ends the copy silently while keeping the entries
 * already added.
 */
package com.fenroria.healthtool.network;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.Map;

public class HttpParamsBuilder {
    public static HttpParams addParams(Map<String, Object> params, HttpParams mParams) {
        //根据Value的类型,put进不同的参数
        if (null != params) {
            try {
                for (String s : params.keySet()) {
                    Object object = params.get(s);
                    if (object instanceof File) {
                        mParams.put(s, (File) object);
                    } else {
                        mParams.put(s, String.valueOf(params.get(s)), new boolean[0]);
                    }
                }
            } catch (Exception e) {

            }
        }
        return mParams;
    }
}
