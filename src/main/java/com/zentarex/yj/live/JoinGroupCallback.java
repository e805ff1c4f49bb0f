/*
 * Finishes the join step that LoginJoinCallback starts. A join error goes straight to its
 * LoginCallback, and success reports the room's IM user id and then logs the group id.
 */
package com.zentarex.yj.live;

import com.tencent.imsdk.v2.V2TIMCallback;

public class JoinGroupCallback implements V2TIMCallback {

    public final LoginJoinCallback loginJoinCallback;

    public JoinGroupCallback(LoginJoinCallback loginJoinCallback) {
        this.loginJoinCallback = loginJoinCallback;
    }

    @Override
    public void onError(int code, String msg) {
        loginJoinCallback.callback.onError(code, msg);
    }

    @Override
    public void onSuccess() {
        loginJoinCallback.callback.onSuccess(loginJoinCallback.room.userInfo.imUserId);
        loginJoinCallback.room.safeFormat("[LiveRoom] 进入房间 {%s}成功 ", "" + loginJoinCallback.groupId);
    }
}
