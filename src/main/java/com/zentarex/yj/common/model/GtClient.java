/*
 * Wraps the GeeTest captcha client. The constructor maps a category code to a captcha id, builds a
 * config, and ties the client's destruction to the host activity's lifecycle. verify registers
 * success and failure callbacks on that client and then opens the captcha. A dialog success is
 * parsed into GtRetBean and handed to the listener given at construction, while a failure may show
 * a short toast. The constructor must run before verify, since verify uses the client it creates.
 */
package com.zentarex.yj.common.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;
import com.zentarex.yj.common.bean.user.GtRetBean;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.JsonUtils;

import org.json.JSONObject;

/**
 * 极验行为验证工具。
 */
public class GtClient {

    /**
     * Created once in the constructor, shared by verify, and destroyed when the host activity is
     * destroyed.
     */
    public GTCaptcha4Client captchaClient;
    public OnGtVerifyListener listener;

    public interface OnGtVerifyListener {
        void onSuccess(GtRetBean gtRetBean);
    }

    public GtClient(AppCompatActivity target, int category, @NonNull OnGtVerifyListener listener) {
        String captchaId = "";
        // Only categories 11, 12 and 13 map to an id; any other value leaves captchaId at its
        // initial value.
        switch (category) {
            case 11:
                captchaId = "CAPTCHA_ID_PLACEHOLDER_1";
                break;
            case 12:
                captchaId = "CAPTCHA_ID_PLACEHOLDER_2";
                break;
            case 13:
                captchaId = "CAPTCHA_ID_PLACEHOLDER_3";
                break;
        }
        this.listener = listener;
        GTCaptcha4Config config = new GTCaptcha4Config.Builder()
                .setTimeOut(10000)
                .setDebug(false)
                .setLanguage("zh")
                // Do not dismiss the captcha when tapping outside of it
                .setCanceledOnTouchOutside(false)
                .build();
        // Client is bound to the given activity and initialised with the chosen id and the
        // 10-second timeout set above.
        captchaClient = GTCaptcha4Client.getClient(target).init(captchaId, config);
        // Lifecycle observer releases the captcha client together with the activity, so callers do
        // not destroy it themselves.
        target.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                captchaClient.destroy();
            }
        });
    }

    /**
     * Registers both callbacks on the shared client and then opens the captcha; results arrive
     * later through those callbacks.
     */
    public void verify() {
        captchaClient.addOnSuccessListener(new GTCaptcha4Client.OnSuccessListener() {
            @Override
            public void onSuccess(boolean fromDialog, String result) {
                // Only successes reported with fromDialog true are forwarded; any other success is
                // dropped without notifying the listener.
                if (fromDialog) {
                    GtRetBean gtRet = JsonUtils.fromJson(result, GtRetBean.class);
                    if (listener != null)
                        listener.onSuccess(gtRet);
                }
            }
        })
                .addOnFailureListener(new GTCaptcha4Client.OnFailureListener() {
                    @Override
                    public void onFailure(String result) {
                        try {
                            JSONObject state = new JSONObject(result);
                            int errorCode = state.getInt("code");
                            String errorMsg = state.getString("msg");
                            // A failure with code -14460 or an empty msg shows no toast; every
                            // other failure shows msg.
                            if (errorCode != -14460 && !TextUtils.isEmpty(errorMsg))
                                ShortToastHelper.o(errorMsg);
                        } catch (Exception e) {

                        }
                    }
                }).verifyWithCaptcha();
    }

}
