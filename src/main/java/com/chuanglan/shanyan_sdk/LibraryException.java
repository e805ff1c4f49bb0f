/*
 * Unchecked exception limited to library scope, built from either a message or a wrapped cause.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class LibraryException extends RuntimeException {
    public LibraryException(@NonNull String message) {
        super(message);
    }

    public LibraryException(@NonNull Throwable t) {
        super(t);
    }
}
