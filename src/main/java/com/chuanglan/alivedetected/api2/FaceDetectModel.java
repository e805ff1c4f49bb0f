/*
 * Turns camera preview frames into server-side face quality checks and user-facing tip texts.
 * detectFrame guards with the shared AliveState flags so that only one upload runs at a time and
 * none run after a frame has passed. It converts an NV21 frame to a rotated bitmap on a background
 * thread. uploadImage then gzips, AES-encrypts and Base64-encodes that bitmap and posts it,
 * recording the outcome in a KVPair. complete() reads that pair and either parses the response
 * with parseFaceResult or chooses a failure tip. It then always publishes the tip through
 * AliveCallbackManager.
 */
package com.chuanglan.alivedetected.api2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.Base64;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.R;
import com.chuanglan.alivedetected.camera.CameraController;
import com.chuanglan.alivedetected.camera.CameraHelper;
import com.chuanglan.alivedetected.common.AliveState;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.common.ResultChecker;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.FaceDetectCallback;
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
import com.chuanglan.sdk.utils.DataProcessUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活体检测 api调用model层
 */
public class FaceDetectModel {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile FaceDetectModel instance;

    public static FaceDetectModel getInstance() {
        if (instance == null) {
            synchronized (FaceDetectModel.class) {
                if (instance == null) {
                    instance = new FaceDetectModel();
                }
            }
        }
        return instance;
    }

    private FaceDetectModel() {

    }

    /**
     * Returns the tip text to show for a server response. It may also notify face state, readiness
     * or errors. The checks run in a fixed order: completeness, then size, angle, light, blur and
     * occlusion, and only the first failing one sets the tip. A frame passes only when every check
     * is clear.
     */
    private String parseFaceResult(String rs, FaceDetectCallback callback) {
        Context context = AliveDetectorApplication.getAppContext();
        // Default tip kept when nothing below replaces it.
        String tipText = context.getString(R.string.sdk_alive_detect_tip_start);
        try {
            JSONObject jsonObject = new JSONObject(rs);

            String code = jsonObject.optString("code");
            // getString throws when "message" is absent, which drops into the parse-error path
            // even for a success code.
            tipText = jsonObject.getString("message");
            if (ResultChecker.isSuccessCode(code)) {
                JSONArray faceList = jsonObject.getJSONObject("data").getJSONArray("face_list"); //获取人脸列表
                // An empty face_list makes getJSONObject(0) throw, which is reported as a parse
                // error rather than as "no face".
                JSONObject detectedFace = faceList.getJSONObject(0);
                JSONObject quality = detectedFace.getJSONObject("quality");

                double isComplete = quality.getDouble("completeness");
                double illumination = quality.getDouble("illumination"); //光照
                double blur = quality.getDouble("blur");

                // 遮挡项
                JSONObject occlusion = quality.getJSONObject("occlusion");
                // optDouble yields NaN for a missing key, and every comparison with NaN is false,
                // so a missing occlusion value never triggers the occlusion tip.
                double rightEyeOcc = occlusion.optDouble("right_eye");   //右眼 0.6
                double leftEyeOcc = occlusion.optDouble("left_eye");      //左眼 0.6
                double noseOcc = occlusion.optDouble("nose");             //鼻子0.7
                double mouthOcc = occlusion.optDouble("mouth");          //嘴巴 0.7
                double leftCheekOcc = occlusion.optDouble("left_cheek");   //左 0.5
                double chinContourOcc = occlusion.optDouble("chin_contour"); //下巴0.5
                double rightCheekOcc = occlusion.optDouble("right_cheek");   //右 0.5

                //定位项
                JSONObject location = detectedFace.getJSONObject("location");
                double width = location.getDouble("width");
                double height = location.getDouble("height");

                //角度
                JSONObject angle = detectedFace.getJSONObject("angle");
                double yaw = angle.getDouble("yaw");    //yaw  左右摆头角度
                double pitch = angle.getDouble("pitch");  //pitch 俯仰角度
                double roll = angle.getDouble("roll");   //滚动

                // Face width and height are compared against the preview size.
                Camera.Size size = CameraController.getInstance().getPreviewSize();
                // Worked example for a 640x480 preview: the limits are 128 and 96. An incomplete
                // face of 200x150 is large enough, so the face tip is returned at once and no
                // state notification is sent.
                if (isComplete == 0) {
                    // 人脸不完整，但人脸区域足够大时提示露出完整人脸
                    if (!(width < size.width / 5f) && !(height < size.height / 5f)) {
                        return context.getString(R.string.sdk_alive_detect_tip_face);
                    }
                    tipText = context.getString(R.string.sdk_alive_detect_tip_start);
                    AliveCallbackManager.notifyFaceStateChanged(false);
                } else {
                    AliveCallbackManager.notifyFaceStateChanged(true);
                    // For 640x480, a face narrower than 320 and shorter than 240 gets the distance
                    // tip. Both must be under the limit, so one large side is enough to pass.
                    if (width < size.width / 2f && height < size.height / 2f) {
                        tipText = context.getString(R.string.sdk_alive_detect_tip_distance);
                    // 偏航、俯仰和翻滚
                    } else if ((Math.abs(yaw) > 20) || (Math.abs(pitch) > 20) || (Math.abs(roll) > 20)) {
                        tipText = context.getString(R.string.sdk_alive_detect_tip_start);
                        AliveCallbackManager.notifyFaceStateChanged(false);
                    } else if (illumination <= 40) {
                        tipText = context.getString(R.string.sdk_alive_detect_tip_illumination);
                    } else if (blur >= 0.7) {
                        tipText = context.getString(R.string.sdk_alive_detect_tip_blur);
                    } else if ((leftEyeOcc > 0.6  || rightEyeOcc > 0.6 || noseOcc > 0.7 || mouthOcc > 0.7 || leftCheekOcc > 0.5 || rightCheekOcc > 0.5 || chinContourOcc > 0.5)) {
                        tipText = context.getString(R.string.sdk_alive_detect_tip_occlusion);
                    } else {
                        //质量好认为可以成功 高清无遮挡
                        tipText = context.getString(R.string.sdk_alive_detect_tip_ok);
                        // 标记图片检测成功
                        AliveState.picDetectSuccess.set(true);
                        AliveCallbackManager.notifyFaceReady();
                        if (callback != null) {
                            callback.onFaceReady();
                        }
                    }
                }
            } else if ("222202".equals(code)) {
                tipText = context.getString(R.string.sdk_alive_detect_tip_start);
                AliveCallbackManager.notifyFaceStateChanged(false);
            } else {
                AliveCallbackManager.notifyError(code, tipText);
            }
        } catch (JSONException e) {
            LogTool.e("FaceDetectApiModel<--LOGTAG-->", "Exception: " + e.toString());
            tipText = context.getString(R.string.sdk_alive_detect_tip_parse_fail);
            ErrorCode errorCode = ErrorCode.RESPONSE_DATA_PARSE_ERROR;
            AliveCallbackManager.notifyError(String.valueOf(errorCode.getCode()), errorCode.getMessage());
        }

        return tipText;
    }

