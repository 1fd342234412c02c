package com.fenroria.healthtool.base;

import java.io.Serializable;

/**
 * The envelope of every backend reply: error is null on success and holds the message on failure
 * ("失效的token" for an expired token). The payload fields sit beside it at the top level, in the
 * subclasses. success and message are sent by the manual-claim routes.
 */
public class BaseResponse implements Serializable {
    private String error;
    private boolean success;
    private String message;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The failure text, which the backend sends as error.
     */
    public String getErrorMessage() {
        return error;
    }
}
