/*
 * Holds a real-name verification status with its review comment and submitted identity data;
 * status 10 means in review, 11 passed and 12 failed.
 */
package com.zentarex.yj.common.bean;

public class RealNameStatusBean extends BaseBean {
    private String comment;
    private int status;
    public String corpIdCardCopy = "";
    public String corpIdCardNational = "";
    public String corpIdCardHandy = "";
    public String idNumber;
    public String realName;

    public String getComment() {
        return comment;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any other status, including the default 0, makes all three checks false.
     */
    public boolean isFailed(){
        return status==12;
    }

    public boolean isInReview(){
        return status==10;
    }

    public boolean isPassed(){
        return status==11;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
