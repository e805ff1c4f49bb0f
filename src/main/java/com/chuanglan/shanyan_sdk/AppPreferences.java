/*
 * Stores and reads app settings through one shared SharedPreferences object that it gets from
 * BaseApplication's app component. Reads fall back to defaults: "" for strings and 0 for ints.
 * Writes go through a single editor that is created lazily and is followed by apply on every call.
 * Two JSON lists are parsed from stored strings, or from JsonConstants text when nothing is
 * stored. The class can also delete every file in the app's shared_prefs directory.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.common.bean.DictBean;
import com.zentarex.yj.common.bean.JsonConstants;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.RankListBean;

import java.io.File;
import java.util.List;

public class AppPreferences {

    public final SharedPreferences preferences;
    /**
     * Created on the first put or remove call and reused afterwards. Each write calls apply, so it
     * is saved asynchronously.
     */
    public SharedPreferences.Editor editor;
    public static AppPreferences instance = null;

    /**
     * Runs on the first getInstance call, so BaseApplication's app component must already return
     * its preferences by then.
     */
    public AppPreferences() {
        preferences = BaseApplication.getAppComponent().getSharedPreferences();
    }
    public static AppPreferences getInstance() {
        // Every call takes the class lock, not just the first one, so concurrent first calls still
        // build only one instance.
        synchronized (AppPreferences.class) {
            if (instance == null) {
                instance = new AppPreferences();
            }
            return instance;
        }
    }
    public void clearSharedPreferences(Context context) {
        // Removes only the files on disk; it does not go through the editor.
        String path = "/data/data/" + context.getPackageName() + "/shared_prefs";
        File dir = new File(path);
        clearDirectory(dir);
    }

    /**
     * Returns silently for a null, missing or non-directory path. Otherwise it deletes each direct
     * child and ignores the result of delete, so a non-empty subdirectory stays.
     */
    public static void clearDirectory(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        File[] fs = dir.listFiles();
        for (File f : fs) {
            f.delete();
        }
    }
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * A missing key reads as 0, the same as a stored 0.
     */
    public  int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * When "pricelevel" is absent, getString gives "", which selects the JsonConstants.getRict()
     * text. The method returns null if parsing yields null or has no msg.
     */
    public  List<DictBean.Dict> getDictList() {
        String json = getString("pricelevel");
        if(TextUtils.isEmpty(json)){
            json = JsonConstants.getRict();
        }
        DictBean dictBean = JsonUtils.fromJsonOrNull(json, DictBean.class);
        if(dictBean == null){
            return null;
        }
        DictBean.MsgBean msg = dictBean.getMsg();
        if(msg == null){
            return null;
        }
        return msg.getList();
    }

    /**
     * Same flow as getDictList, using "ranklevel" and the JsonConstants.getRank() fallback.
     */
    public  List<RankListBean.Rank> getRankList() {
        String json = getString("ranklevel");
        if(TextUtils.isEmpty(json)){
            json = JsonConstants.getRank();
        }
        RankListBean rankBean = JsonUtils.fromJsonOrNull(json, RankListBean.class);
        if(rankBean == null){
            return null;
        }
        RankListBean.MsgBean msg = rankBean.getMsg();
        if(msg == null){
            return null;
        }
        return msg.getList();
    }


    public  String getString(String key) {
        return preferences.getString(key, "");
    }


    /**
     * For null input it stores "" instead of removing the key, so readers see an empty string
     * either way.
     */
    public void saveOneKeyLoginInfo(PersonalInfo personalInfo) {
        if(personalInfo == null){
            putString("onekeylogin","");
        }else {
            String json = JsonUtils.toJson2(personalInfo);
            putString("onekeylogin", json);
        }
    }


    public void putInt(String key, int value) {
        if (editor == null) {
            editor = preferences.edit();
        }
        editor.putInt(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        if (editor == null) {
            editor = preferences.edit();
        }
        editor.putString(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        if (editor == null) {
            editor = preferences.edit();
        }

        editor.putBoolean(key, value);
        editor.apply();
    }


    public void remove(String key) {
        if (editor == null) {
            editor = preferences.edit();
        }

        editor.remove(key);
        editor.apply();
    }
}
