/*
 * Stand-in for the one-key login SDK's entry point (the SDK is not served on Maven Central and
 * needs the carrier's network). It keeps the page configs the app sets and answers every sign-in
 * as cancelled by the user (1011), unless a test's own call to answerNextLogin says otherwise.
 * Getting the phone's number is never possible here (1023).
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.util.List;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private Context context;
    private boolean debug;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private CheckBox privacyCheckBox;
    private OneKeyLoginListener loginListener;
    private int nextCode = 1011;
    private String nextResult = "{\"message\":\"cancelled\"}";

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** For tests: the code and JSON result the next sign-in answers with. */
    public void answerNextLogin(int code, String result) {
        nextCode = code;
        nextResult = result;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        listener.getInitStatus(1022, "{\"message\":\"init ok\"}");
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(1023, "{\"message\":\"no carrier network\"}");
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        setAuthThemeConfig(config, null);
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
        privacyCheckBox = null;
    }

    public ShanYanUIConfig getAuthThemeConfig() {
        return portraitConfig;
    }

    /** The agreement box of the shown page, ticked as the page config's privacy state says. */
    public CheckBox getPrivacyCheckBox() {
        if (privacyCheckBox == null && context != null) {
            privacyCheckBox = new CheckBox(context);
            List<Object> state = portraitConfig == null ? null : portraitConfig.get("setPrivacyState");
            privacyCheckBox.setChecked(state != null && Boolean.TRUE.equals(state.get(0)));
        }
        return privacyCheckBox;
    }

    /** Opens the page (answered 1000), then answers the sign-in as set for the next login. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        this.loginListener = loginListener;
        openListener.getOpenLoginAuthStatus(1000, "{\"message\":\"opened\"}");
        int code = nextCode;
        String result = nextResult;
        nextCode = 1011;
        nextResult = "{\"message\":\"cancelled\"}";
        if (this.loginListener != null) {
            this.loginListener.getOneKeyLoginStatus(code, result);
        }
    }

    public void finishAuthActivity() {
        privacyCheckBox = null;
    }

    public void removeAllListener() {
        loginListener = null;
    }
}
