/*
 * Builds the parameter maps for outgoing requests from an app id and the device details read
 * through DeviceInfo2. One lazily created instance serves all callers. buildParams and
 * buildSignedParams produce the same seven values under long and short keys, and each call draws a
 * fresh nonce from NonceGenerator. buildPayloadParams packs a nonce, signature and JSON object
 * supplied by the caller together with the package name and package signature.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestParamBuilder {

    /**
     * volatile makes the fully constructed instance visible to threads that read it without taking
     * the lock.
     */
    private static volatile RequestParamBuilder instance;

    public static RequestParamBuilder getInstance() {
        // The first unlocked check skips locking once the instance exists; the second check inside
        // the lock stops two threads from both constructing it.
        if (instance == null) {
            synchronized (RequestParamBuilder.class) {
                if (instance == null) {
                    instance = new RequestParamBuilder();
                }
            }
        }
        return instance;
    }

    private RequestParamBuilder() {

    }


    public Map<String, Object> buildParams(String appId, Context context) {
        String randow = NonceGenerator.generate();

        String apppkg = DeviceInfo2.getInstance().getPackageName(context);

        String appSign = DeviceInfo2.getInstance().getPackageSign(context);

        // The device string is the manufacturer, OS version and display joined by '|', in that
        // order.
        String apiVpn = DeviceInfo2.getInstance().getManufacturer() + "|" +DeviceInfo2.getInstance().getOsVersion() + "|" + DeviceInfo2.getInstance().getDisplay();
        Map<String, Object> params = new HashMap<>();
        params.put("packageSign", appSign);
        params.put("appId", appId);
        params.put("client", SdkConstants.CLIENT);
        params.put("packageName", apppkg);
        params.put("randoms", randow);
        params.put("version", "2.3.7.0");
        params.put("device", apiVpn);

        return params;
    }

    // Same values as buildParams under short keys, signed when signing is enabled.
    public Map<String, Object> buildSignedParams(String appId, Context context) {
        Map<String, Object> params = new HashMap<>();
        String randow = NonceGenerator.generate();
        String apppkg = DeviceInfo2.getInstance().getPackageName(context);
        String appSign = DeviceInfo2.getInstance().getPackageSign(context);

        String apiVpn = DeviceInfo2.getInstance().getManufacturer() + "|" + DeviceInfo2.getInstance().getOsVersion() + "|" + DeviceInfo2.getInstance().getDisplay();
        params.put("i9", appSign);
        params.put("i1", appId);
        params.put("i3", SdkConstants.CLIENT);
        params.put("i8", apppkg);
        params.put("i2", randow);
        params.put("i5", "2.3.7.0");
        params.put("i6", apiVpn);
        String extraSign = "";
        // The signature covers the seven entries before i7 is added, using a key derived from the
        // app id. With any other SIGN_MODE the map carries only the seven entries.
        if (SdkConstants.SIGN_MODE == 0) {
            extraSign = SignatureUtil.sign(params, SignatureUtil.deriveKey(appId));
            params.put("i7", extraSign);
        }
        return params;
    }




    /**
     * The JSONObject goes into the map as an object, not as a string, and the nonce and signature
     * come from the caller instead of being generated here.
     */
    public Map<String, Object> buildPayloadParams(String randow, String sign, JSONObject interfaceV, Context context) {
        String apppkg = DeviceInfo2.getInstance().getPackageName(context);
        String appSign = DeviceInfo2.getInstance().getPackageSign(context);

        Map<String, Object> params = new HashMap<>();
        params.put("a7", randow);
        params.put("a5", sign);
        params.put("a8", interfaceV);
        params.put("ab", apppkg);
        params.put("ac", appSign);
        return params;
    }

}
