/*
 * Plain holder with public fields for a cancel time and finished and total counts, filled directly
 * by callers; toString is for logging.
 */
package com.tencent.liteav.trtcvideocalldemo.model.bean;

/**
 * Module:  QueryCountModel
 * Function: 查询回复的数量
 */
public class QueryCountModel {

    public String cancelTime;

    public int finishNum;

    public int total;

    @Override
    public String toString() {
        return "QueryCountModel{" +
               "cancelTime='" + cancelTime + '\'' +
               ", finishNum=" + finishNum +
               ", total=" + total +
               '}';
    }
}
