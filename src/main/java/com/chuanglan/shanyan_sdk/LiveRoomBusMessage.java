package com.chuanglan.shanyan_sdk;

/**
 * A live-room message posted on the EventBus: a code (a) and, for code 98, a follow result (b).
 */
public class LiveRoomBusMessage {
    public final int a;
    public int b;

    public LiveRoomBusMessage(int code) {
        this.a = code;
    }
}
