/*
 * Callback interface that receives a pair of int values.
 */
package com.fenroria.healthtool.listener;

public interface IntPairListener {
    void onIntPair(int x,int y);
}
