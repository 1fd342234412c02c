/*
 * Parses JSON text into the given class with fastjson, returning null for null input or when
 * parsing throws.
 */
package com.fenroria.healthtool.network;

import com.alibaba.fastjson.JSON;

public class JsonParser {
    public static Object parseJson(Class<?> exampleClass, String json) {
        Object vo = null;
        if (null == json) {
            return null;
        }

        try {
            vo = JSON.parseObject(json, exampleClass);
        } catch (Exception e) {

        }
        return vo;
    }

}
