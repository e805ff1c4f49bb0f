/*
 * Chains IM login into joining a group. A login error is logged and goes straight to the
 * LiveRoom.LoginCallback. Success logs the room's user and joins groupId through
 * JoinGroupCallback, which reports the final result to the same callback.
 */
package com.zentarex.yj.live;

import com.tencent.imsdk.v2.V2TIMCallback;

public class LoginJoinCallback implements V2TIMCallback {
    public final LiveRoom room;
    public final LiveRoom.LoginCallback callback;
    public final String groupId;

    public LoginJoinCallback(LiveRoom room, LiveRoom.LoginCallback callback, String groupId) {
        this.room = room;
        this.callback = callback;
        this.groupId = groupId;
    }

    @Override
    public void onError(int code, String msg) {
        room.safeFormat("[LiveRoom] 登录失败: %s(%d)", msg, code);
        callback.onError(code, msg);
    }

    @Override
    public void onSuccess() {
        room.safeFormat("[LiveRoom] 登录成功, userID {%s}, userName {%s} ",
                room.userInfo.imUserId, room.userInfo.userName);
        room.messageMgr.jionGroup(groupId, new JoinGroupCallback(this));
    }
}
