/*
 * Callbacks that a live room sends to its owner: errors, push or play events, network status
 * bundles, room text messages and the room closing.
 */
package com.tencent.liteav.demo.liveroom;

import android.os.Bundle;

import java.util.Map;

/**
 * Module:   ILiveRoomListener
 * <p>
 * Function: 直播房间中的事件回调
 */
public interface ILiveRoomListener {

    void onError(int errCode, String errInfo);

    void onLivePushOrPlayEvent(int event, Bundle param);

    void onNetStatusEvent(String serverType, Bundle param);

    void onRecvRoomTextMsg(String roomId, String userId, String userName, Map<String, String> userInfo);

    void onRoomClosed(String roomId);
}
