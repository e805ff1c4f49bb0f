/*
 * Keeps the backport callback given to its constructor in a public field; the constructor is
 * marked for library-only use through RestrictTo.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

public class UnusedAppRestrictionsHolder {
    public IUnusedAppRestrictionsBackportCallback callback;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public UnusedAppRestrictionsHolder(@NonNull IUnusedAppRestrictionsBackportCallback callback) {
        this.callback = callback;
    }
}
