/*
 * Plain data holder for one assist record: the helper's avatar, user name and id, when the assist
 * happened and how much time it shortened. Fields are package-private and are read and written
 * through the getters and setters.
 */
package com.zentarex.yj.common.bean.realize;

import com.zentarex.yj.common.bean.BaseBean;

public class AcceleratedBean extends BaseBean {
    String avatar;
    String username;
    /**
     * 助力时间
     */
    long assistTime;

    /**
     * 缩短的时间
     */
    long shortenTime;

    public long getAssistTime() {
        return assistTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getShortenTime() {
        return shortenTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setAssistTime(long assistTime) {
        this.assistTime = assistTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setShortenTime(long shortenTime) {
        this.shortenTime = shortenTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Declared after the accessors but used by getUserId and setUserId above; field order does not
     * affect them.
     */
    int userId;

}
