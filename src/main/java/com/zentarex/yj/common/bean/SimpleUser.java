/*
 * Holds a user record and turns a few raw fields into display values: an avatar with a fallback, a
 * role label, a relative wait time and an invited flag.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.ServerClock;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SimpleUser implements Serializable {
    public int userId;
    /**
     * Gson also accepts the key nickName when reading, and uses nickname when writing.
     */
    @SerializedName(
            alternate = {"nickName"},
            value = "nickname"
    )
    public String nickname;
    public String phone;
    public long createdTime;
    public String headImg;
    public String realName;
    public boolean seller;

    private String avatar;
    private int isInvited;
    /**
     * A null or empty avatar falls back to headImg, which may itself be null.
     */
    public String getAvatar() {
        return TextUtils.isEmpty(avatar) ? headImg : avatar;
    }

    public String getRoleText() {
        return seller ? "卖家" : "观众";
    }
    /**
     * Any difference under 60,000 ms yields "刚刚", including a negative one from a createdTime
     * ahead of ServerClock; e.g. 30,000 ms returns it, while 120,000 ms goes to FormatUtils2.
     */
    public String getWaitTime() {
        long waitTime = ServerClock.currentTimeMillis() - createdTime;
        if(waitTime < 60 * 1000) {
            return "刚刚";
        }
        return FormatUtils2.formatDuration(FormatUtils2.splitDuration(waitTime));
    }

    public boolean isTheInvited() {
        return isInvited == 1;
    }
}
