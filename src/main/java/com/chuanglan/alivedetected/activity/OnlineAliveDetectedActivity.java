/*
 * Runs an online face liveness check in two phases on top of the camera preview. In the first
 * phase onFrame sends one preview frame at a time to an image check, and parseFaceQuality turns
 * each reply into a tip until a frame passes. In the second phase getRandomActions fetches a
 * session id and an action list, and startVideoDetect records a video lasting actionSecond times
 * actionSize seconds while onRecordProgress steps through the actions. The finished video goes
 * either to a registered record listener, whose onSuccess reply is uploaded as a URL, or is
 * compressed, encrypted and uploaded as Base64; handleVerifyResult then finishes the activity or
 * shows a dialog. The flags alivePicDetectSuccess and alivePicDetecting gate frame submission, and
 * restartDetect, called from onResume and the dialog confirm button, resets them together with the
 * action list, index and countdown.
 */
package com.chuanglan.alivedetected.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chuanglan.alivedetected.R;
import com.chuanglan.alivedetected.camera.CameraController;
import com.chuanglan.alivedetected.interfaces.IVideoRecordListener;
import com.chuanglan.alivedetected.interfaces.IVideoUploadListener;
import com.chuanglan.alivedetected.interfaces.OnFrameListener;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.example.lib_behaviorverification.widget.AliveDetectSurfaceView;
import com.chuanglan.alivedetected.widget.CircleBorderView;
import com.example.lib_behaviorverification.widget.CircleScanView;
import com.chuanglan.alivedetected.widget.CountTimeProgressView;
import com.chuanglan.alivedetected.widget.GifImageView;
import com.chuanglan.sdk.net.NetListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.chuanglan.alivedetected.common.ResultChecker;
import com.chuanglan.alivedetected.entity.OnlineAliveBean;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.KVPair;
import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.sdk.utils.DataProcessUtils;
import dialog.TipDialog;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.alivedetected.camera.CameraHelper;
import record.VideoRecorder;
import com.chuanglan.sdk.async.MainHandler;
import com.chuanglan.sdk.async.AsyncPool;
import com.chuanglan.alivedetected.util.HeaderBuilder;
import com.chuanglan.alivedetected.util.UuidUtils;
import utils.ScreenUtils;
import utils.StatusBarUtils;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import utils.VoicePlayer;

