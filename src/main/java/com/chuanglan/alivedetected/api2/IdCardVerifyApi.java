/*
 * Checks a name against an ID card number with the server. verify stores the listener and calls
 * sendVerifyRequest, which validates locally first: an empty name or a number IdCardValidator
 * rejects produces a {"verify":false,"reason":...} JSON delivered through notifySuccessWithReset,
 * with no network call. Valid input is RSA-encrypted, combined with the app key, package name and
 * package signature, and posted as JSON asynchronously; the raw response body goes to
 * notifySuccess, and transport failures go to notifyFailed as NETWORK_EXCEPTION.
 */
package com.chuanglan.alivedetected.api2;

import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.common.ErrorCode;
import com.chuanglan.alivedetected.interfaces.DetectedApi;
import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.alivedetected.manager.UserConfigManager;
import com.chuanglan.alivedetected.util.HeaderBuilder;
import com.chuanglan.alivedetected.util.IdCardValidator;
import com.chuanglan.alivedetected.util.RsaUtils;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.utils.AppInfoUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Api接口-身份认证(二要素)
 */
public class IdCardVerifyApi implements DetectedApi {
    /**
     * Lazily created single instance, published through volatile for the double-checked locking in
     * getInstance.
     */
    private static volatile IdCardVerifyApi instance;

    public static IdCardVerifyApi getInstance() {
        if (instance == null) {
            synchronized (IdCardVerifyApi.class) {
                if (instance == null) {
                    instance = new IdCardVerifyApi();
                }
            }
        }
        return instance;
    }

    private IdCardVerifyApi() {
    }


    /**
     * 组装json格式字符串
     */
    private String toJsonString(Map<String, Object> params) {
        // Entries are added one at a time; an entry JSONObject rejects, such as a NaN number, is
        // skipped after its stack trace is printed, and the rest are still written.
        final JSONObject jsonObject = new JSONObject();
        final Set<Map.Entry<String, Object>> entries = params.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            final String key = entry.getKey();
            final Object value = entry.getValue();
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    private void reportFailure(String msg) {
        final Map<String, Object> params = HeaderBuilder.newHashMap(2);
        // Local validation failures go out as a success callback with verify false, so callers
        // tell them apart by this field, not by the failure path.
        params.put("verify", false);
        params.put("reason", msg);

        final String result = toJsonString(params);
        UserConfigManager.getInstance().notifySuccessWithReset(result, false);
    }

    private void sendVerifyRequest(String authToken, String name, String idCardNo) {
        // TextUtils.isEmpty is true for null and "", but a name of only spaces passes.
        if (TextUtils.isEmpty(name)) {
            reportFailure("姓名不能为空！");
            return;
        }

        // Validation runs before any encryption or request, so an invalid number never leaves the
        // device.
        final boolean valid = IdCardValidator.isValid(idCardNo);
        if (!valid) {
            reportFailure("请输入正确的身份证号码！");
            return;
        }

        final String appId = AliveDetectorApplication.getAppId();
        final Context context = AliveDetectorApplication.getAppContext();
        final String packageName = AppInfoUtils.getPackageName(context);
        final String packageSign = AppInfoUtils.getPackageSign(context);

        // Name and number are sent RSA-encrypted; the response, by contrast, is forwarded without
        // any decryption.
        final String rsaName = RsaUtils.encrypt(name);
        final String rsaIdCardNo = RsaUtils.encrypt(idCardNo);

        final Map<String, Object> params = HeaderBuilder.newHashMap(7);
        params.put("platform_type", 2);
        params.put("package_name", packageName);
        params.put("package_sign", packageSign);
        params.put("app_key", appId);
        params.put("name", rsaName);
        params.put("id_num", rsaIdCardNo);
        params.put("auth_token", authToken);

        // Plain JSON content type, unlike the OCR uploads, whose headers come from
        // HeaderBuilder.buildHeaders.
        final Map<String, Object> headers = new HashMap<>(1);
        headers.put("Content-Type", "application/json");

        final NetConfig netConfig = new NetConfig();
        netConfig.setAsynchronousRequest(true);
        netConfig.setConnectTimeout(30000);
        netConfig.setReadTimeout(30000);
        final String url = "https://api.example/identity_auth/idCardAuth/v3";
        new NetClient(url).post(params, headers, netConfig, new NetListener() {
            @Override
            public void onFailure(int i, String call) {
                LogTool.e("IdCardVerifyApiModel<--LOGTAG-->", "onFailure():call=" + call);
                ErrorCode errorCode = ErrorCode.NETWORK_EXCEPTION;
                int code = errorCode.getCode();
                String msg = errorCode.getMessage();
                UserConfigManager.getInstance().notifyFailed(code, msg);
            }

            @Override
            public void onSuccess(String json) {
                LogTool.d("IdCardVerifyApiModel<--LOGTAG-->", "json:" + json);
                // The body is not parsed, so server error codes also arrive through notifySuccess.
                UserConfigManager.getInstance().notifySuccess(json);
            }
        });
    }

    @Override
    public void verify(String authToken, String name, String idCard, IDetectedListener callback) {
        // Set first so that even the local reportFailure path reaches this caller's listener.
        UserConfigManager.getInstance().setDetectedListener(callback);
        sendVerifyRequest(authToken, name, idCard);
    }
}
