package com.zentarex.yj.live.view;

import com.zentarex.yj.live.LiveRoom;

/**
 * What a live-room activity offers the fragments it hosts: the room, closing it, and sending the
 * chat record.
 */
public interface LiveRoomActivityInterface {
    LiveRoom getLiveRoom();

    void finishRoom();

    void sendMessageRecord();
}
