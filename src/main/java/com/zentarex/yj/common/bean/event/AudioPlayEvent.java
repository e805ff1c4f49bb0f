package com.zentarex.yj.common.bean.event;

/**
 * Asks the audio player to resume (type 1) or pause (any other type).
 */
public class AudioPlayEvent {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
