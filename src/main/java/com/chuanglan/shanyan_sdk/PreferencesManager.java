/*
 * Lazy singleton that opens the private SharedPreferences file "cl_jm_file" from the Context given
 * to the first getInstance call. It keeps that SharedPreferences and one Editor in static fields
 * that every caller shares. The two getters return those stored objects and fall back to fresh
 * ones when a field is null.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    private static volatile PreferencesManager instance = null;

    private static Context appContext;
    /**
     * Every caller gets the same Editor, so edits from different places build up in it until one
     * of them commits or applies.
     */
    public SharedPreferences.Editor getEditor() {
        if (editor == null) {
            return preferences.edit();
        }
        return editor;
    }
    public SharedPreferences getPreferences() {
        if (preferences == null) {
            return appContext.getSharedPreferences("cl_jm_file", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * 在其它地方单例调用该类的其他方法
     */
    public static PreferencesManager getInstance(Context mContext) {
        // Double-checked locking on the volatile instance means only the first caller's Context is
        // stored. Contexts passed to later calls are ignored.
        if (null == instance) {
            synchronized (PreferencesManager.class) {
                if (null == instance) {
                    appContext = mContext;
                    instance = new PreferencesManager();
                    preferences = mContext.getSharedPreferences("cl_jm_file", Context.MODE_PRIVATE);
                    editor = preferences.edit();
                }
            }
        }
        return instance;
    }

    private PreferencesManager() {
    }

}
