/*
 * Runs online liveness detection from camera preview to video submission. start2 checks the
 * configuration and its activity, resets AliveState, attaches the camera with this object as frame
 * listener and starts the timeout timer. Each camera frame goes to FaceDetectModel; frames it
 * hands back are fed to the recorder, and once a face is ready random actions are requested, whose
 * count sets the recording length. Progress ticks advance the action index every actionSecond
 * seconds; when recording completes, the video is either passed to a user IVideoRecordListener or
 * Base64-encoded by VideoVerifyModel, and an uploaded URL coming back through onSuccess is
 * encrypted and submitted.
 */
package com.chuanglan.alivedetected.api2;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Build;
import android.util.Base64;

import com.chuanglan.alivedetected.common.AliveState;
import com.chuanglan.alivedetected.recorder.H264Encoder;
import com.chuanglan.alivedetected.recorder.Mp4Recorder;
import com.chuanglan.alivedetected.recorder.Recorder;
import com.chuanglan.alivedetected.camera.CameraController;
import com.chuanglan.alivedetected.check.CheckerFactory;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.AliveApi;
import com.chuanglan.alivedetected.interfaces.FaceDetectCallback;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.alivedetected.interfaces.IVideoRecordListener;
import com.chuanglan.alivedetected.interfaces.IVideoUploadListener;
import com.chuanglan.alivedetected.interfaces.OnFrameListener;
import com.chuanglan.alivedetected.manager.AliveCallbackManager;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.alivedetected.util.UuidUtils;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.utils.DataProcessUtils;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Api接口-在线活体检测
 */
public class OnlineAliveDetectedApi implements AliveApi, CameraController.FrameListener, OnFrameListener, IVideoUploadListener {
    private static volatile OnlineAliveDetectedApi instance;
    /**
     * Built lazily on the first recording and cleared only by releaseRecorder; frame feeding and
     * record callbacks all go through this one field.
     */
    private Recorder recorder;

    public static OnlineAliveDetectedApi getInstance() {
        if (instance == null) {
            synchronized (OnlineAliveDetectedApi.class) {
                if (instance == null) {
                    instance = new OnlineAliveDetectedApi();
                }
            }
        }
        return instance;
    }

    private OnlineAliveDetectedApi() {
    }


