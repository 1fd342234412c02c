package com.fenroria.healthtool.network;

/**
 * onSuccess receives the parsed bean; onError receives a numeric code and a message.
 */
public interface RequestCallback {
    void onSuccess(Object data);

    void onError(int code, String message);
}
