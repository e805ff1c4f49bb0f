/*
 * Plain holder for a success flag and a score change, read and written through getters and
 * setters; both default to 0.
 */
package com.zentarex.yj.common.bean.v3;

public class LiveCreditBean {

    private int isSuc;
    private int scoreChange;

    public int getIsSuc() {
        return isSuc;
    }

    public void setIsSuc(int isSuc) {
        this.isSuc = isSuc;
    }

    public int getScoreChange() {
        return scoreChange;
    }

    public void setScoreChange(int scoreChange) {
        this.scoreChange = scoreChange;
    }
}
