package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SharedPrefsUtils {
    /**
     * 从shared preferences中 读取一个String类型(如果设置了的話)
     *
     * @param context      Android Context
     * @param prefsName    preferences文件名字
     * @param prefKey      要读取的对应值的key
     * @param defaultValue key对应项不存在时，返回的默认值
     * @return sharedPreferences中存在key对应的项 返回对应的值, 否则返回 <code>defaultValue</code>
     */
    public static String readPref(Context context, String prefsName, String prefKey, String defaultValue) {
        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(prefKey, defaultValue);
    }

    /**
     * 把一个map中的所有键值对写入到shared preferences文件中
     *
     * @param context     Android Context
     * @param prefsName   preferences文件名字
     * @param valuesToSet 要设置的一个map对象
     */
    public static void writePrefs(Context context, String prefsName, Map<String, String> valuesToSet) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            for (String key : valuesToSet.keySet()) {
                // A null value removes its key instead of storing a string.
                editor.putString(key, valuesToSet.get(key));
            }
            // commit writes synchronously on the calling thread; an empty map still commits.
            editor.commit();
        }
    }
}
