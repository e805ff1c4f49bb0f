package com.tencent.liteav.trtcvideocalldemo.model;

import java.util.List;
import java.util.Map;

/**
 * Events of a video call that ITRTCVideoCall sends to the listeners added with addListener
 * (written from its caller, CallService).
 */
public interface TRTCVideoCallListener {
    void onError(int errorCode, String errorMsg);

    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onCallingTimeout();

    void onCallEnd();

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    void onUserAudioAvailable(String userId, boolean isVideoAvailable);
}
