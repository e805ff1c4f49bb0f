/*
 * Carries a sign-in outcome as two plain int fields with getters and setters; it is Serializable
 * and holds no logic.
 */
package com.zentarex.yj.common.bean;

import java.io.Serializable;

public class SignInBean implements Serializable {
    private int isSuc; //是否签到成功
    private int scoreChange; //分数变化

    public int getIsSuc() {
        return isSuc;
    }

    public int getScoreChange() {
        return scoreChange;
    }

    public void setIsSuc(int isSuc) {
        this.isSuc = isSuc;
    }

    public void setScoreChange(int scoreChange) {
        this.scoreChange = scoreChange;
    }
}
