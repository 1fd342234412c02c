package com.fenroria.healthtool.network;

/**
 * onSuccess2 receives the parsed bean; onError receives a numeric code and a message.
 */
public interface RequestCallback {
    void onSuccess2(Object data);

    void onError(int code, String message);
}
