/*
 * Wraps fastjson parsing and serialization behind a lazily created shared instance. parseJson
 * returns null for null or empty input and also when fastjson throws, so a caller cannot tell bad
 * JSON from no JSON.
 */
package com.fenroria.healthtool.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class JsonUtil {

    private static JsonUtil instance;

    public static JsonUtil getInstance() {
        if (instance == null) {
            instance = new JsonUtil();
        }
        return instance;
    }

    public <T> T parseJson(final String json, final Class<T> type) {
        T t = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                t = JSON.parseObject(json, type);
            } catch (Exception e) {

            }
        }
        return t;
    }

    public String toJson(final Object object) {
        return object == null ? null : JSON.toJSONString(object);
    }
}
