/*
 * Keeps one current IM user in a static field and mirrors it as JSON in the default MMKV store
 * under "imuid_" plus the numeric user id, so it survives restarts.
 */
package com.tencent.liteav.trtcvideocalldemo.model.bean;

import com.tencent.mmkv.MMKV;

public class TIMUser {

    private static TIMUser currentUser;
    public String imUserName;
    public String userSign;
    public String userImg;

    public TIMUser(final String imUserName, final String userSign) {
        this.imUserName = imUserName;
        this.userSign = userSign;
    }

    public static TIMUser getInstance(int userId) {
        // Once a user is cached, the userId argument is ignored; a missing or unparseable stored
        // value leaves null, and loading is retried on the next call.
        if (currentUser == null) {
            String userInfo = MMKV.defaultMMKV().getString("imuid_" + userId, null);
            if (userInfo != null) {
                try {
                    currentUser = GsonParser.fromJson(userInfo, TIMUser.class);
                } catch (Exception ignored) {

                }
            }
        }
        return currentUser;
    }

    public static void setInstance(int userId, TIMUser timUser) {
        currentUser = timUser;
        // Ids of zero or less update only memory; a null user deletes the stored entry.
        if (userId > 0) {
            String key = "imuid_" + userId;
            if (timUser == null) {
                MMKV.defaultMMKV().remove(key);
            } else {
                MMKV.defaultMMKV().putString(key, GsonParser.toJson(timUser));
            }
        }
    }
}
