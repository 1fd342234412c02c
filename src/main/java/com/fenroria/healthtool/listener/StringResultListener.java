package com.fenroria.healthtool.listener;

/**
 * Delivers a string result with its index, such as a letter picked on the side bar.
 */
public interface StringResultListener {
    void onStringResult(int index, String result);
}
