/*
 * OkHttp interceptor that rewrites each outgoing request before passing it down the chain. For
 * POST, the URL's query parameters are moved out of the URL into a JSON body built from a
 * ReqEntity, which replaces any body the request had. Other methods keep their URL and body. Every
 * request then gets an Authorization header from the cached login token, plus headers describing
 * the device, network type and emulator check.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;

import com.example.commonlibrary.BaseApplication;
import com.google.gson.JsonObject;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.ReqEntity;

import java.io.IOException;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 拦截器
 */
public class AuthHeaderInterceptor implements Interceptor {

    public final boolean enabled;

    public AuthHeaderInterceptor() {
        this.enabled = false;
    }

    /**
     * Returns an empty string instead of null when no user is cached or the cached user has no
     * token, so the Authorization header is still sent, only blank.
     */
    public String getAuthToken() {
        PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
        if (userInfo == null || userInfo.getToken() == null) {
            return "";
        }
        return userInfo.getToken();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        //将url中的参数去除，POST请求时放到请求体中去
        HttpUrl httpUrl = request.url();
        String url = httpUrl.toString();
        // Drops everything from the first '?', so "a/b?x=1" becomes "a/b". This applies only to
        // POST, which re-sends the parameters in the body.
        int index = url.indexOf('?');
        if (index > 0 && "POST".equalsIgnoreCase(request.method())) {
            url = url.substring(0, index);
        }
        //构建新的请求构造者
        Request.Builder newBuild = request.newBuilder();
        newBuild.url(url);

        if ("POST".equalsIgnoreCase(request.method())) {
            // Each name appears once in the set; for a repeated name such as ?a=1&a=2,
            // queryParameter gives the first value, so the JSON gets "a":"1".
            Set<String> queryParameterNames = httpUrl.queryParameterNames();
            JsonObject jsonObject = new JsonObject();
            if (!queryParameterNames.isEmpty()) {
                for (String name : queryParameterNames) {
                    jsonObject.addProperty(name, httpUrl.queryParameter(name));
                }
            }
            ReqEntity reqEntity = new ReqEntity(jsonObject);
            String json = JsonUtils.toJson2(reqEntity);

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=UTF-8"),
                    json
            );
            // The body is built even with no query parameters, from an empty JSON object.
            newBuild.post(body);
        }
        // header() replaces any existing value instead of adding a second one.
        newBuild.header("Authorization", getAuthToken());

        // Appending "" turns each value into a string, and a null field into the text "null".
        newBuild.header("manufacturer", Build.MANUFACTURER + "");
        newBuild.header("DEVICE", Build.DEVICE + "");
        newBuild.header("brand", Build.BRAND + "");
        newBuild.header("product", Build.PRODUCT + "");
        newBuild.header("FINGERPRINT", Build.FINGERPRINT + "");
        newBuild.header("HARDWARE", Build.HARDWARE + "");
        newBuild.header("SDK_INT", Build.VERSION.SDK_INT + "");
        newBuild.header("TAGS", Build.TAGS + "");
        newBuild.header("NetType", NetworkUtils.getNetType(BaseApplication.getInstance()) + "");
        newBuild.header("isEmulator", EmulatorDetector.isEmulatorDetected() + "");

        return chain.proceed(newBuild.build());
    }
}
