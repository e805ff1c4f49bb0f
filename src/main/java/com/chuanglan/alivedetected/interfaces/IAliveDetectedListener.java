package com.chuanglan.alivedetected.interfaces;

import com.chuanglan.alivedetected.entity.OnlineAliveBean;

import java.util.List;

/** Progress and outcome of an online liveness detection, called on the main thread. */
public interface IAliveDetectedListener {
    void onReady();

    void onFaceReady();

    void onFaceStateChanged(boolean isSuccess);

    void onReceivedActions(List<OnlineAliveBean> actions);

    void onActionChanged(int type);

    void onStateTipChanged(String msg);

    void onStartDetect();

    void onDetectComplete();

    void onPassed(String token);

    void onOverTime();

    void onError(String code, String msg);
}