    /**
     * Fills pair with the HTTP outcome for complete() to read. The key is 200 on success and the
     * status code on failure.
     */
    private void uploadImage(Bitmap bitmap, final KVPair<Integer, String> pair) {

        String originalUuid = UuidUtils.generateUuid();
        // A new UUID is made for each upload, and the same UUID is also passed to HeaderBuilder
        // for the request headers.
        String key = originalUuid.substring(0, 16);
        String iv = originalUuid.substring(16);

        //bitmap转byte并gzip压缩
        byte[] rsGzipByteArray = DataProcessUtils.compressForGzip(CameraHelper.bitmapToByteArray(bitmap));

        //byte aes加密
        byte[] encryptData = DataProcessUtils.aesEncrypt(rsGzipByteArray, key, iv);

        // The order is gzip, then encrypt, then Base64, so the image travels as text inside the
        // JSON body.
        String encryptImageStr = Base64.encodeToString(encryptData, Base64.DEFAULT);

        //拼接参数
        Map<String, Object> imageMap = new HashMap<>();
        imageMap.put("image", encryptImageStr);
        imageMap.put("image_type", "BASE64");
        imageMap.put("face_field", "quality");

        List<Map<String, Object>> imageList = new ArrayList<>();
        imageList.add(imageMap);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("app_key", AliveDetectorApplication.getAppId());

        SdkConfiguration configuration = UserConfigManager.getInstance().getConfiguration();
        // With no configuration set, the token is sent as an empty string instead of failing.
        final String authToken = configuration != null ? configuration.getAuthToken() : "";
        paramMap.put("auth_token", authToken);

        paramMap.put("platform_type", 2);
        paramMap.put("images", imageList);

        NetClient netClient = new NetClient("https://api.sdk-vendor.example/identity_auth/faceAlive/v3/imageVerify");

        NetConfig netConfig = new NetConfig();
        // Connecting and reading get 10 seconds each, so a stalled request ends in onFailure.
        netConfig.setConnectTimeout(10000);
        netConfig.setReadTimeout(10000);

        // 上传图片
        netClient.post(paramMap, HeaderBuilder.buildHeaders(originalUuid), netConfig, new NetListener() {
            @Override
            public void onFailure(int statusCode, String failMsg) {
                LogTool.e("FaceDetectApiModel<--LOGTAG-->", "onFailure():call=" + failMsg);
                // The failure also reaches the listener as a network error, in addition to the tip
                // chosen later in complete().
                pair.setValue(statusCode, failMsg);
                ErrorCode errorCode = ErrorCode.NETWORK_EXCEPTION;
                AliveCallbackManager.notifyError(String.valueOf(errorCode.getCode()), errorCode.getMessage());

            }

            @Override
            public void onSuccess(String response) {
                LogTool.d("FaceDetectApiModel<--LOGTAG-->", "json:" + response);
                // Key 200 is the only value complete() parses as a server response.
                pair.setValue(200, response);
            }
        });
    }


