/*
 * Turns a finished recording into an encrypted upload and reports the server's verdict.
 * encodeVideoToBase64 reads the file on a background command, then gzip-compresses, AES-encrypts
 * and Base64-encodes it, and its complete callback hands the packed JSON to uploadVideo.
 * uploadVideo unpacks that JSON and posts the form asynchronously, with headers built from the key
 * material. parseVerifyResult then calls onPassed with the data token on a success code, or maps
 * the code to a localized message. Every failure path ends in AliveCallbackManager.notifyError.
 */
package com.chuanglan.alivedetected.api2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.R;
import com.chuanglan.alivedetected.camera.CameraHelper;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.common.ResultChecker;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.alivedetected.interfaces.OnVideoReadyListener;
import com.chuanglan.alivedetected.manager.AliveCallbackManager;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.alivedetected.util.HeaderBuilder;
import com.chuanglan.alivedetected.util.UuidUtils;
import com.chuanglan.sdk.async.AsyncPool;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.tools.KVPair;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.SpTool;
import com.chuanglan.sdk.utils.DataProcessUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Func:视频核验接口
 * 录制完成后上传视频
 */
public class VideoVerifyModel {
    private static final String TAG = "VideoDetectApiModel<--LOGTAG-->";
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    private static volatile VideoVerifyModel sInstance;

    private VideoVerifyModel() {
    }

    public static VideoVerifyModel getInstance() {
        if (sInstance == null) {
            synchronized (VideoVerifyModel.class) {
                if (sInstance == null) {
                    sInstance = new VideoVerifyModel();
                }
            }
        }
        return sInstance;
    }

