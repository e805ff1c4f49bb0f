/*
 * Relays live-detection events to the IAliveDetectedListener stored in UserConfigManager. Each
 * callback is posted through MainHandler instead of running on the thread that raised the event.
 * Every notify method reads the listener at call time and captures it in the posted lambda, so
 * clearing the listener afterwards does not cancel a callback that is already posted. Some events
 * change shared state first: error, overtime and start-detect stop the camera preview, and
 * face-ready stops the detection timer. These side effects happen even when no listener is set.
 */
package com.chuanglan.alivedetected.manager;

import com.chuanglan.alivedetected.api2.TimeoutDetectModel;
import com.chuanglan.alivedetected.camera.CameraController;
import com.chuanglan.alivedetected.entity.OnlineAliveBean;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.sdk.async.MainHandler;
import com.chuanglan.sdk.tools.LogTool;

import java.util.List;

public class AliveCallbackManager {

    private static final String TAG = "CallbackManager<--LOGTAG-->";

    public static void notifyActionChanged(int type) {
        final IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveDetectedListener();
        if (listener != null) {
            MainHandler.post(() -> dispatchActionChanged(listener, type));
        }
    }

    /**
     * The dispatch helpers run inside the posted lambda, on MainHandler's thread, and call the
     * captured listener directly.
     */
    private static void dispatchActionChanged(IAliveDetectedListener listener, int type) {
        listener.onActionChanged(type);
    }

    public static void notifyStateTipChanged(String msg) {
        final IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveDetectedListener();
        if (listener != null) {
            MainHandler.post(() -> dispatchStateTip(listener, msg));
        }
    }

    private static void dispatchStateTip(IAliveDetectedListener listener, String msg) {
        listener.onStateTipChanged(msg);
    }

    public static void notifyError(String code, String errMsg) {
        // Logged before anything else, so the code and message are recorded even when no listener
        // is registered.
        LogTool.e(TAG, "errCode: " + code+",errMsg: "+errMsg);

        // 停止预览
        CameraController.getInstance().stopPreview();

        final IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveDetectedListener();
        if (listener != null) {
            MainHandler.post(() -> dispatchError(listener, code,errMsg));
        }
    }

    private static void dispatchError(IAliveDetectedListener listener, String code, String errMsg) {
        listener.onError(code,errMsg);
    }

    public static void notifyFaceReady() {
        // 锁定人脸后停止计时
        TimeoutDetectModel.getInstance().stopTimer2();
        final IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveDetectedListener();
        if (listener != null) {
            MainHandler.post(() -> listener.onFaceReady());
        }
    }

    public static void notifyOverTime() {
        CameraController.getInstance().stopPreview();// 停止预览
        final IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveDetectedListener();
        if (listener != null) {
            MainHandler.post(() -> listener.onOverTime());
        }
    }

    public static void notifyReady() {
        final IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveDetectedListener();
        if (listener != null) {
            MainHandler.post(() -> listener.onReady());
        }
    }

    public static void notifyStartDetect() {
        CameraController.getInstance().stopPreview();// 停止预览
        final IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveDetectedListener();
        if (listener != null) {
            MainHandler.post(() -> listener.onStartDetect());
        }
    }

    public static void notifyDetectComplete() {
        final IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveDetectedListener();
        if (listener != null) {
            MainHandler.post(() -> listener.onDetectComplete());
        }
    }

    /**
     * The list reference is posted as is, with no copy, so any changes the caller makes to it
     * before the post runs are visible to the listener.
     */
    public static void notifyReceivedActions(List<OnlineAliveBean> aliveBeans) {
        final IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveDetectedListener();
        if (listener != null) {
            MainHandler.post(() -> dispatchReceivedActions(listener, aliveBeans));
        }
    }

    private static void dispatchReceivedActions(IAliveDetectedListener listener, List<OnlineAliveBean> aliveBeans) {
        listener.onReceivedActions(aliveBeans);
    }

    public static void notifyFaceStateChanged(boolean isSuccess) {
        final IAliveDetectedListener listener = UserConfigManager.getInstance().getAliveDetectedListener();
        if (listener != null) {
            MainHandler.post(() -> dispatchFaceState(listener, isSuccess));
        }
    }

    private static void dispatchFaceState(IAliveDetectedListener listener, boolean isSuccess) {
        listener.onFaceStateChanged(isSuccess);
    }
}
