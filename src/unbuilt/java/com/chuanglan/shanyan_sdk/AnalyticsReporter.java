/*
 * Encrypts a value with CryptoUtils' key and writes it under the given key into the named
 * preferences file through SharedPrefsUtils.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsReporter {

    public static synchronized void trackEvent(Context context, String fileName, String key, String value) {
        // A blank file name or key, or a null context, makes the call do nothing; the method is
        // static synchronized, so writes run one at a time.
        if (!StringUtils4.isBlank(fileName) && !StringUtils4.isBlank(key) && context != null) {
            try {
                String source = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
                Map<String, String> data = new HashMap<>();
                data.put(key, source);
                SharedPrefsUtils.writePrefs(context, fileName, data);
            } catch (Throwable e) {
                // failures are ignored
            }
        }
    }
}
