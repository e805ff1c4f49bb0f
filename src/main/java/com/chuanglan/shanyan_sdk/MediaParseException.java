package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public class MediaParseException extends Exception {

    public MediaParseException(String message) {
        super(message);
    }

    /**
     * Creates an instance with the given {@link Throwable} that caused the exception.
     *
     * @param e The {@link Throwable} that caused this {@link MediaParseException}.
     */
    public MediaParseException(@Nullable Throwable e) {
        super(e);
    }

    public MediaParseException(String message, @Nullable Throwable e) {
        super(message, e);
    }
}
