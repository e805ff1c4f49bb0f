/*
 * Wraps a string value behind the two methods named a: reads call loadValue until a valid value
 * has been stored, and after that they return the stored value.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public abstract class ValueCache implements io.openinstall.g.e {

    public volatile String cachedValue = null;
    public volatile boolean cached = false;
    public Context context;

    public ValueCache(Context context) {
        this.context = context;
    }

    public abstract String loadValue(String key);

    public abstract boolean isValid(String key, String value);

    @Override
    public synchronized String a(String key) {
        if (!cached) {
            return loadValue(key);
        }
        return cachedValue;
    }

    @Override
    public synchronized void a(String key, String value) {
        // Null is ignored and an equal valid value is skipped; any other value is stored, but
        // reads return it only if isValid accepted it.
        if (value == null) return;
        if (cached && value.equals(cachedValue)) return;

        if (isValid(key, value)) {
            cached = true;
        } else {
            cached = false;
        }
        cachedValue = value;
    }
}
