package com.tencent.liteav.trtcvideocalldemo.model;

import com.tencent.liteav.trtcvideocalldemo.model.bean.TXTRTCMixUser;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * 腾讯实时音视频SDK接口
 */
public interface ITRTCVideoCall {

    /**
     * 初始化SDK
     */
    void init();

    /**
     * 销毁SDK
     */
    void destroy();
    /**
     * 通话类型
     */
    int TYPE_UNKNOWN = 0;   //未知
    /**
     * Values for the callType argument of call and groupCall. Interface constants are implicitly
     * public static final, so these numbers must stay as they are.
     */
    int TYPE_VOICE_CALL = 1; //语音通话
    int TYPE_VIDEO_CALL = 2; //视频通话

    /**
     * Reports an action's result through exactly one of two paths: onSuccess, or onError with a
     * code and message.
     */
    interface ActionCallBack {
        void onSuccess();

        void onError(int code, String errInfo);
    }

    /**
     * 主叫方发起单人邀请
     *
     * @param receiverId 用户id
     * @param callType   1语音  2视频
     */
    void call(final String receiverId, final int callType);

    /**
     * 主叫方发起群组邀请
     *
     * @param expertId          被邀请的用户id
     * @param callType          1语音 2视频
     * @param imTeamId          群组id
     * @param assessmentExperts 被邀请的用户id
     */
    void groupCall(final List<String> expertId, final int callType, final String imTeamId,
                   final List<String> assessmentExperts);

    /**
     * 主动挂断
     */
    void hangup();

    /**
     * 接听
     */
    void accept();

    /**
     * 拒绝
     */
    void reject();

    /**
     * 开始渲染本地的预览画面
     *
     * @param isFront  true表示前置摄像头，false表示后置摄像头
     * @param txCvVideo 本地视频显示View
     */
    void openCamera(boolean isFront, TXCloudVideoView txCvVideo);

    /**
     * 关闭预览
     */
    void closeCamera();

    /**
     * 切换摄像头
     *
     * @param isFront  true表示前置摄像头，false表示后置摄像头
     */
    void switchCamera(boolean isFront);

    /**
     * 开启、关闭闪光灯
     */
    void setEnableTorch(boolean isEnable);

    /**
     * 设置视频合流
     */
    void videoMixedFlow(List<TXTRTCMixUser> mixUsers);

    /**
     * 开启远端画面
     *
     * @param userId  用户id
     * @param renderView 远端画面显示View
     */
    void startRemoteView(String userId, TXCloudVideoView renderView);

    /**
     * 关闭远端画面
     */
    void stopRemoteView(String userId);

    /**
     * 免提
     */
    void setHandsFree(boolean isHandsfree);

    /**
     * 设置静音
     */
    void setMicMute(boolean isMute);

    /**
     * Pair each addListener with removeListener on the same instance.
     */
    void addListener(TRTCVideoCallListener listener);

    void removeListener(TRTCVideoCallListener listener);
}
