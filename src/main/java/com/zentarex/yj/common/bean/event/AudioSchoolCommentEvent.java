package com.zentarex.yj.common.bean.event;

/**
 * Tells the course's comment page that the course became playable (type 1).
 */
public class AudioSchoolCommentEvent {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