    /**
     * A no-op when a recorder exists, so repeated face-ready events reuse one encoder; it needs
     * the camera preview size to be available already.
     */
    private void startRecorder() {
        if (recorder != null) {
            return;
        }
        final Camera.Size size = CameraController.getInstance().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        // API 26 and above use H264Encoder, older devices Mp4Recorder; both report progress and
        // completion back to this object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            recorder = new H264Encoder(width, height, OnlineAliveDetectedApi.this);
        } else {
            recorder = new Mp4Recorder(width, height, OnlineAliveDetectedApi.this);
        }
    }


    /**
     * Only asks the recorder to delete its output file; the recorder object is kept, so a later
     * startRecorder reuses it.
     */
    private void pauseRecorder() {
        if (recorder != null) {
            recorder.deleteFileOnSuccess();
        }
    }

    /**
     * Nulling the field lets the next startRecorder build a new recorder for the current preview
     * size.
     */
    public void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        AliveCallbackManager.notifyError(String.valueOf(code), msg);
    }

    @Override
    public void onSuccess(String vUrl) {
        LogTool.d("OnlineAliveDetectedApiModel<--LOGTAG-->", "onSuccess() -> url: " + vUrl);
        if (recorder != null) {
            recorder.deleteFileOnSuccess();
        }
        final String uuid = UuidUtils.generateUuid();
        final String aesKey = uuid.substring(0, 16);
        final String aesIv = uuid.substring(16);
        final byte[] encodeByte = DataProcessUtils.aesEncrypt(vUrl.getBytes(), aesKey, aesIv);
        final String base64Url = Base64.encodeToString(encodeByte, Base64.DEFAULT);

        final Map<String, Object> params = new HashMap<>();
        params.put("base64", base64Url);
        // The whole UUID is sent next to the ciphertext; the key and IV used above are its first
        // 16 characters and the rest.
        params.put("randoms", uuid);
        final JSONObject jsonObject = new JSONObject(params);
        VideoVerifyModel.getInstance().uploadVideo("URL", jsonObject.toString());
    }


    /**
     * Falls back to 6 seconds without a configuration; otherwise actionSecond times the action
     * count, e.g. 3 s × 2 actions = 6 s, and 0 actions gives 0.
     */
    private int calculateRecordDuration(int count) {
        int timeCount = 6;
        final SdkConfiguration configuration = UserConfigManager.getInstance().getConfiguration();
        if (configuration != null) {
            final int actionSecond = configuration.getActionSecond();
            LogTool.d("OnlineAliveDetectedApiModel<--LOGTAG-->", "actionSecond: " + actionSecond + ",actionSize: " + count);
            timeCount = actionSecond * count;
        }
        return timeCount;
    }


    private void fetchRandomActions() {
        // The value delivered here is the number of actions the server returned, which
        // startRecording turns into a duration.
        RandomActionApi.getInstance().requestRandomActions(duration -> startRecording(duration));
    }

    /**
     * 录制进度回调，每满一个动作时长切换到下一个动作
     *
     * @param seconds 已录制秒数
     */
    @Override
    public void onRecordProgress(int seconds) {
        LogTool.d("OnlineAliveDetectedApiModel<--LOGTAG-->", String.format(Locale.CHINA, "已录制：%d秒", seconds));
        // Unlike calculateRecordDuration this needs a configuration, and actionSecond must be
        // non-zero for the modulo; with actionSecond 3, ticks 3 and 6 each move to the next action
        // while tick 0 is skipped.
        final int actionSecond = UserConfigManager.getInstance().getConfiguration().getActionSecond();
        if (seconds != 0 && seconds % actionSecond == 0) {
            final int count = AliveState.actionCount.get() + 1;
            AliveState.actionCount.set(count);
            AliveCallbackManager.notifyActionChanged(AliveState.actionCount.get());
        }
    }


    /**
     * 在Activity界面预览发起现场录制视频
     *
     * @param duration 动作数量，用于计算录制时长
     */
    private void startRecording(int duration) {
        // Nothing starts while a recording is flagged as running; onRecordComplete clears that
        // flag.
        if (!AliveState.recording.get()) {
            startRecorder();
            final int videoTime = calculateRecordDuration(duration);
            if (recorder != null) {
                recorder.startRecording(videoTime);
            }
        }
    }

    /**
     * 编码器入队列
     */
    private void feedRecorder(final byte[] frame) {
        if (recorder != null) {
            recorder.feedFrame(frame);
        }
    }

    /**
     * 提交录制完成的视频，处理后暂停录制
     *
     * @param videoPath 视频输出路径
     */
    private void scheduleFinish(final String videoPath) {
        // pauseRecorder is handed over as the completion callback, so the file is deleted only
        // after encoding has finished.
        VideoVerifyModel.getInstance().encodeVideoToBase64(videoPath, this::pauseRecorder);
    }

    @Override
    public void start2(SdkConfiguration configuration, IAliveDetectedListener callback) {
        // Stored before the null check so the error below can reach the listener just registered.
        UserConfigManager.getInstance().setConfiguration(configuration);
        UserConfigManager.getInstance().setAliveDetectedListener(callback);
        if (configuration == null) {
            // A null configuration is reported with code 22222 and nothing else is started.
            AliveCallbackManager.notifyError(String.valueOf(22222),
                    "SdkConfiguration is null, please create SdkConfiguration object when call OnlineAliveDetectorApi.getInstance().start() method!");
            return;
        }
        // When checkEnv(1) fails this method returns without an error callback of its own.
        final boolean next = CheckerFactory.checkEnv(1);
        if (!next) {
            return;
        }
        final Reference<Activity> weakReference = configuration.getActivityWeakReference();
        if (weakReference.get() == null) {
            AliveCallbackManager.notifyError(String.valueOf(22222), "Activity is null!");
            return;
        }
        // State is reset before the camera is attached so the first frames see a fresh action
        // count and flags.
        AliveState.reset();
        // The frame listener is set before the activity is attached so frames from the new preview
        // reach onFrame.
        CameraController.getInstance().setFrameListener(OnlineAliveDetectedApi.this);
        CameraController.getInstance().attachActivity(weakReference.get());
        AliveCallbackManager.notifyReady();
        TimeoutDetectModel.getInstance().startTimer2();
    }

    @Override
    public void onRecordComplete(String videoPath) {
        // Both flags are cleared first so a following startRecording is not blocked.
        AliveState.recording.set(false);
        AliveState.detecting.set(false);
        final IVideoRecordListener listener = UserConfigManager.getInstance().getVideoRecordListener();
        if (listener != null) {
            // This object is passed as the upload listener, so the user's upload result comes back
            // through onSuccess or onFailed above.
            listener.onComplete(videoPath, OnlineAliveDetectedApi.this);
        } else {
            scheduleFinish(videoPath);
        }
    }

    @Override
    public void onFrame(byte[] frame) {
        // A new callback is created for every frame; detected frames are fed to the recorder and
        // face-ready triggers the action request.
        FaceDetectModel.getInstance().detectFrame(frame, new FaceDetectCallback() {
            @Override
            public void onFrameDetected(byte[] frame) {
                feedRecorder(frame);
            }

            @Override
            public void onFaceReady() {
                fetchRandomActions();
            }
        });
    }

}