public class OnlineAliveDetectedActivity extends Activity
        implements CameraController.FrameListener, OnFrameListener, IVideoUploadListener {
    /**
     * Countdown for the image phase; its length is previewSeconds, and if it ends while the
     * activity is in the foreground a timeout dialog is shown.
     */
    public CountTimeProgressView countTimeView;
    /**
     * Maps the keys chosen in playActionVoice to names passed to VoicePlayer.
     */
    public Map<String, String> voiceMap;
    /**
     * Maps gif keys to resource ids stored as strings; getGifResId parses the values as integers.
     */
    public Map<String, String> gifMap;
    public String authToken;
    public String sessionId;
    /**
     * Read from the configuration and sent as security_level with the action request.
     */
    public int securityLevel;
    /**
     * Set once a frame passes the quality check; while true onFrame sends no more frames. It is
     * cleared by restartDetect and when the action request fails, which lets image checks resume.
     */
    public boolean alivePicDetectSuccess;
    /**
     * True while one frame request is in flight, so onFrame skips the frames that arrive
     * meanwhile; the request's complete callback clears it.
     */
    public boolean alivePicDetecting;
    /**
     * Checked by startVideoDetect before it starts the recorder; onRecordComplete sets it back to
     * false.
     */
    public boolean videoRecording;
    /**
     * True between onResume and onStop; the countdown's timeout dialog is shown only while it is
     * true.
     */
    public boolean isForeground;
    /**
     * Holds the elapsed realtime of the first frame after a reset; zero means no frame has been
     * seen since restartDetect.
     */
    public long previewStartTime;
    /**
     * Taken when the video upload starts, so handleVerifyResult can log how long the request took.
     */
    public long uploadStartTime;
    /**
     * Countdown length in seconds; startCountDown multiplies it by 1000 for the view.
     */
    public int previewSeconds;
    /**
     * Seconds given to each action; it sets both the recording length and the period at which
     * onRecordProgress moves to the next action.
     */
    public int actionSecond;
    public VideoRecorder videoRecorder;
    public TextView tvStep1;
    public TextView tvStep2;
    public TextView tvStep3;
    public TextView tvTitle;
    public TextView tvDetectTips;
    public ImageView ivFaceOutLine;
    public ImageView ivSound;
    public ImageView ivBack;
    public LinearLayout llTitle;
    public TipDialog tipDialog;
    public AliveDetectSurfaceView surfaceView;
    public CircleBorderView circleBorderView;
    public CircleScanView circleScanView;
    public GifImageView gifImageView;
    public boolean soundEnabled = true;
    public int actionIndex = 0;
    /**
     * Starts as a random count from 1 to 3; initData replaces it from the configuration and
     * parseActions replaces it with the number of actions the server returned.
     */
    public int actionSize = randomActionCount();
    /**
     * Actions returned by the server in display order; actionIndex points into it.
     */
    public List<OnlineAliveBean> actions = new ArrayList<>();

    @SensorsDataInstrumented
    private void onDialogConfirm(boolean resetCamera, View view) {
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (resetCamera) {
            CameraController.getInstance().reconnect();
        }
        restartDetect();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSoundClick(View view) {
        // The flip and the test happen in one expression, so the icon always matches the new
        // state: blue when voice prompts are on, gray when off.
        ImageView soundView;
        int soundIcon;
        // toggles the voice prompts
        if (soundEnabled ^= true) {
            soundView = this.ivSound;
            soundIcon = R.drawable.cl_online_alive_blue;
        } else {
            soundView = this.ivSound;
            soundIcon = R.drawable.cl_online_alive_gray;
        }
        soundView.setImageResource(soundIcon);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDialogCancel(View view) {
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs on the UI thread once the verify reply arrives, ending the scan animation started by
     * prepareUpload.
     */
    private void onUploadFinished() {
        stopScan();
        tvDetectTips.setText("");
    }

    /**
     * Reports success to the UserConfigManager before closing the activity.
     */
    private void onVerifyPass() {
        UserConfigManager.getInstance().notifySuccess("");
        finish();
    }

    /**
     * Used by parseFaceQuality when completeness is zero and the face is small; the two other
     * red-border methods set the same drawable for other branches.
     */
    private void setBorderRedOnFaceLost() {
        ivFaceOutLine.setImageResource(R.drawable.cl_face_border_red);
    }

    private void setBorderWhite() {
        ivFaceOutLine.setImageResource(R.drawable.cl_face_border_white);
    }

    private void setBorderRedOnBadAngle() {
        ivFaceOutLine.setImageResource(R.drawable.cl_face_border_red);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context, start
     * this screen; any exception is printed rather than passed to the caller.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, OnlineAliveDetectedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBorderRedOnError() {
        ivFaceOutLine.setImageResource(R.drawable.cl_face_border_red);
    }

    /**
     * Called on the main thread through postNetworkError, since the request callbacks post it
     * rather than touching the view directly.
     */
    private void showNetworkError() {
        tvDetectTips.setText(getString(R.string.sdk_alive_detect_network_error));
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Passes resetCamera as true so confirming reconnects the camera, and stops a running
     * countdown so its end listener does not follow with a timeout dialog.
     */
    private void showErrorDialog(String title, String message) {
        showDialog(title, message, true);
        if (countTimeView.isRunning()) {
            countTimeView.cancel();
        }
    }

    /**
     * Returns early while a dialog is showing or the activity is finishing, so only one dialog is
     * on screen at a time. The listeners are attached after show, and the camera preview is
     * stopped while the dialog is open; restartDetect starts it again.
     */
    public final void showDialog(String title, String message, boolean resetCamera) {
        Dialog dialog = this.tipDialog;
        if (dialog != null && dialog.isShowing() || isFinishing()) {
            return;
        }
        (this.tipDialog = new TipDialog(this, title, message)).show();
        this.tipDialog.setCancelClickListener(view -> onDialogCancel(view));
        this.tipDialog.setConfirmClickListener(view -> onDialogConfirm(resetCamera, view));
        CameraController.getInstance().stopPreview();
    }

    public final void stopScan() {
        circleScanView.stopScan();
    }

    /**
     * Appends to actions rather than replacing them; restartDetect and prepareUpload are where the
     * list is cleared. Each code becomes one bean, and codes outside the switch are still added
     * with no message set. A null array leaves both the list and actionSize unchanged. actionSize
     * must be updated here because startVideoDetect, called right after, uses it for the recording
     * length.
     */
    public final void parseActions(JSONArray array) {
        if (array == null) {
            return;
        }
        int length = array.length();
        for (int i = 0; i < length; i++) {
            String code = array.optString(i);
            OnlineAliveBean item = new OnlineAliveBean();
            item.setCode(code);
            switch (code) {
                case "0":
                    item.setMessage("");
                    break;
                case "2":
                    item.setMessage("");
                    break;
                case "3":
                    item.setMessage("");
                    break;
                case "4":
                    item.setMessage("");
                    break;
                case "5":
                    item.setMessage("");
                    break;
                case "6":
                    item.setMessage("");
                    break;
                case "7":
                    item.setMessage("");
                    break;
                default:
                    break;
            }
            actions.add(item);
        }
        actionSize = actions.size();
    }

    /**
     * The guards keep actionIndex within the list, so a call after the last action or on an empty
     * list changes nothing.
     */
    public final void updateActionTip() {
        List<OnlineAliveBean> list = actions;
        if (list != null && !list.isEmpty() && actionIndex < actions.size()) {
            tvDetectTips.setText(actions.get(actionIndex).getMessage());
        }
    }

    /**
     * Returns -1 when the map is missing or the key has no value; a value that is not a number
     * makes Integer.parseInt throw NumberFormatException.
     */
    public final int getGifResId(String name) {
        Map<String, String> map = gifMap;
        if (map != null) {
            String value = map.get(name);
            if (value != null && !TextUtils.isEmpty(value)) {
                return Integer.parseInt(value);
            }
        }
        return -1;
    }

    /**
     * Called 800 ms after a frame passes the quality check. It posts app key, token, platform
     * type, the wanted action count as a string and the security level, with retry on and
     * 10-second connect and read timeouts.
     */
    public final void getRandomActions() {
        Map<String, Object> params = HeaderBuilder.newHashMap(3);
        params.put("app_key", AliveDetectorApplication.getAppId());
        params.put("auth_token", authToken);
        params.put("platform_type", 2);
        params.put("actions_count", String.valueOf(actionSize));
        params.put("security_level", securityLevel);
        Map<String, Object> headers = new HashMap<>(1);
        headers.put("Content-Type", "application/json");
        NetConfig config = new NetConfig();
        config.setRetry(true);
        config.setConnectTimeout(10000);
        config.setReadTimeout(10000);
        new NetClient("https://sdk.service.example/identity_auth/faceAlive/v3/actions").post(params, headers, config, new NetListener() {
            // Shows the first action's tip, the step markers, its gif and, if sound is on, its
            // voice prompt; it runs on the main thread through MainHandler.
            private void showActions() {
                updateActionTip();
                showSteps();
                showActionGif(actionIndex);
                if (soundEnabled) {
                    playActionVoice(actionIndex);
                }
            }

            private void showErrorToast(String message) {
                ShortToastHelper.show(OnlineAliveDetectedActivity.this.getApplicationContext(), "errorMsg:" + message);
            }

            @Override
            public void onFailure(int code, String msg) {
                alivePicDetectSuccess = false;
                LogTool.e("OnlineAliveDetected", "onFailure():call=" + msg);
                postNetworkError();
            }

            @Override
            public void onSuccess(String json) {
                LogTool.d("OnlineAliveDetected", "getRandomVerifyCode() -> json: " + json);
                try {
                    JSONObject object = new JSONObject(json);
                    String code = object.optString("code");
                    String message = object.optString("message");
                    if (ResultChecker.isSuccessCode(code)) {
                        JSONObject data = object.optJSONObject("data");
                        // The session id is needed later by uploadVideoBase64. If data is missing,
                        // optJSONObject gives null and the next call throws, which the catch below
                        // turns into a network error.
                        sessionId = data.optString("session_id");
                        JSONArray array = data.optJSONArray("actions");
                        parseActions(array);
                        MainHandler.post(() -> showActions());
                        // Runs after parseActions so the recording length uses the number of
                        // actions the server returned.
                        startVideoDetect();
                    } else {
                        // A reply with a failure code shows the server message in a toast and lets
                        // frame checks resume.
                        alivePicDetectSuccess = false;
                        MainHandler.post(() -> showErrorToast(message));
                    }
                } catch (Exception e) {
                    alivePicDetectSuccess = false;
                    LogTool.e("OnlineAliveDetected", "getRandomActions() -> Exception: " + e.toString());
                    postNetworkError();
                }
            }
        });
    }

    /**
     * Chooses a voice key from the action code and plays it; codes outside the switch return
     * without sound, and an index past the list does nothing.
     */
    public final void playActionVoice(int index) {
        List<OnlineAliveBean> list = actions;
        if (list != null && !list.isEmpty() && index < actions.size()) {
            String code = actions.get(index).getCode();
            String key;
            switch (code) {
                case "0":
                    key = "";
                    break;
                case "2":
                    key = "";
                    break;
                case "3":
                    key = "";
                    break;
                case "4":
                    key = "";
                    break;
                case "5":
                    key = "";
                    break;
                case "6":
                    key = "";
                    break;
                case "7":
                    key = "";
                    break;
                default:
                    return;
            }
            String voiceName = getVoiceName(key);
            VoicePlayer.getInstance().play(this, voiceName);
        }
    }

    /**
     * json carries base64 and randoms, built by videoToBase64 or onSuccess. If it cannot be parsed
     * the error is printed and the upload still goes out with the default values.
     */
    public final void uploadVideoBase64(String videoType, String json) {
        uploadStartTime = System.currentTimeMillis();
        LogTool.d("OnlineAliveDetected", "start: " + uploadStartTime);
        tvDetectTips.setText("");
        // Stops the preview, clears the actions and starts the scan animation before the request
        // is sent.
        prepareUpload();
        String randoms = "";
        String base64 = "";
        try {
            JSONObject object = new JSONObject(json);
            base64 = object.optString("base64");
            randoms = object.optString("randoms");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> params = HeaderBuilder.newHashMap(5);
        params.put("app_key", AliveDetectorApplication.getAppId());
        params.put("auth_token", authToken);
        params.put("platform_type", 2);
        params.put("video_type", videoType);
        params.put("session_id", sessionId);
        params.put("video", base64);
        NetConfig config = new NetConfig();
        config.setRetry(true);
        config.setConnectTimeout(30000);
        config.setReadTimeout(30000);
        // randoms goes into the headers; its first 16 characters were the AES key and the rest the
        // IV used for the payload. The request retries and allows 30 seconds to connect and to
        // read.
        new NetClient("https://sdk.service.example/identity_auth/faceAlive/v3/videoVerify")
                .post(params, HeaderBuilder.buildHeaders(randoms), config, new NetListener() {
            private void stopScanOnFailure() {
                stopScan();
            }

            @Override
            public void onFailure(int code, String msg) {
                LogTool.e("OnlineAliveDetected", "onFailure():call=" + msg);
                runOnUiThread(() -> stopScanOnFailure());
                onDetectFailed("", "");
            }

            @Override
            public void onSuccess(String result) {
                LogTool.d("OnlineAliveDetected", "uploadVideoBase64() -> json: " + result);
                handleVerifyResult(result);
            }
        });
    }

    /**
     * Returns an empty string when there is no voice map and null when the key is absent.
     */
    public final String getVoiceName(String key) {
        Map<String, String> map = voiceMap;
        return map != null ? map.get(key) : "";
    }

    /**
     * Copies the configuration into fields and views. Title text, color and size apply only when a
     * title text is set, but the bar color is always parsed, so an invalid color string makes
     * Color.parseColor throw. The recorder is created here with this activity as its listener, and
     * the countdown starts at the end.
     */
    public final void initData() {
        videoRecorder = new VideoRecorder(this, this);
        SdkConfiguration config = UserConfigManager.getInstance().getConfiguration();
        previewSeconds = config.getTimeout();
        String titleBarColor = config.getTitleBarColor();
        String titleText = config.getTitleText();
        String titleTextColor = config.getTitleTextColor();
        float titleTextSize = config.getTitleTextSize();
        securityLevel = config.getSecurityLevel();
        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
            tvTitle.setTextColor(Color.parseColor(titleTextColor));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
        }
        llTitle.setBackgroundColor(Color.parseColor(titleBarColor));
        voiceMap = config.getVoiceMap();
        gifMap = config.getGifMap();
        authToken = config.getAuthToken();
        int actionCount = config.getActionSize();
        // 4 means a random number of actions
        actionSize = actionCount == 4 ? randomActionCount() : actionCount;
        actionSecond = config.getActionSecond();
        LogTool.d("OnlineAliveDetected", "initData() -> mActionSecond: " + actionSecond + ",mActionSize: " + actionSize);
        startCountDown();
    }

    /**
     * The gif view becomes visible before the code is checked, so an unknown code leaves it
     * showing whatever image it already had.
     */
    public final void showActionGif(int index) {
        List<OnlineAliveBean> list = actions;
        if (list != null && !list.isEmpty() && index < actions.size()) {
            gifImageView.setVisibility(View.VISIBLE);
            String code = actions.get(index).getCode();
            String key;
            switch (code) {
                case "0":
                    key = "";
                    break;
                case "2":
                    key = "";
                    break;
                case "3":
                    key = "";
                    break;
                case "4":
                    key = "";
                    break;
                case "5":
                    key = "";
                    break;
                case "6":
                    key = "";
                    break;
                case "7":
                    key = "";
                    break;
                default:
                    return;
            }
            gifImageView.setImageResource(getGifResId(key));
        }
    }

    /**
     * Stops the recorder, then posts the dialog to the main thread, so it can be called from
     * network callbacks.
     */
    public final void onDetectFailed(String title, String message) {
        videoRecorder.stop();
        MainHandler.post(() -> showErrorDialog(title, message));
    }

    /**
     * Registers this activity as the camera's frame listener, which is how preview data reaches
     * onFrame. The countdown's end listener opens the timeout dialog with resetCamera false.
     */
    public final void initListener() {
        CameraController.getInstance().setFrameListener(this);
        CameraController.getInstance().attachActivity(this);
        ivBack.setOnClickListener(view -> onBackClick(view));
        ivSound.setOnClickListener(view -> onSoundClick(view));
        countTimeView.addOnEndListener(new CountTimeProgressView.OnEndListener() {
            @Override
            public void onAnimationEnd() {
                if (isForeground) {
                    showDialog(getString(R.string.cl_online_alive_detect_preview_timeout), "", false);
                }
            }

            @Override
            public void onClick(long time) {}
        });
    }

    /**
     * Index 1 focuses step 2; index 2 focuses steps 2 and 3; other values return unchanged, and
     * index 0 is left to resetSteps. For three actions, the first nextAction gives index 1 and
     * marks step 2, and the second gives index 2 and marks step 3.
     */
    public final void updateSteps(int index) {
        TextView focusView;
        if (index != 1) {
            if (index != 2) {
                return;
            }
            tvStep1.setText("1");
            tvStep2.setText("2");
            setStepFocus(tvStep2, true);
            tvStep3.setText("3");
            focusView = tvStep3;
        } else {
            tvStep1.setText("1");
            tvStep2.setText("2");
            focusView = tvStep2;
        }
        setStepFocus(focusView, true);
    }

    /**
     * Maps four known server codes to tip strings; any other code gets the network error text, and
     * the result is shown through onDetectFailed.
     */
    public final void handleErrorCode(String code) {
        int tipRes;
        switch (code) {
            case "216434":
                tipRes = R.string.sdk_alive_detect_not_match;
                break;
            case "216501":
                tipRes = R.string.sdk_alive_detect_not_face;
                break;
            case "216507":
                tipRes = R.string.sdk_alive_detect_multiple_faces;
                break;
            case "216908":
                tipRes = R.string.sdk_alive_detect_face_blur;
                break;
            default:
                tipRes = R.string.sdk_alive_detect_network_error;
                break;
        }
        onDetectFailed("", getString(tipRes));
    }

    /**
     * Must run before initListener and initData, which use these views.
     */
    public final void initView() {
        countTimeView = (CountTimeProgressView) findViewById(R.id.pvCountTime);
        ivSound = (ImageView) findViewById(R.id.ivSound);
        tvDetectTips = (TextView) findViewById(R.id.tvDetectTips);
        surfaceView = (AliveDetectSurfaceView) findViewById(R.id.ttvPreview);
        circleBorderView = (CircleBorderView) findViewById(R.id.roundView);
        ivFaceOutLine = (ImageView) findViewById(R.id.ivFaceOutLine);
        circleScanView = (CircleScanView) findViewById(R.id.csView);
        tvStep1 = (TextView) findViewById(R.id.tvStep1);
        tvStep2 = (TextView) findViewById(R.id.tvStep2);
        tvStep3 = (TextView) findViewById(R.id.tvStep3);
        llTitle = (LinearLayout) findViewById(R.id.llTitle);
        gifImageView = (GifImageView) findViewById(R.id.gifImageView);
        tvTitle = (TextView) findViewById(com.zentarex.yj.R.id.tvTitle);
        ivBack = (ImageView) findViewById(R.id.img_btn_back);
    }

    /**
     * Updates step markers, gif and tip for one index; nextAction adds the voice prompt.
     */
    public final void showAction(int index) {
        updateSteps(index);
        showActionGif(index);
        updateActionTip();
    }

    /**
     * A failure code goes to handleErrorCode. With a success code, an action_verify of pass
     * reports success and closes; any other value shows a fixed failure message. A missing data
     * object makes getJSONObject throw, and the catch shows the parse-failure message.
     */
    public final void handleVerifyResult(String json) {
        LogTool.d("OnlineAliveDetected",
                "\u7f51\u7edc\u8bf7\u6c42\u603b\u5171\u8017\u65f6: " + (System.currentTimeMillis() - uploadStartTime));
        // Stops the scan animation and clears the tip on the UI thread whatever the reply turns
        // out to be.
        runOnUiThread(() -> onUploadFinished());
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            object.optString("message");
            if (ResultChecker.isSuccessCode(code)) {
                JSONObject data = object.getJSONObject("data");
                String actionVerify = data.optString("action_verify");
                LogTool.d("OnlineAliveDetected",
                        "" + data.optDouble("score"));
                if ("pass".equals(actionVerify)) {
                    runOnUiThread(() -> onVerifyPass());
                } else {
                    onDetectFailed("",
                            "\u52a8\u4f5c\u9a8c\u8bc1\u672a\u901a\u8fc7\uff0c\u8bf7\u6309\u63d0\u793a\u5b8c\u6210\u52a8\u4f5c");
                }
                return;
            }
            handleErrorCode(code);
        } catch (Exception e) {
            onDetectFailed("", getString(R.string.sdk_alive_detect_tip_parse_fail));
            e.printStackTrace();
        }
    }

    /**
     * Turns the image check response into a tip for the user and, once the face is fine,
     * requests the random actions.
     */
    public final String parseFaceQuality(String json) {
        getString(R.string.sdk_alive_detect_tip_start);
        String tip;
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            tip = object.getString("message");
            Runnable borderTask;
            // Only the first entry of face_list is checked. A missing quality, location or angle
            // field makes a get call throw JSONException, which yields the parse-failure tip.
            if (ResultChecker.isSuccessCode(code)) {
                JSONObject face = object.getJSONObject("data").getJSONArray("face_list").getJSONObject(0);
                JSONObject quality = face.getJSONObject("quality");
                double completeness = quality.getDouble("completeness");
                double illumination = quality.getDouble("illumination");
                double blur = quality.getDouble("blur");
                JSONObject occlusion = quality.getJSONObject("occlusion");
                double rightEye = occlusion.optDouble("right_eye");
                double otherOcclusion = occlusion.optDouble("");
                double nose = occlusion.optDouble("nose");
                double mouth = occlusion.optDouble("mouth");
                double leftCheek = occlusion.optDouble("left_cheek");
                double chinContour = occlusion.optDouble("chin_contour");
                double rightCheek = occlusion.optDouble("right_cheek");
                JSONObject location = face.getJSONObject("location");
                double width = location.getDouble("width");
                double height = location.getDouble("height");
                JSONObject angle = face.getJSONObject("angle");
                double otherAngle = angle.getDouble("");
                double pitch = angle.getDouble("pitch");
                double roll = angle.getDouble("roll");
                Camera.Size size = CameraController.getInstance().getPreviewSize();
                int tipRes;
                // With zero completeness the face counts as too small unless both its width and
                // height reach a fifth of the preview size. For a 640x480 preview, a
                // 100-pixel-wide face is under 128 and gets the start tip with a red border;
                // 200x150 passes both and gets the face tip.
                if (completeness == 0.0) {
                    if (!(width < size.width / 5.0F) && !(height < size.height / 5.0F)) {
                        tipRes = R.string.sdk_alive_detect_tip_face;
                        return getString(tipRes);
                    }
                    tip = getString(R.string.sdk_alive_detect_tip_start);
                    borderTask = () -> setBorderRedOnFaceLost();
                } else {
                    // The border turns white as soon as completeness is non-zero, before the size
                    // and angle checks.
                    MainHandler.post(() -> setBorderWhite());
                    // The face is too far only when both width and height are under half the
                    // preview size. For 640x480, 300x200 gives the distance tip, while 330x200
                    // passes because the width reaches 320.
                    if (!(width >= size.width / 2.0F) && !(height >= size.height / 2.0F)) {
                        tipRes = R.string.sdk_alive_detect_tip_distance;
                        return getString(tipRes);
                    }
                    // Each of the three angles must be within 20 degrees either way; then light
                    // must be above 40, blur below 0.7, and the occlusion values at or below their
                    // limits of 0.6, 0.7 or 0.5.
                    if (!(Math.abs(otherAngle) > 20.0) && !(Math.abs(pitch) > 20.0) && !(Math.abs(roll) > 20.0)) {
                        if (illumination <= 40.0) {
                            tipRes = R.string.sdk_alive_detect_tip_illumination;
                        } else if (blur >= 0.7) {
                            tipRes = R.string.sdk_alive_detect_tip_blur;
                        } else {
                            if (!(otherOcclusion > 0.6) && !(rightEye > 0.6) && !(nose > 0.7) && !(mouth > 0.7)
                                    && !(leftCheek > 0.5) && !(rightCheek > 0.5) && !(chinContour > 0.5)) {
                                // A passing frame sets the success flag so onFrame sends no more
                                // frames, and cancels and hides the countdown so the timeout
                                // cannot fire during the action phase.
                                tip = getString(R.string.sdk_alive_detect_tip_ok);
                                alivePicDetectSuccess = true;
                                CountTimeProgressView view = countTimeView;
                                if (view != null && view.isRunning()) {
                                    countTimeView.cancel();
                                    countTimeView.setVisibility(View.INVISIBLE);
                                }
                                // The passing tip stays on screen for 800 ms before the action
                                // request goes out.
                                MainHandler.postDelayed(() -> getRandomActions(), 800L);
                                return tip;
                            }
                            tipRes = R.string.sdk_alive_detect_tip_occlusion;
                        }
                        return getString(tipRes);
                    }
                    // A bad angle gets the start tip with a red border.
                    tip = getString(R.string.sdk_alive_detect_tip_start);
                    borderTask = () -> setBorderRedOnBadAngle();
                }
            } else {
                // A failure reply with a non-empty code returns the server message as the tip;
                // otherwise the start tip is used with a red border.
                if (!"".equals(code)) {
                    return tip;
                }
                tip = getString(R.string.sdk_alive_detect_tip_start);
                borderTask = () -> setBorderRedOnError();
            }
            // The chosen border change runs on the main thread; the branches that return early
            // skip it and leave the border as it was.
            MainHandler.post(borderTask);
        } catch (JSONException e) {
            tip = getString(R.string.sdk_alive_detect_tip_parse_fail);
        }
        return tip;
    }

    /**
     * An empty path shows a toast and stops. Otherwise a background command reads the file, gzips
     * it, AES-encrypts it and Base64-encodes it.
     */
    public final void videoToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            ShortToastHelper.show(getApplicationContext(), "" + path);
            return;
        }
        AsyncPool.newThreadCommand(new AsyncPool.AsyncCommand("onlineVideoAliveDetectToBase64") {
            @Override
            public void command(KVPair<Integer, String> result) {
                // The fresh random string is split at 16: the first 16 characters are the key and
                // the rest the IV, and the whole string is sent as randoms so the headers carry
                // both. A string shorter than 16 characters would make substring throw.
                String randoms = UuidUtils.generateUuid();
                String key = randoms.substring(0, 16);
                String iv = randoms.substring(16);
                try {
                    String base64 = Base64.encodeToString(
                            DataProcessUtils.aesEncrypt(DataProcessUtils.compressForGzip(CameraHelper.convertFileToByteArray(path)), key, iv), Base64.DEFAULT);
                    Map<String, Object> map = new HashMap<>();
                    map.put("base64", base64);
                    map.put("randoms", randoms);
                    JSONObject object = new JSONObject(map);
                    // The keys 200 and 500 are codes within this command, read back in complete,
                    // not HTTP statuses.
                    result.setValue(200, object.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                    result.setValue(500, e.toString());
                }
                // Runs after both the success and IOException paths, so the local video is removed
                // once its bytes are read or the read failed.
                videoRecorder.deleteVideo();
            }

            @Override
            public void complete(long cost, KVPair<Integer, String> result) {
                // Only a 200 result goes on to the upload, with video type BASE64; anything else
                // shows the code and error text in a toast.
                if (result.key.intValue() == 200) {
                    uploadVideoBase64("BASE64", result.value);
                } else {
                    ShortToastHelper.show(getApplicationContext(),
                            "" + String.valueOf(result.key) + ",error:"
                            + result.value);
                }
            }
        });
    }

    /**
     * nextInt(3) gives 0 to 2, so the result is 1 to 3; the extra modulo leaves the value
     * unchanged.
     */
    public final int randomActionCount() {
        return new Random().nextInt(3) % 3 + 1;
    }

    /**
     * Views are bound first because initListener and initData use them; initData also starts the
     * first countdown.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.setTranslucent(this, true);
        setContentView(R.layout.cl_activity_online_alive_detected);
        initView();
        initListener();
        initData();
        ScreenUtils.keepScreenOn(this, true);
    }

    /**
     * The recorder is released and its field nulled so no later call reuses it, and the countdown
     * is cancelled so its end listener cannot fire after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoRecorder recorder = this.videoRecorder;
        if (recorder != null) {
            recorder.release();
            this.videoRecorder = null;
        }
        CountTimeProgressView view = countTimeView;
        if (view != null) {
            view.cancel();
        }
    }

    /**
     * Upload failure reported by the record listener's callback goes to the same dialog as other
     * failures.
     */
    @Override
    public void onFailed(int code, String message) {
        onDetectFailed("", message);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Stops recording when the activity leaves the foreground; onResume then restarts detection
     * from the image phase.
     */
    @Override
    public void onPause() {
        videoRecorder.stop();
        super.onPause();
    }

    /**
     * restartDetect runs on every resume, including the first one after onCreate, unless a dialog
     * is showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        restartDetect();
    }

    @Override
    public void onStop() {
        super.onStop();
        isForeground = false;
    }

    /**
     * Called with the URL from the record listener's upload. The local video is deleted, and the
     * URL bytes are AES-encrypted without gzip, using the same key and IV split as videoToBase64,
     * then uploaded with video type URL.
     */
    @Override
    public void onSuccess(String url) {
        LogTool.d("OnlineAliveDetected", "onSuccess() -> url: " + url);
        videoRecorder.deleteVideo();
        String randoms = UuidUtils.generateUuid();
        String key = randoms.substring(0, 16);
        String iv = randoms.substring(16);
        String base64 = Base64.encodeToString(DataProcessUtils.aesEncrypt(url.getBytes(), key, iv), Base64.DEFAULT);
        Map<String, Object> map = new HashMap<>();
        map.put("base64", base64);
        map.put("randoms", randoms);
        uploadVideoBase64("URL", new JSONObject(map).toString());
    }

    /**
     * The bitmap goes through the same gzip, AES and Base64 steps as the video, and is sent as a
     * one-element images list asking for quality fields. The reply code and body go into result,
     * which onFrame's complete callback reads.
     */
    public final void uploadImage(Bitmap bitmap, KVPair<Integer, String> result) {
        String randoms = UuidUtils.generateUuid();
        String key = randoms.substring(0, 16);
        String iv = randoms.substring(16);
        String base64 = Base64.encodeToString(
                DataProcessUtils.aesEncrypt(DataProcessUtils.compressForGzip(CameraHelper.bitmapToByteArray(bitmap)), key, iv), Base64.DEFAULT);
        Map<String, Object> image = new HashMap<>();
        image.put("image", base64);
        image.put("image_type", "BASE64");
        image.put("face_field", "quality");
        List<Map<String, Object>> images = new ArrayList<>();
        images.add(image);
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_key", AliveDetectorApplication.getAppId());
        params.put("auth_token", authToken);
        params.put("platform_type", 2);
        params.put("images", images);
        NetClient request = new NetClient("https://sdk.service.example/identity_auth/faceAlive/v3/imageVerify");
        NetConfig config = new NetConfig();
        config.setConnectTimeout(30000);
        config.setReadTimeout(30000);
        request.post(params, HeaderBuilder.buildHeaders(randoms), config, new NetListener() {
            @Override
            public void onFailure(int code, String msg) {
                LogTool.e("OnlineAliveDetected", "onFailure():call=" + msg);
                result.setValue(code, msg);
            }

            @Override
            public void onSuccess(String json) {
                LogTool.d("OnlineAliveDetected", "json:" + json);
                result.setValue(200, json);
            }
        });
    }

    /**
     * actionIndex is raised before the bounds check, so calls past the last action raise it but
     * show nothing. With 3 actions and actionSecond 3, progress at 3 and 6 seconds moves to index
     * 1 and 2.
     */
    public final void nextAction() {
        if (++actionIndex < actions.size()) {
            showAction(actionIndex);
            if (soundEnabled) {
                playActionVoice(actionIndex);
            }
        }
    }

    /**
     * Switches the step marker's background between the focused and unfocused drawables.
     */
    public final void setStepFocus(TextView view, boolean focused) {
        Resources resources;
        int background;
        if (focused) {
            resources = getResources();
            background = R.drawable.cl_circle_tv_focus;
        } else {
            resources = getResources();
            background = R.drawable.cl_circle_tv_un_focus;
        }
        view.setBackground(resources.getDrawable(background, null));
    }

    /**
     * Returns while a dialog is showing, so confirm handlers must dismiss first. Clearing both
     * flags lets onFrame send frames again, and zeroing previewStartTime makes the next frame
     * record a new start time. The countdown is made visible again because a passing frame hides
     * it.
     */
    public final void restartDetect() {
        Dialog dialog = this.tipDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        alivePicDetectSuccess = false;
        alivePicDetecting = false;
        previewStartTime = 0L;
        countTimeView.setVisibility(View.VISIBLE);
        CameraController.getInstance().startPreview();
        resetSteps();
        actions.clear();
        actionIndex = 0;
        startCountDown();
    }

    /**
     * All steps start hidden with step 1 focused; showSteps reveals them once the action count is
     * known.
     */
    public final void resetSteps() {
        tvStep1.setText("1");
        tvStep2.setText("");
        tvStep3.setText("");
        setStepFocus(tvStep1, true);
        setStepFocus(tvStep2, false);
        setStepFocus(tvStep3, false);
        tvStep1.setVisibility(View.GONE);
        tvStep2.setVisibility(View.GONE);
        tvStep3.setVisibility(View.GONE);
        gifImageView.setOriginImageResource(R.drawable.cl_online_alive_default);
        gifImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Lets network callbacks update the tip through the main thread.
     */
    public final void postNetworkError() {
        MainHandler.post(() -> showNetworkError());
    }

    /**
     * One action shows step 1, two show steps 1 and 2, and three show all three; any other count,
     * including zero, shows none.
     */
    public final void showSteps() {
        List<OnlineAliveBean> list = actions;
        int size;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        View lastStep;
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    return;
                }
                tvStep1.setVisibility(View.VISIBLE);
                tvStep2.setVisibility(View.VISIBLE);
                lastStep = this.tvStep3;
            } else {
                tvStep1.setVisibility(View.VISIBLE);
                lastStep = tvStep2;
            }
        } else {
            lastStep = tvStep1;
        }
        lastStep.setVisibility(View.VISIBLE);
    }

    /**
     * For previewSeconds of 30 the view counts 30000 ms from angle 0.
     */
    public final void startCountDown() {
        countTimeView.setStartAngle(0);
        countTimeView.setCountTime(previewSeconds * 1000);
        countTimeView.start();
    }

    /**
     * Called as the video upload starts, so the preview stays off and the screen shows only the
     * scan animation while waiting.
     */
    public final void prepareUpload() {
        CameraController.getInstance().stopPreview();
        resetSteps();
        actions.clear();
        actionIndex = 0;
        circleScanView.startScan();
    }

    /**
     * The recorder takes seconds and the border progress takes milliseconds: with actionSecond 3
     * and actionSize 2, the recorder gets 6 and the border 6000. The 1000L makes the last product
     * a long.
     */
    public final void startVideoDetect() {
        LogTool.d("OnlineAliveDetected", "startVideoDetect() -> mActionSecond: " + actionSecond + ",mActionSize: " + actionSize);
        if (!videoRecording) {
            videoRecorder.start(actionSecond * actionSize);
            circleBorderView.startProgress(actionSecond * actionSize * 1000L, true);
        }
    }

    /**
     * Second 0 is skipped so the first action keeps its full period; an actionSecond of zero would
     * make the modulo throw ArithmeticException.
     */
    @Override
    public void onRecordProgress(int second) {
        LogTool.d("OnlineAliveDetected",
                String.format(Locale.CHINA, "", Integer.valueOf(second)));
        // every actionSecond seconds the next action is shown
        if (second != 0 && second % actionSecond == 0) {
            MainHandler.post(() -> nextAction());
        }
    }

    /**
     * A registered record listener takes the file and reports back through onSuccess or onFailed;
     * without one the file is encoded and uploaded here.
     */
    @Override
    public void onRecordComplete(String path) {
        videoRecording = false;
        IVideoRecordListener listener = UserConfigManager.getInstance().getVideoRecordListener();
        if (listener != null) {
            listener.onComplete(path, this);
        } else {
            videoToBase64(path);
        }
    }

    /**
     * Frames are sent only while no frame has passed and none is in flight. alivePicDetecting is
     * set before the background work starts, so frames arriving meanwhile are dropped.
     */
    @Override
    public void onFrame(byte[] data) {
        LogTool.e("OnlineAliveDetected",
                "previewCallback() -> alivePicDetectSuccess: " + alivePicDetectSuccess + ",alivePicDetecting: " + alivePicDetecting);
        if (!alivePicDetectSuccess && !alivePicDetecting) {
            if (previewStartTime == 0L) {
                previewStartTime = SystemClock.elapsedRealtime();
            }
            alivePicDetecting = true;
            // Resets the border progress while a frame check runs.
            circleBorderView.startProgress(0L, false);
            AsyncPool.newThreadCommand(new AsyncPool.AsyncCommand("onlineImageAliveDetectRequest") {
                @Override
                public void command(KVPair<Integer, String> result) {
                    try {
                        Camera.Size size = CameraController.getInstance().getPreviewSize();
                        // The preview bytes are read at the current preview size, compressed to
                        // JPEG at quality 80, decoded, and rotated by 270 degrees before upload.
                        YuvImage image = new YuvImage(data, 17, size.width, size.height, null);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        image.compressToJpeg(new Rect(0, 0, size.width, size.height), 80, stream);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
                        stream.close();
                        Matrix matrix = new Matrix();
                        matrix.postRotate(270.0F);
                        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                matrix, true);
                        uploadImage(rotated, result);
                    } catch (Exception e) {
                        // Any failure while converting the frame is reported with the code 600,
                        // which complete shows as the preview-failure tip.
                        result.setValue(600, e.getMessage());
                    }
                }

                @Override
                public void complete(long cost, KVPair<Integer, String> result) {
                    // Clearing the in-flight flag here lets the next preview frame be sent.
                    alivePicDetecting = false;
                    if (result.key.intValue() == 200) {
                        // A 200 result is turned into a tip by parseFaceQuality, which may also
                        // start the action phase.
                        tvDetectTips.setText(parseFaceQuality(result.value));
                    } else {
                        TextView view;
                        Context context;
                        int tipRes;
                        if (result.key.intValue() == 600) {
                            view = tvDetectTips;
                            context = OnlineAliveDetectedActivity.this;
                            tipRes = R.string.sdk_alive_detect_preview_fail;
                        } else {
                            view = tvDetectTips;
                            context = OnlineAliveDetectedActivity.this;
                            tipRes = R.string.sdk_alive_detect_network_failed;
                        }
                        view.setText(context.getString(tipRes));
                    }
                    LogTool.d("OnlineAliveDetected", "" + cost + "");
                }
            });
        }
    }
}
