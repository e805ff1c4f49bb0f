package com.zentarex.yj.wxapi.bean;

import java.io.Serializable;

/**
 * The WeChat account a user signed in with or binds for withdrawals, as WeChat's user-info reply
 * names its fields.
 */
public class WeChatInfo implements Serializable {
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
