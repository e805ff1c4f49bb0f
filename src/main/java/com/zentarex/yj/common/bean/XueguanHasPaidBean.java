/*
 * Holds four package-private ints, comment, courseCost, isFreeGet and paid, with getters and
 * setters; no method here derives a free or paid state from them.
 */
package com.zentarex.yj.common.bean;

public class XueguanHasPaidBean extends BaseBean {
    /**
     * Package-private, so classes in this package can read these fields directly without the
     * getters.
     */
    int comment;
    int courseCost;
    int isFreeGet ;
    int paid ;

    public int getComment() {
        return comment;
    }

    public int getCourseCost() {
        return courseCost;
    }

    public int getIsFreeGet() {
        return isFreeGet;
    }

    public int getPaid() {
        return paid;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCourseCost(int courseCost) {
        this.courseCost = courseCost;
    }

    public void setIsFreeGet(int isFreeGet) {
        this.isFreeGet = isFreeGet;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }
}
