/*
 * Holds one followed-user entry: avatar, nickname, the follow relation id and time, the user id,
 * an expert flag and a rank, all behind plain getters and setters on top of BaseBean. followTime
 * stays as the string received, with no parsing, and the int flags pass through unchanged.
 * Compared with FansConcernsBean, it adds followRelationId and followTime but has no type or
 * shopLevel.
 */
package com.zentarex.yj.common.bean;

public class FollowUserBean extends BaseBean {

    private String img;
    private String nickName;
    private int followRelationId;
    private int followResult;
    private String followTime;
    private int userId;
    private int isExpert;
    private int userRank;

    public int getFollowRelationId() {
        return followRelationId;
    }

    public int getFollowResult() {
        return followResult;
    }

    public String getFollowTime() {
        return followTime;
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

    public int getUserId() {
        return userId;
    }

    public int getUserRank() {
        return userRank;
    }

    public void setFollowRelationId(int followRelationId) {
        this.followRelationId = followRelationId;
    }

    public void setFollowResult(int followResult) {
        this.followResult = followResult;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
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

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }
}
