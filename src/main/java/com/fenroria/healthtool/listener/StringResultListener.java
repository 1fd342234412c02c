package com.fenroria.healthtool.listener;

/**
 * Delivers a string result tagged with the requestCode of the request that produced it.
 */
public interface StringResultListener {
    void onStringResult(int requestCode, String jsonResult);
}
