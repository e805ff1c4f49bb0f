package com.chuanglan.shanyan_sdk;

/**
 * The app's WeChat open-platform keys: APP_ID is the app id (API registration, pay requests), APP_SECRET the app
 * secret (code to access token). Placeholders, like the tree's other keys.
 */
public final class WxAppKeys {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String APP_SECRET = "YOUR_WX_APP_SECRET";
}
