/*
 * Serializable holder for queue display figures: finished count, total and current number, plus
 * cancel time, expert id and task id. Fields are public and written directly, with no accessors.
 */
package com.tencent.liteav.trtcvideocalldemo.event;

import java.io.Serializable;

/**
 * Module:   TrtcShowEvent
 * Function: 自定义显示排队数
 */
public class TrtcShowEvent implements Serializable {

    public String cancelTime;
    public int type;
    public int finishNum;
    public int total;
    public String expertId;
    public int currentNum;
    public String taskId;

    @Override
    public String toString() {
        // taskId is not part of this text.
        return "TrtcShowEvent{" +
               "cancelTime='" + cancelTime + '\'' +
               ", type=" + type +
               ", finishNum=" + finishNum +
               ", total=" + total +
               ", expertId='" + expertId + '\'' +
               ", currentNum=" + currentNum +
               '}';
    }
}
