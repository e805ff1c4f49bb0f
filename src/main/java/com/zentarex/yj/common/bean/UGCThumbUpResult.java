/*
 * Holds two ints, nowCount and result, behind plain getters and setters; no method interprets or
 * checks their values.
 */
package com.zentarex.yj.common.bean;

public class UGCThumbUpResult {

    private int nowCount;
    private int result;

    public int getNowCount() {
        return nowCount;
    }

    public int getResult() {
        return result;
    }

    public void setNowCount(int nowCount) {
        this.nowCount = nowCount;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
