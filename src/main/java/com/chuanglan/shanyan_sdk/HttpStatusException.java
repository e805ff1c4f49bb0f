/*
 * IOException that carries the HTTP status code both as a field and inside its message.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Exception thrown when there was an Http error fetching remote data.
 */
public final class HttpStatusException extends IOException {
    /** HTTP status code **/
    public final int statusCode;

    private static final long serialVersionUID = 1L;

    public HttpStatusException(int statusCode) {
        this("Http request failed", statusCode);
    }

    public HttpStatusException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpStatusException(String message, int statusCode, @Nullable Throwable cause) {
        // The code is appended to the message, so HttpStatusException(500) reads "Http request
        // failed, status code: 500".
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }
}
