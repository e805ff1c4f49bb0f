/*
 * Static typed get and put wrappers over the preferences held by SharedPreferencesHelper, turning
 * a null Context or any thrown exception into a logged no-op or the caller's default. Reads go
 * through getSp(). Writes and clear stage changes on the helper's single shared Editor and persist
 * them through SharedPreferencesCompat.apply, which prefers Editor.apply() found by reflection and
 * falls back to commit().
 */
package com.chuanglan.sdk.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

public class SpTool
{
    /**
     * Removes every key in the file. A null Context is not screened out here; it reaches
     * getInstance, and any resulting exception is caught and logged.
     */
    public static void clear(Context context)
    {
        try {
            SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().clear());
        }
        catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "clear--Exception", e);
        }
    }

    /**
     * Returns defaultValue when context is null, when the key is absent, or when the read throws,
     * for example a ClassCastException when the key holds a different type.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue)
    {
        if (context == null) {
            return defaultValue;
        }
        // Pre-set to the default so the catch path returns it unchanged.
        boolean aBoolean = defaultValue;
        try {
            aBoolean = SharedPreferencesHelper.getInstance(context).getSp().getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "getBoolean--Exception__key", key, "defaultValue", Boolean.valueOf(defaultValue), "e", e);
        }
        return aBoolean;
    }

    /**
     * Same contract as getBoolean: a null context, a missing key or a failed read yields
     * defaultValue.
     */
    public static int getInt(Context context, String key, int defaultValue)
    {
        if (context == null) {
            return defaultValue;
        }
        int aInt = defaultValue;
        try {
            aInt = SharedPreferencesHelper.getInstance(context).getSp().getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "getInt--Exception__key", key, "defaultValue", Integer.valueOf(defaultValue), "e", e);
        }
        return aInt;
    }

    /**
     * Same fallback rules as getInt, for long values.
     */
    public static long getLong(Context context, String key, long defaultValue)
    {
        if (context == null) {
            return defaultValue;
        }
        long aLong = defaultValue;
        try {
            aLong = SharedPreferencesHelper.getInstance(context).getSp().getLong(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "getLong--Exception__key", key, "defaultValue", Long.valueOf(defaultValue), "e", e);
        }
        return aLong;
    }

    /**
     * defaultValue may be null, and it is then what a missing key or a failed read returns.
     */
    public static String getString(Context context, String key, String defaultValue)
    {
        if (context == null) {
            return defaultValue;
        }
        String string = defaultValue;
        try {
            string = SharedPreferencesHelper.getInstance(context).getSp().getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "getString--Exception__key", key, "defaultValue", defaultValue, "e", e);
        }
        return string;
    }

    /**
     * Does nothing for a null context; otherwise stages the value on the shared Editor and
     * persists it at once, logging rather than rethrowing failures.
     */
    public static void putBoolean(Context context, String key, boolean value)
    {
        if (context == null) {
            return;
        }
        try {
            SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putBoolean(key, value));
        }
        catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "putBoolean--Exception", key, "value", Boolean.valueOf(value), "e", e);
        }
    }

    /**
     * Same staging and persistence path as putBoolean.
     */
    public static void putInt(Context context, String key, int value)
    {
        if (context == null) {
            return;
        }
        try {
            SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putInt(key, value));
        }
        catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "putInt--Exception", key, "value", Integer.valueOf(value), "e", e);
        }
    }

    public static void putLong(Context context, String key, long value)
    {
        if (context == null) {
            return;
        }
        try {
            SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putLong(key, value));
        }
        catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "putLong--Exception", key, "value", Long.valueOf(value), "e", e);
        }
    }

    /**
     * Same path as putBoolean; if the write fails, the value is logged in full.
     */
    public static void putString(Context context, String key, String value)
    {
        if (context == null) {
            return;
        }
        try {
            SharedPreferencesCompat.apply(SharedPreferencesHelper.getInstance(context).getEditor().putString(key, value));
        }
        catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "putString--Exception", key, "value", value, "e", e);
        }
    }

    /**
     * Persists an Editor with apply() when the runtime's Editor class has it, and with commit()
     * otherwise.
     */
    public static class SharedPreferencesCompat
    {
        /**
         * Resolved once when the class loads; null means the lookup failed.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private SharedPreferencesCompat()
        {
        }

        /**
         * The return after invoke skips commit(). If the reflective call throws, control falls
         * through, so commit() still writes the edit.
         */
        public static void apply(SharedPreferences.Editor editor)
        {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor, new Object[0]);
                    return;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            editor.commit();
        }

        /**
         * Returns the public no-argument apply() of SharedPreferences.Editor, or null when it
         * cannot be found.
         */
        private static Method findApplyMethod()
        {
            try {
                return SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
