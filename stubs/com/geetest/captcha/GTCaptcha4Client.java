// Stand-in for the Geetest captcha SDK (not served; it needs Geetest servers): the captcha is not
// passed, it answers cancelled (-14460) unless a test's own call (setNextResultForTest) says otherwise.
package com.geetest.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GTCaptcha4Client {
    private static final int USER_CANCELLED = -14460;
    private static String nextSuccess;

    private String captchaId;
    private GTCaptcha4Config config;
    private OnSuccessListener successListener;
    private OnFailureListener failureListener;
    private boolean destroyed;

    private GTCaptcha4Client(Context context) {
    }

    /** For tests only: the next verifyWithCaptcha passes, with this result JSON. */
    public static synchronized void setNextResultForTest(String resultJson) {
        nextSuccess = resultJson;
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client(context);
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        this.config = config;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        successListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        failureListener = listener;
        return this;
    }

    /** Answers on the main looper: cancelled by the user, unless a test set a pass. */
    public GTCaptcha4Client verifyWithCaptcha() {
        String pass;
        synchronized (GTCaptcha4Client.class) {
            pass = nextSuccess;
            nextSuccess = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (pass != null) {
                if (successListener != null) successListener.onSuccess(true, pass);
            } else if (failureListener != null) {
                failureListener.onFailure(failure());
            }
        });
        return this;
    }

    private static String failure() {
        try {
            return new JSONObject().put("code", USER_CANCELLED).put("msg", "user cancelled").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnSuccessListener {
        void onSuccess(boolean fromDialog, String result);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }
}
