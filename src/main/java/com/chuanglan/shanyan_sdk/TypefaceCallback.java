/*
 * Callback for a typeface request: one method for success, reporting whether the font came from
 * the memory cache, and one for failure with a reason code.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class TypefaceCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean fromMemoryCache);

    public abstract void onFontRetrievalFailed(int reason);
}