    /**
     * 一次拍摄完整录制回调 视频处理
     */
    public void encodeVideoToBase64(final String filePath, final OnVideoReadyListener listener) {
        // A null or empty path is reported as VIDEO_PARSE_ERROR straight away; no background work
        // starts and the OnVideoReadyListener is not called.
        if (TextUtils.isEmpty(filePath)) {
            ErrorCode sdkErrorCode = ErrorCode.VIDEO_PARSE_ERROR;
            int errorCode = sdkErrorCode.getCode();
            String msg = sdkErrorCode.getMessage();
            AliveCallbackManager.notifyError(String.valueOf(errorCode), msg);
        } else {
            AsyncPool.newThreadCommand(new AsyncPool.AsyncCommand("onlineVideoAliveDetectToBase64") {
                @Override
                public void command(KVPair<Integer, String> result) {
                    // The first 16 characters of the UUID are the randoms argument of aesEncrypt
                    // and the remainder is the key. The whole UUID goes into the JSON and later
                    // reaches HeaderBuilder.buildHeaders in uploadVideo.
                    String uuid = UuidUtils.generateUuid();
                    String randoms = uuid.substring(0, 16);
                    String key = uuid.substring(16);
                    try {
                        // Compression comes before encryption, and Base64 comes last so the
                        // encrypted bytes can travel inside a JSON string.
                        byte[] bytes = CameraHelper.convertFileToByteArray(filePath);
                        byte[] gzipBytes = DataProcessUtils.compressForGzip(bytes);
                        byte[] aesEncrypt = DataProcessUtils.aesEncrypt(gzipBytes, randoms, key);
                        String base64 = Base64.encodeToString(aesEncrypt, Base64.DEFAULT);
                        Map<String, Object> map = new HashMap<>();
                        map.put("base64", base64);
                        map.put("randoms", uuid);
                        JSONObject object = new JSONObject(map);
                        // 200 and 500 are local markers read by complete, not HTTP statuses. On an
                        // IOException, the exception text becomes the value.
                        result.setValue(200, object.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        result.setValue(500, e.toString());
                    }
                    // The listener fires after both success and failure, once the encoding attempt
                    // is over.
                    if (listener != null) {
                        listener.onVideoReady();
                    }
                }

                @Override
                public void complete(long interval, KVPair<Integer, String> kvPair) {
                    // Only the 200 marker leads to an upload; otherwise the 500 marker and the
                    // exception text are reported as the error code and message.
                    if (kvPair.key == 200) {
                        uploadVideo("BASE64", kvPair.value);
                    } else {
                        AliveCallbackManager.notifyError(String.valueOf(kvPair.key), kvPair.value);
                    }
                }
            });
        }
    }

    /**
     * 视频核验
     *
     * @param videoType 视频类型
     * @param videoData 含 base64 与 randoms 的 JSON
     */
    public void uploadVideo(String videoType, String videoData) {
        // The tip and start notifications go out before videoData is parsed, so they are sent even
        // if parsing fails.
        AliveCallbackManager.notifyStateTipChanged("检测中...");
        AliveCallbackManager.notifyStartDetect();
        String base64 = "";
        String randoms = "";
        // Malformed videoData is only printed. base64 and randoms then stay empty, and the request
        // is still sent with an empty video.
        try {
            JSONObject object = new JSONObject(videoData);
            base64 = object.optString("base64");
            randoms = object.optString("randoms");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkConfiguration configuration = UserConfigManager.getInstance().getConfiguration();
        // Without a configuration, an empty auth token is sent.
        String authToken = configuration == null ? "" : configuration.getAuthToken();
        // The session id is read from shared preferences and defaults to empty when none was
        // stored.
        String sessionId = SpTool.getString(AliveDetectorApplication.getAppContext(), "alive_detected_session_id", "");
        Map<String, Object> map = HeaderBuilder.newHashMap(6);
        map.put("app_key", AliveDetectorApplication.getAppId());
        map.put("auth_token", authToken);
        map.put("platform_type", 2);
        map.put("video_type", videoType);
        map.put("session_id", sessionId);
        map.put("video", base64);
        NetConfig config = new NetConfig();
        config.setAsynchronousRequest(true);
        // Both connect and read timeouts are 30 seconds (30 * 1000 ms).
        config.setConnectTimeout(30 * 1000);
        config.setReadTimeout(30 * 1000);
        Map<String, Object> headers = HeaderBuilder.buildHeaders(randoms);
        String requestUrl = "https://api.example/identity_auth/faceAlive/v3/videoVerify";
        NetClient client = new NetClient(requestUrl);
        client.post(map, headers, config, new NetListener() {

            @Override
            public void onSuccess(String response) {
                LogTool.d(TAG, "uploadVideoBase64() -> json: " + response);
                // Both callbacks call notifyDetectComplete before reporting a result, so the
                // detecting state ends first whatever the outcome.
                AliveCallbackManager.notifyDetectComplete();
                // 视频远程检测
                deliverResponse(VideoVerifyModel.this,response);
            }

            @Override
            public void onFailure(int statusCode, String errorResponse) {
                LogTool.e(TAG, "onFailure():call=" + errorResponse);
                AliveCallbackManager.notifyDetectComplete();
                ErrorCode sdkErrorCode = ErrorCode.NETWORK_EXCEPTION;
                int errorCode = sdkErrorCode.getCode();
                String msg = sdkErrorCode.getMessage();
                // Apart from logging, the status code and error body are dropped; every transport
                // failure is reported as NETWORK_EXCEPTION.
                notifyError(String.valueOf(errorCode), msg);
            }
        });
    }

    /**
     * Static entry point that lets other code run a raw response through the private
     * parseVerifyResult.
     */
    public static void deliverResponse(VideoVerifyModel model, String response) {
        model.parseVerifyResult(response);
    }
    /**
     * 回调检测结果
     */
    private void parseVerifyResult(String response) {
        AliveCallbackManager.notifyStateTipChanged("检测完成");
        try {
            // A response that is not JSON throws here and is reported as
            // RESPONSE_DATA_PARSE_ERROR. An exception thrown by the listener's onPassed is caught
            // the same way.
            JSONObject object = new JSONObject(response);
            String code = object.optString("code");
            String msg = object.optString("message");
            if (ResultChecker.isSuccessCode(code)) {
                // optString gives an empty token when data is absent. If no IAliveDetectedListener
                // is registered, the pass result is not delivered anywhere.
                String token = object.optString("data");
                IAliveDetectedListener mListener = UserConfigManager.getInstance().getAliveDetectedListener();
                if (mListener != null) {
                    mListener.onPassed(token);
                }
            } else {
                // Any code that ResultChecker does not accept, including an empty one from a
                // missing field, is mapped to a message here.
                notifyErrorCode(code);
            }
        } catch (Exception e) {
            LogTool.e(TAG, "Exception: " + e.toString());
            ErrorCode sdkErrorCode = ErrorCode.RESPONSE_DATA_PARSE_ERROR;
            int errorCode = sdkErrorCode.getCode();
            String msg = sdkErrorCode.getMessage();
            notifyError(String.valueOf(errorCode), msg);
        }
    }

    /**
     * Static counterpart of deliverResponse for reporting an error through this model.
     */
    public static void deliverError(VideoVerifyModel model, String errorCode, String msg) {
        model.notifyError(errorCode, msg);
    }

    private void notifyError(String errorCode, String msg) {
        AliveCallbackManager.notifyError(errorCode,msg);
    }

    private void notifyErrorCode(String code) {
        Context context = AliveDetectorApplication.getAppContext();
        String errMsg;
        // code is never null here because optString returns an empty string instead. Unlisted
        // codes get the network-error text but keep the server's own code, e.g. "123" is reported
        // as code 123 with that message.
        switch (code) {
            case "216501":
                errMsg = context.getString(R.string.sdk_alive_detect_not_face);
                break;
            case "216507":
                errMsg = context.getString(R.string.sdk_alive_detect_multiple_faces);
                break;
            case "216434":
                errMsg = context.getString(R.string.sdk_alive_detect_not_match);
                break;
            case "216908":
                errMsg = context.getString(R.string.sdk_alive_detect_face_blur);
                break;
            case "000318":
                errMsg = context.getString(R.string.sdk_alive_detect_no_money);
                break;
            default:
                errMsg = context.getString(R.string.sdk_alive_detect_network_error);
                break;
        }
        notifyError(code, errMsg);
    }
}
