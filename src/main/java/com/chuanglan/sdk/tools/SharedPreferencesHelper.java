/*
 * Lazily creates one shared holder for the private preferences file "chuanglan_sdk_share_data" and
 * a single Editor opened on it. Double-checked locking on the class makes concurrent first calls
 * build it only once.
 */
package com.chuanglan.sdk.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper
{
    private static volatile SharedPreferencesHelper instance = null;
    private static Context mContext;
    private static SharedPreferences sp;
    private static SharedPreferences.Editor editor;

    private SharedPreferencesHelper()
    {
    }

    public static SharedPreferencesHelper getInstance(Context context)
    {
        if (instance == null) {
            synchronized (SharedPreferencesHelper.class) {
                if (instance == null) {
                    // Only the first caller's Context is kept; later calls return the existing
                    // instance and ignore their argument.
                    mContext = context;
                    sp = mContext.getSharedPreferences("chuanglan_sdk_share_data", Context.MODE_PRIVATE);
                    editor = sp.edit();
                    instance = new SharedPreferencesHelper();
                }
            }
        }
        return instance;
    }

    public SharedPreferences.Editor getEditor()
    {
        return editor == null ? sp.edit() : editor;
    }

    public SharedPreferences getSp() {
        return sp == null ? mContext.getSharedPreferences("chuanglan_sdk_share_data", Context.MODE_PRIVATE) : sp;
    }
}
