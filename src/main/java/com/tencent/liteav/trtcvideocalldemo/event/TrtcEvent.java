/*
 * Serializable notice carrying just two int codes, type and flag, both 0 until set; receivers
 * decide what they mean, and toString prints both for logs.
 */
package com.tencent.liteav.trtcvideocalldemo.event;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Module:   TrtcEvent
 * Function: 一个简单的消息通知
 */
public class TrtcEvent implements Serializable {

    private int type;
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        return "TrtcEvent{" +
               "type=" + type +
               ", flag=" + flag +
               '}';
    }
}
