/*
 * Carries only the ID of a room, and the public field can be reassigned after construction.
 */
package com.tencent.liteav.demo.liveroom;

import androidx.annotation.NonNull;

/**
 * Module:   Live Change.
 *
 */
public class LiveChange {

    public String roomId;

    public LiveChange(@NonNull String roomId) {
        this.roomId = roomId;
    }
}
