/*
 * Callback through which a room reports its current user account.
 */
package com.zentarex.yj.live;

public interface BridgeCaller2 {
    void updateRoomAccount(BaseRoom.RoomUserInfo loginInfo);
}
