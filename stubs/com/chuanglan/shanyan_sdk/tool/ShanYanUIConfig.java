/*
 * Stand-in for the one-key login SDK's page config (the SDK is not served on Maven Central). The
 * builder keeps every value it is given under its setter's name, so the stand-in login page and
 * tests can read what the app configured.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    private final Map<String, List<Object>> values;

    private ShanYanUIConfig(Map<String, List<Object>> values) {
        this.values = values;
    }

    /** The arguments last given to the builder's method of that name, or null. */
    public List<Object> get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, List<Object>> values = new HashMap<>();

        private Builder put(String name, Object... args) {
            values.put(name, Arrays.asList(args));
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(new HashMap<>(values));
        }

        public Builder setActivityTranslateAnim(String a0, String a1) {
            return put("setActivityTranslateAnim", a0, a1);
        }

        public Builder setAppPrivacyColor(int a0, int a1) {
            return put("setAppPrivacyColor", a0, a1);
        }

        public Builder setAppPrivacyOne(String a0, String a1) {
            return put("setAppPrivacyOne", a0, a1);
        }

        public Builder setAppPrivacyTwo(String a0, String a1) {
            return put("setAppPrivacyTwo", a0, a1);
        }

        public Builder setAuthBGImgPath(Drawable a0) {
            return put("setAuthBGImgPath", a0);
        }

        public Builder setAuthNavTransparent(boolean a0) {
            return put("setAuthNavTransparent", a0);
        }

        public Builder setCheckedImgPath(Drawable a0) {
            return put("setCheckedImgPath", a0);
        }

        public Builder setUncheckedImgPath(Drawable a0) {
            return put("setUncheckedImgPath", a0);
        }

        public Builder setDialogDimAmount(float a0) {
            return put("setDialogDimAmount", a0);
        }

        public Builder setDialogTheme(boolean a0, int a1, int a2, int a3, int a4, boolean a5) {
            return put("setDialogTheme", a0, a1, a2, a3, a4, a5);
        }

        public Builder setFullScreen(boolean a0) {
            return put("setFullScreen", a0);
        }

        public Builder setLoadingView(View a0) {
            return put("setLoadingView", a0);
        }

        public Builder setLogBtnHeight(int a0) {
            return put("setLogBtnHeight", a0);
        }

        public Builder setLogBtnImgPath(Drawable a0) {
            return put("setLogBtnImgPath", a0);
        }

        public Builder setLogBtnOffsetY(int a0) {
            return put("setLogBtnOffsetY", a0);
        }

        public Builder setLogBtnText(String a0) {
            return put("setLogBtnText", a0);
        }

        public Builder setLogBtnTextColor(int a0) {
            return put("setLogBtnTextColor", a0);
        }

        public Builder setLogBtnTextSize(int a0) {
            return put("setLogBtnTextSize", a0);
        }

        public Builder setLogBtnWidth(int a0) {
            return put("setLogBtnWidth", a0);
        }

        public Builder setLogoHeight(int a0) {
            return put("setLogoHeight", a0);
        }

        public Builder setLogoHidden(boolean a0) {
            return put("setLogoHidden", a0);
        }

        public Builder setLogoImgPath(Drawable a0) {
            return put("setLogoImgPath", a0);
        }

        public Builder setLogoOffsetY(int a0) {
            return put("setLogoOffsetY", a0);
        }

        public Builder setLogoWidth(int a0) {
            return put("setLogoWidth", a0);
        }

        public Builder setNavColor(int a0) {
            return put("setNavColor", a0);
        }

        public Builder setNavReturnBtnHeight(int a0) {
            return put("setNavReturnBtnHeight", a0);
        }

        public Builder setNavReturnBtnOffsetRightX(int a0) {
            return put("setNavReturnBtnOffsetRightX", a0);
        }

        public Builder setNavReturnBtnWidth(int a0) {
            return put("setNavReturnBtnWidth", a0);
        }

        public Builder setNavReturnImgPath(Drawable a0) {
            return put("setNavReturnImgPath", a0);
        }

        public Builder setNavText(String a0) {
            return put("setNavText", a0);
        }

        public Builder setNavTextColor(int a0) {
            return put("setNavTextColor", a0);
        }

        public Builder setNavTextSize(int a0) {
            return put("setNavTextSize", a0);
        }

        public Builder setNumFieldOffsetY(int a0) {
            return put("setNumFieldOffsetY", a0);
        }

        public Builder setNumberColor(int a0) {
            return put("setNumberColor", a0);
        }

        public Builder setNumberSize(int a0) {
            return put("setNumberSize", a0);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean a0) {
            return put("setPrivacyOffsetGravityLeft", a0);
        }

        public Builder setPrivacyOffsetX(int a0) {
            return put("setPrivacyOffsetX", a0);
        }

        public Builder setPrivacyOffsetY(int a0) {
            return put("setPrivacyOffsetY", a0);
        }

        public Builder setPrivacyState(boolean a0) {
            return put("setPrivacyState", a0);
        }

        public Builder setPrivacyText(String a0, String a1, String a2, String a3, String a4) {
            return put("setPrivacyText", a0, a1, a2, a3, a4);
        }

        public Builder setPrivacyTextSize(int a0) {
            return put("setPrivacyTextSize", a0);
        }

        public Builder setShanYanSloganHidden(boolean a0) {
            return put("setShanYanSloganHidden", a0);
        }

        public Builder setSloganHidden(boolean a0) {
            return put("setSloganHidden", a0);
        }

        public Builder setSloganOffsetY(int a0) {
            return put("setSloganOffsetY", a0);
        }

        public Builder setSloganTextColor(int a0) {
            return put("setSloganTextColor", a0);
        }

        public Builder setSloganTextSize(int a0) {
            return put("setSloganTextSize", a0);
        }

        public Builder setStatusBarHidden(boolean a0) {
            return put("setStatusBarHidden", a0);
        }

        public Builder addCustomView(View a0, boolean a1, boolean a2, Object a3) {
            return put("addCustomView", a0, a1, a2, a3);
        }
    }
}
