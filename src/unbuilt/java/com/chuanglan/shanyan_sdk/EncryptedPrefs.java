/*
 * Reads and writes one encrypted string per key in a named preferences file, using CryptoUtils
 * with the key from getCipherKey and SharedPrefsUtils for storage. Both methods lock on the class,
 * so calls to them run one at a time.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EncryptedPrefs {


    public static String readEncrypted(Context context, String PREF_FILE, String PREF_KEY) {
        synchronized (EncryptedPrefs.class) {
            // Returns null for a null context, a blank file or key, a blank stored value, or any
            // error thrown while reading or decrypting.
            if(context == null || StringUtils4.isBlank(PREF_FILE) || StringUtils4.isBlank(PREF_KEY)){
                return null;
            }
            try {
                final String encrypted = SharedPrefsUtils.readPref(context, PREF_FILE, PREF_KEY, "");
                if (!StringUtils4.isBlank(encrypted)) {
                    final String decrypted = CryptoUtils.decrypt(CryptoUtils.getCipherKey(), encrypted);
                    return decrypted;
                }
            } catch (Throwable error) {
                return null;
            }
        }
        return null;
    }

    public static void writeEncrypted(Context context, String PREF_FILE, String PREF_KEY, String data) {
        synchronized (EncryptedPrefs.class) {

            // Invalid arguments, and any exception during encryption or storage, end the call
            // silently, so the caller gets no sign that nothing was written.
            if(StringUtils4.isBlank(PREF_FILE) || StringUtils4.isBlank(PREF_KEY) || context == null){
                return;
            }

            try {
                String password = CryptoUtils.getCipherKey();
                final String encrypted = CryptoUtils.encrypt(password, data);
                Map<String, String> map = new HashMap<>();
                map.put(PREF_KEY, encrypted);
                SharedPrefsUtils.writePrefs(context, PREF_FILE, map);
            } catch (Throwable ignore) {

            }
        }
    }

}
