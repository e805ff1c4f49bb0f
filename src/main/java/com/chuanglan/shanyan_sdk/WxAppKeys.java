package com.chuanglan.shanyan_sdk;

/**
 * The app's WeChat open-platform keys: a is the app id (API registration, pay requests), b the app
 * secret (code to access token). Placeholders, like the tree's other keys.
 */
public final class WxAppKeys {
    public static final String a = "YOUR_WX_APP_ID";
    public static final String b = "YOUR_WX_APP_SECRET";
}
