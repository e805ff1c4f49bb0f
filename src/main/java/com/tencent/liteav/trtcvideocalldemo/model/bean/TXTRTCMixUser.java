package com.tencent.liteav.trtcvideocalldemo.model.bean;

/**
 * Module:   TXTRTCMixUser
 * Function: 视频合流
 */
public class TXTRTCMixUser {

    /**
     * One element of the list passed to videoMixedFlow.
     */
    public String roomId; // 房间号
    public String userId; // 用户 ID
}
