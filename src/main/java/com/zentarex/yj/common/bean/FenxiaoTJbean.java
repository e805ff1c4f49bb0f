/*
 * Plain holder for one recommended user's row, with four fields that each have a getter and setter
 * and no other logic.
 */
package com.zentarex.yj.common.bean;

/**
 * One registered user recommended through distribution: avatar, name, registration date and deal amount (in cents).
 */
public class FenxiaoTJbean extends BaseBean {
    private String userImg;
    private String userName;
    /**
     * Kept as the raw string; nothing here parses or formats it.
     */
    private String regTime;
    /**
     * A whole number of cents held in a long, so showing it as yuan means dividing by 100: 12345
     * reads as 123.45.
     */
    private long dealAmount;

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public long getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(long dealAmount) {
        this.dealAmount = dealAmount;
    }

}
