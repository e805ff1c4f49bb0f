/*
 * Sends ID card photos for recognition, one side or both, and hands the parsed result to the
 * listener held by UserConfigManager. A public detect method stores the caller's listener, runs
 * CheckerFactory.checkEnv(2), and uploads only when that passes. Each upload gzips every image,
 * AES-encrypts it with a key and IV cut from one fresh UUID, Base64-encodes it and posts
 * asynchronously, passing the same UUID to HeaderBuilder.buildHeaders. On a recognised front side
 * the name and id_card_no fields are RSA-decrypted in place before the JSON goes to notifySuccess;
 * any parsing exception goes to notifyFailed with 999999.
 */
package com.chuanglan.alivedetected.api2;

import android.util.Base64;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.common.ResultChecker;
import com.chuanglan.alivedetected.check.CheckerFactory;
import com.chuanglan.alivedetected.interfaces.DetectorApi;
import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.alivedetected.util.HeaderBuilder;
import com.chuanglan.alivedetected.util.RsaUtils;
import com.chuanglan.alivedetected.util.UuidUtils;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.utils.DataProcessUtils;
import com.chuanglan.sdk.utils.StringUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * Api接口-身份证识别
 */
public class IdCardDetectedApi implements DetectorApi {
    /**
     * Single shared instance; volatile makes a fully built object visible to threads that skip the
     * lock in getInstance.
     */
    private static volatile IdCardDetectedApi instance;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * passed the first check from each building an instance.
     */
    public static IdCardDetectedApi getInstance() {
        if (instance == null) {
            synchronized (IdCardDetectedApi.class) {
                if (instance == null) {
                    instance = new IdCardDetectedApi();
                }
            }
        }
        return instance;
    }

    /**
     * Private so getInstance is the only way to get an instance.
     */
    private IdCardDetectedApi() {
    }

    /**
     * 解析双面模式识别接口返回值
     *
     * @param json json
     */
    private void parseDoubleSideResponse(String json) {
        LogTool.d("IdCardDetectedApiModel<--LOGTAG-->", "json:" + json);
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            // Only a success code with a data field gets its front side rewritten; any other
            // response, error codes included, still reaches notifySuccess unchanged, so the
            // listener has to read "code" itself.
            if (ResultChecker.isSuccessCode(code) && object.has("data")) {
                String data = object.getString("data");
                JSONObject dataObject = new JSONObject(data);

                String front = dataObject.optString("front");
                // "front" is read as text and parsed again; if it is absent optString gives "" and
                // this constructor throws, sending the whole response to notifyFailed.
                JSONObject frontObject = new JSONObject(front);
                String msg = frontObject.optString("message");
                // Decrypts only when the front message is empty or equals "不完整" (incomplete); any
                // other message leaves name and id_card_no as received.
                if (StringUtils.isEmpty(msg) || "不完整".equals(msg)) {
                    String name = frontObject.optString("name");
                    String idcard = frontObject.optString("id_card_no");

                    name = RsaUtils.decrypt(name);
                    idcard = RsaUtils.decrypt(idcard);

                    frontObject.put("name", name);
                    frontObject.put("id_card_no", idcard);
                }

                // frontObject is a fresh parse, not the object held inside dataObject, so without
                // these two puts the decrypted values would be lost from the output.
                dataObject.put("front", frontObject);
                object.put("data", dataObject);
            }
            UserConfigManager.getInstance().notifySuccess(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
            String err = e.toString();
            // Every exception, from malformed JSON to a failed decryption, is reported under the
            // single code 999999 with the exception text as message.
            UserConfigManager.getInstance().notifyFailed(999999, err);
        }
    }

    /**
     * 解析单面模式识别接口返回值
     *
     * @param json json
     */
    private void parseSingleSideResponse(String json, String side) {
        // Differs from the double-side parser: it reads "msg" instead of "message", decrypts only
        // for side "front", and does not check that "data" exists, so a success code without data
        // throws here and ends in notifyFailed 999999.
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            if (ResultChecker.isSuccessCode(code)) {
                String data = object.getString("data");
                JSONObject dataObject = new JSONObject(data);
                String msg = dataObject.optString("msg");
                // Back-side results, and front results with another message, pass through without
                // decryption.
                if ((StringUtils.isEmpty(msg) || "不完整".equals(msg)) && "front".equals(side)) {
                    String name = dataObject.optString("name");
                    String idcard = dataObject.optString("id_card_no");

                    name = RsaUtils.decrypt(name);
                    idcard = RsaUtils.decrypt(idcard);

                    dataObject.put("name", name);
                    dataObject.put("id_card_no", idcard);

                    // Needed because dataObject is a parsed copy; the decrypted fields only reach
                    // the output once put back here.
                    object.put("data", dataObject);
                }
            }
            UserConfigManager.getInstance().notifySuccess(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
            String err = e.toString();
            UserConfigManager.getInstance().notifyFailed(999999, err);
        }
    }

    @Override
    public void detectWithNameAndImage(String authToken, String type, byte[] image, IDetectedListener callback) {
        // The listener is stored before the environment check so it is in place for any later
        // result; when checkEnv(2) returns false nothing is uploaded from here.
        UserConfigManager.getInstance().setDetectedListener(callback);
        if (CheckerFactory.checkEnv(2)) {
            uploadSingleSide(authToken, image, type);
        }
    }

