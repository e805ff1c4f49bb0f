/*
 * Holds one recommended user: head image, nickname, description, expert flag and id, plus two
 * values not in the sample, followResult and isCheck. Those two start at 1 and false and keep
 * those defaults until a setter changes them.
 */
package com.zentarex.yj.common.bean;

public class RecommendedUsers {

    /**
     * headImg :
     * isExpert : 1
     * nickName : fda
     * userDesc : fdas
     * userId : 12
     */

    private String headImg;
    private int isExpert;
    private String nickName;
    private String userDesc;
    private int userId;

    /**
     * Starts at 1 rather than 0, so a new instance reports 1 before any follow or unfollow result
     * is stored.
     */
    private int followResult=1;   //关注与取关 结果

    public int getFollowResult() {
        return followResult;
    }

    public void setFollowResult(int followResult) {
        this.followResult = followResult;
    }

    /**
     * The field is named isCheck, but its accessors are isCheck() and setCheck(), following
     * boolean bean naming.
     */
    private boolean isCheck=false;

    public String getHeadImg() {
        return headImg;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
