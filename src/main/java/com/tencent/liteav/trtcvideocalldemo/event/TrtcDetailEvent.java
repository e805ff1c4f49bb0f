/*
 * Serializable value object carrying the details of one reply message: goods name and age, rank
 * and trend names, reply text, a result string and four int counters or codes. It only stores what
 * callers set through its paired getters and setters, with no checks or derived values, so any
 * meaning of type and status comes from the code that fills it. Being Serializable, it can travel
 * as one unit, and toString gives a single-line dump for logging.
 */
package com.tencent.liteav.trtcvideocalldemo.event;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Module:   TrtcDetailEvent
 * Function: 消息内容
 */
public class TrtcDetailEvent implements Serializable {

    private String replyGoodsName;
    private String replyGoodsAge;
    private String rankName;
    private String trendName;
    private String replyText;
    /**
     * Spelled currentCoutn throughout, including its accessors and toString; as an int it reads 0
     * until set, while the String fields stay null.
     */
    private int currentCoutn;
    private String result;
    private int type;
    private int status;
    private int finishNum;

    public String getReplyGoodsName() {
        return replyGoodsName;
    }

    public void setReplyGoodsName(String replyGoodsName) {
        this.replyGoodsName = replyGoodsName;
    }

    public String getReplyGoodsAge() {
        return replyGoodsAge;
    }

    public void setReplyGoodsAge(String replyGoodsAge) {
        this.replyGoodsAge = replyGoodsAge;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getTrendName() {
        return trendName;
    }

    public void setTrendName(String trendName) {
        this.trendName = trendName;
    }

    public String getReplyText() {
        return replyText;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public int getCurrentCoutn() {
        return currentCoutn;
    }

    public void setCurrentCoutn(int currentCoutn) {
        this.currentCoutn = currentCoutn;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    @NonNull
    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so an unset one prints as 'null'; ints print bare.
        return "TrtcDetailEvent{" +
               "replyGoodsName='" + replyGoodsName + '\'' +
               ", replyGoodsAge='" + replyGoodsAge + '\'' +
               ", rankName='" + rankName + '\'' +
               ", trendName='" + trendName + '\'' +
               ", replyText='" + replyText + '\'' +
               ", currentCoutn=" + currentCoutn +
               ", result='" + result + '\'' +
               ", type=" + type +
               ", status=" + status +
               ", finishNum=" + finishNum +
               '}';
    }
}