    private void uploadSingleSide(String authToken, byte[] image, String type) {
        // Key is the first 16 characters of the UUID and IV everything after, so the UUID must be
        // longer than 16 characters for substring to succeed and the IV to be non-empty.
        final String uuid = UuidUtils.generateUuid();
        final String aesEnKey = uuid.substring(0, 16);
        final String aesEnIv = uuid.substring(16);

        // Compression comes before encryption because encrypted bytes hardly compress; swapping
        // the two steps would lose the size gain.
        byte[] encodedByte = DataProcessUtils.compressForGzip(image);
        encodedByte = DataProcessUtils.aesEncrypt(encodedByte, aesEnKey, aesEnIv);
        // Base64.DEFAULT wraps the output with line breaks, so the posted string contains
        // newlines.
        final String base64Image = Base64.encodeToString(encodedByte, Base64.DEFAULT);

        final Map<String, Object> params = HeaderBuilder.newHashMap(6);
        params.put("platform_type", 2);
        params.put("app_key", AliveDetectorApplication.getAppId());
        params.put("auth_token", authToken);
        params.put("image_type", "BASE64");
        params.put("image", base64Image);
        params.put("side", type);

        final Map<String, Object> headers = HeaderBuilder.buildHeaders(uuid);

        final NetConfig netConfig = new NetConfig();
        // Asynchronous, so this method returns at once and the result arrives later through the
        // NetListener below.
        netConfig.setAsynchronousRequest(true);
        netConfig.setConnectTimeout(30000);
        netConfig.setReadTimeout(30000);
        final String url = "https://api.example/identity_auth/ocr/new/idCard/v3";
        new NetClient(url).post(params, headers, netConfig, new NetListener() {
            @Override
            public void onFailure(int i, String call) {
                LogTool.e("IdCardDetectedApiModel<--LOGTAG-->", "onFailure():call=" + call);
                // Any transport failure is mapped to NETWORK_EXCEPTION; the code and text from the
                // network layer are only logged.
                ErrorCode errorCode = ErrorCode.NETWORK_EXCEPTION;
                int code = errorCode.getCode();
                String msg = errorCode.getMessage();
                UserConfigManager.getInstance().notifyFailed(code, msg);
            }

            @Override
            public void onSuccess(String json) {
                LogTool.d("IdCardDetectedApiModel<--LOGTAG-->", "json:" + json);
                // The requested side is passed on so the parser knows whether the fields to
                // decrypt exist.
                parseSingleSideResponse(json, type);
            }
        });
    }


    /**
     * Both images are encrypted with the same key and IV, both cut from the single UUID also
     * handed to the headers.
     */
    private void uploadDoubleSide(String authToken, byte[] image1, byte[] image2) {
        final String uuid = UuidUtils.generateUuid();
        final String aesEnKey = uuid.substring(0, 16);
        final String aesEnIv = uuid.substring(16);

        byte[] encodedByte = DataProcessUtils.compressForGzip(image1);
        encodedByte = DataProcessUtils.aesEncrypt(encodedByte, aesEnKey, aesEnIv);
        final String base64Image1 = Base64.encodeToString(encodedByte, Base64.DEFAULT);

        encodedByte = DataProcessUtils.compressForGzip(image2);
        encodedByte = DataProcessUtils.aesEncrypt(encodedByte, aesEnKey, aesEnIv);
        final String base64Image2 = Base64.encodeToString(encodedByte, Base64.DEFAULT);

        final Map<String, Object> params = HeaderBuilder.newHashMap(6);
        params.put("platform_type", 2);
        params.put("app_key", AliveDetectorApplication.getAppId());
        params.put("auth_token", authToken);
        params.put("image_type", "BASE64");
        params.put("front_image", base64Image1);
        params.put("back_image", base64Image2);

        final Map<String, Object> headers = HeaderBuilder.buildHeaders(uuid);

        final NetConfig netConfig = new NetConfig();
        netConfig.setAsynchronousRequest(true);
        netConfig.setConnectTimeout(30000);
        netConfig.setReadTimeout(30000);
        final String url = "https://api.example/identity_auth/ocr/new/idCard/doubleSide/v3";
        new NetClient(url).post(params, headers, netConfig, new NetListener() {
            @Override
            public void onFailure(int i, String call) {
                LogTool.e("IdCardDetectedApiModel<--LOGTAG-->", "onFailure():call=" + call);
                // Here every transport failure is reported as REQUEST_TIMEOUT, unlike the
                // single-side upload, which uses NETWORK_EXCEPTION.
                ErrorCode errorCode = ErrorCode.REQUEST_TIMEOUT;
                int code = errorCode.getCode();
                String msg = errorCode.getMessage();
                UserConfigManager.getInstance().notifyFailed(code, msg);
            }

            @Override
            public void onSuccess(String json) {
                // No logging here because parseDoubleSideResponse logs the raw JSON itself.
                parseDoubleSideResponse(json);
            }
        });
    }

    @Override
    public void detectWithImages(String authToken, byte[] image1, byte[] image2, IDetectedListener callback) {
        // Same order as the single-side call: register the listener, then upload only if
        // checkEnv(2) passes.
        UserConfigManager.getInstance().setDetectedListener(callback);
        if (CheckerFactory.checkEnv(2)) {
            uploadDoubleSide(authToken, image1, image2);
        }
    }

}
