/*
 * Link-mic call states, each tagged with a fixed int code from 0 for Closed to 3 for InCall.
 */
package com.tencent.liteav.demo.liveroom;

/**
 * Module: LinkMicStatus.
 */
public enum LinkMicStatus {
    Closed(0),
    Idle(1),
    Calling(2),
    InCall(3);

    public final int value;

    LinkMicStatus(int value) {
        this.value = value;
    }
}
