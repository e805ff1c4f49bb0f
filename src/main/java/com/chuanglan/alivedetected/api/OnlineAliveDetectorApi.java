/*
 * Front door for online liveness detection, held as a lazily created singleton. The camera preview
 * must be bound with bindSurfaceHolder and the configuration and listener passed to start. After
 * that, the detection delegate drives the flow. Retrying resets the shared AliveState flags,
 * reconnects and restarts the camera preview and restarts the timeout timer. The token overload
 * also swaps in a fresh auth token on the stored configuration.
 */
package com.chuanglan.alivedetected.api;

import android.view.SurfaceHolder;

import com.chuanglan.alivedetected.api2.TimeoutDetectModel;
import com.chuanglan.alivedetected.camera.CameraController;
import com.chuanglan.alivedetected.common.AliveState;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.alivedetected.interfaces.IVideoRecordListener;
import com.chuanglan.alivedetected.interfaces.k.InterfaceFactory;
import com.chuanglan.alivedetected.manager.UserConfigManager;

/**
 * 在线活体检测接口
 */
public class OnlineAliveDetectorApi {

    private static volatile OnlineAliveDetectorApi INSTANCE;

    public static OnlineAliveDetectorApi getInstance() {
        if (INSTANCE == null) {
            synchronized (OnlineAliveDetectorApi.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OnlineAliveDetectorApi();
                }
            }
        }
        return INSTANCE;
    }

    private OnlineAliveDetectorApi() {
    }

    /**
     * 绑定SurfaceHolder核心方法
     *
     * @param holder 预览用的SurfaceHolder
     */
    public void bindSurfaceHolder(SurfaceHolder holder) {
        // Opening the camera onto this holder is what produces the preview frames later handed to
        // detection.
        CameraController.getInstance().openCamera(holder);
    }

    /**
     * @param videoRecordListener 视屏录制监听 视屏上传模式下需要传入
     */
    public void setIVideoRecordListener(IVideoRecordListener videoRecordListener) {
        // The listener goes to the shared UserConfigManager, so it must be set before recording
        // starts to be seen.
        UserConfigManager.getInstance().setVideoRecordListener(videoRecordListener);
    }

    /**
     * 启动在线活体识别
     *
     * @param aliveDetectorConfiguration 配置 详见{@link com.chuanglan.alivedetected.entity.SdkConfiguration}
     */
    public void start(SdkConfiguration aliveDetectorConfiguration, IAliveDetectedListener aliveDetectedListener) {
        // The configuration and listener go straight to the delegate, which is where detection
        // actually begins.
        InterfaceFactory.createAliveDelegate().startDetection(aliveDetectorConfiguration,aliveDetectedListener);
    }

    /**
     * 请使用{@link OnlineAliveDetectorApi#tryAgain(String token)}接口重试
     */
    @Deprecated
    public void tryAgain() {
        onceAgain();
    }

    /**
     * 请重新获取authtoken后调用此接口
     * @param token authtoken
     */
    public void tryAgain(String token) {
        // The reset runs before the token swap, so for a brief moment the restarted flow may still
        // see the old token.
        onceAgain();
        try {
            // With no stored configuration the new token is dropped silently. Any exception is
            // only printed, so the retry itself never fails.
            SdkConfiguration configuration = UserConfigManager.getInstance().getConfiguration();
            if (configuration!=null)
                configuration.setAuthToken(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The steps run in a set order. The shared flags are cleared first so the reconnected
     * preview's frames are not skipped. The timer is stopped before it is started so that only one
     * timeout countdown runs.
     */
    private void onceAgain(){
        AliveState.reset();
        CameraController.getInstance().reconnect();
        CameraController.getInstance().startPreview();
        TimeoutDetectModel.getInstance().stopTimer2();
        TimeoutDetectModel.getInstance().startTimer2();

    }
}
