package com.zentarex.yj.common.bean;

/**
 * One user on a black (or silence) list: avatar, name and when they were put on it.
 */
public class BlackListBean extends BaseBean {
    public String userImg;
    public String username;
    public String createTime;

    public String getUserImg() {
        return userImg;
    }

    public String getUsername() {
        return username;
    }
}
