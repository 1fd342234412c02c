/*
 * Relays a RequestCallback to a HealthRepository.Callback. Non-null results and all errors are
 * passed straight on. A null callback silently swallows both.
 */
package com.fenroria.healthtool.network;

class CallbackRelay implements RequestCallback {
    final HealthRepository owner;

    final HealthRepository.Callback callback;

    CallbackRelay(HealthRepository owner, HealthRepository.Callback callback) {

        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        if (o != null && callback != null) {
            callback.onSuccess(o);
        }
    }

    @Override
    public void onError(int i, String msg) {
        if (callback != null) {
            callback.onError(i, msg);
        }
    }
}
