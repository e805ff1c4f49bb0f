/*
 * Carries the chat identity fields for one user, including userSig, pwd and a forbiddenWords
 * array, behind plain getter and setter pairs with no checks.
 */
package com.zentarex.yj.common.bean;

public class LiveIMBean extends BaseBean {

    String avatar;
    /**
     * May be null; no empty-array default is applied.
     */
    String[] forbiddenWords;
    String nickname;
    String pwd;
    int userId;
    String userName;
    String userSig;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements show up in this
     * bean.
     */
    public String[] getForbiddenWords() {
        return forbiddenWords;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPwd() {
        return pwd;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Keeps the caller's array reference rather than a copy.
     */
    public void setForbiddenWords(String[] forbiddenWords) {
        this.forbiddenWords = forbiddenWords;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
