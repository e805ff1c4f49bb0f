/*
 * Process-wide key/value store whose backing object is chosen once by SDK level:
 * ScopedStorageStore on Android 10 (Q) and above, ExternalStorageStore below. get and put delegate
 * to that object's a methods. putIfChanged reads first and writes only when the value differs.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Build;

public class KeyValueStore {
    public static final Object LOCK = new Object();

    public static KeyValueStore instance;

    public static KeyValueStore getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // Created under the lock, so concurrent first calls build one instance; the
                // application context keeps the singleton from holding an Activity.
                instance = new KeyValueStore(context.getApplicationContext());
            }
        }
        return instance;
    }

    public io.openinstall.g.e store;

    public KeyValueStore(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            store = new ScopedStorageStore(context);
        } else {
            store = new ExternalStorageStore(context);
        }
    }

    public String get(String key) {
        return store.a(key);
    }

    public void put(String key, String value) {
        store.a(key, value);
    }

    public void putIfChanged(String key,String value){
        String v=get(key);
        // Example: stored "1" with value "1" skips the write; a missing key, or a stored "1" with
        // value null, writes.
        if(v==null || !v.equals(value)){
            put(key,value);
        }
    }
}