    /**
     * Called for each preview frame. The frame is forwarded unchanged while recording, ignored
     * while an upload is pending or after a pass, and otherwise uploaded for a quality check.
     */
    public void detectFrame(byte[] data, FaceDetectCallback callback) {
        LogTool.d("FaceDetectApiModel<--LOGTAG-->", "alivePicDetectSuccess: " + AliveState.picDetectSuccess.get() + ",alivePicDetecting: " + AliveState.picDetecting.get() +
                ",aliveVideoRecording: " + AliveState.videoRecording.get());
        // During video recording, frames bypass face checking entirely and go to the callback.
        if (AliveState.videoRecording.get()) {
            if (callback != null) {
                callback.onFrameDetected(data);
            }
            return;
        }

        // At most one upload is in flight at a time, and none start after a successful check.
        if (AliveState.picDetectSuccess.get() || AliveState.picDetecting.get()) {
            return;
        }
        // The flag is set on the calling thread before the task starts, so frames arriving right
        // after this are skipped.
        AliveState.picDetecting.set(true);
        AsyncPool.newThreadCommand(new AsyncPool.AsyncCommand("onlineImageAliveDetectRequest") {
            @Override
            public void command(KVPair<Integer, String> pair) {
                // 开启一个异步线程，进行上传图片和背后解析的工作
                try {
                    // The frame is decoded as NV21 using the current preview size. If the data
                    // does not match that size or format, the exception lands in the catch below.
                    Camera.Size size = CameraController.getInstance().getPreviewSize();
                    //解码data数据将其转为bitmap
                    YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    //将图片数据以JPEG格式写入流中
                    yuvImage.compressToJpeg(new Rect(0, 0, size.width, size.height), 80, byteArrayOutputStream);
                    //之后就是Bitmap的操作了，用BItmapFactory解析出Bitmap
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size());
                    byteArrayOutputStream.close();
                    //预览数据方向与显示方向不同，上传前旋转270度
                    Matrix matrix = new Matrix();
                    // A 270 degree rotation turns a 640x480 frame into a 480x640 upright bitmap.
                    matrix.postRotate(270);
                    final Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                    // 上传图片
                    uploadImage(rotatedBitmap, pair);


                } catch (Exception e) {
                    // Key 600 marks a local conversion failure, which complete() shows as a
                    // preview failure rather than a network one.
                    pair.setValue(600, e.getMessage());
                }
            }

            @Override
            public void complete(long time, KVPair<Integer, String> pair) {
                // The flag is cleared before parsing, so the next frame may start an upload unless
                // parsing marks success.
                AliveState.picDetecting.set(false);
                String tipText;
                // A key of 200 means a response body is present to parse. Any key other than 200
                // or 600 gets the network-failure tip.
                if (pair.key == 200) { //检测成功 返回值存在pair.value中
                    String rs = pair.value;
                    tipText = parseFaceResult(rs, callback);
                } else if (pair.key == 600) {
                    tipText = AliveDetectorApplication.getAppContext().getString(R.string.sdk_alive_detect_preview_fail);
                } else {
                    tipText = AliveDetectorApplication.getAppContext().getString(R.string.sdk_alive_detect_network_failed);
                }
                LogTool.d("FaceDetectApiModel<--LOGTAG-->", "用时：" + time + "毫秒");
                // A tip is published after every upload attempt, whatever the outcome.
                AliveCallbackManager.notifyStateTipChanged(tipText);
            }
        });
    }

}
