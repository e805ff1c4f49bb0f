/*
 * Holds one user entry with follow state: avatar, nickname, user id, a type string, an expert flag
 * and a rank, with plain accessors on top of BaseBean. followResult, isExpert and userRank are raw
 * ints passed through unchanged, so what their values mean is left to callers. shopLevel is a
 * public ShopLevelInfo field read directly, with no accessor.
 */
package com.zentarex.yj.common.bean;

import com.zentarex.yj.common.bean.user.ShopLevelInfo;

public class FansConcernsBean extends BaseBean {

    private String img;
    private String nickName;
    private int followResult;
    /**
     * Free text; no values are checked or mapped here.
     */
    private String type;
    private int userId;
    private int isExpert;
    public ShopLevelInfo shopLevel;
    private int userRank;

    public int getFollowResult() {
        return followResult;
    }

    public String getImg() {
        return img;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public String getNickName() {
        return nickName;
    }

    public String getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserRank() {
        return userRank;
    }

    public void setFollowResult(int followResult) {
        this.followResult = followResult;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }
}
