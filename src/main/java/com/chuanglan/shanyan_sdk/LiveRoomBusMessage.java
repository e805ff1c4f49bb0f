package com.chuanglan.shanyan_sdk;

/**
 * A live-room message posted on the EventBus: a code (code) and, for code 98, a follow result (followResult).
 */
public class LiveRoomBusMessage {
    public final int code;
    public int followResult;

    public LiveRoomBusMessage(int code) {
        this.code = code;
    }
}
