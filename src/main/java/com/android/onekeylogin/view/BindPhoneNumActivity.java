/*
 * Shows the bind-phone screen and, when the user taps login while online, sets a theme config and
 * asks the one-key login manager to open its authorization page, logging the codes its two
 * listeners report. onCreate and onConfigurationChanged both inflate the layout and then call
 * initViews, which binds the two layouts, stores a static weak reference to this activity and
 * shows the default layout. A foreground/background listener is registered in onCreate and removed
 * in onDestroy. It reapplies the transparent status bar to this activity or to the SDK's login
 * activity, as onCreate and onResume also do.
 */
package com.android.onekeylogin.view;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.onekeylogin.IoneKeyLogin;
import com.android.onekeylogin.R;
import com.android.onekeylogin.utils.ConfigUtils;
import com.android.onekeylogin.utils.ForebackUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.OneKeyLoginScreenUtils;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.NetworkOnlineChecker;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.WeakReference;

/**
 * Description:
 * 绑定手机号
 */
public class BindPhoneNumActivity extends Activity {

    /**
     * Reset to the current instance by every initViews call; being weak, it does not keep a
     * destroyed activity from being collected, so readers must check get() for null.
     */
    public static WeakReference<BindPhoneNumActivity> activityRef = null;
    /**
     * Passed as the first argument of openLoginAuth; being final and false, every call passes
     * false.
     */
    public final boolean enabled = false;
    public RelativeLayout demoDefaultRelative = null;
    public RelativeLayout loginRelative;

    /**
     * Both callbacks do the same thing, so the status bar is reapplied on either transition, but
     * only when the activity passed in is this screen or the SDK's login activity.
     */
    public ForebackUtils.Listener foregroundListener = new ForebackUtils.Listener() {
        @Override
        public void onApplicationEnterBackground(Activity activity) {
            if (activity instanceof BindPhoneNumActivity || activity instanceof ShanYanOneKeyActivity) {
                OneKeyLoginScreenUtils.setTransparentStatusBar(activity);
            }
        }

        @Override
        public void onApplicationEnterForeground(Activity activity) {
            if (activity instanceof BindPhoneNumActivity || activity instanceof ShanYanOneKeyActivity) {
                OneKeyLoginScreenUtils.setTransparentStatusBar(activity);
            }
        }
    };

    /**
     * Must run after setContentView, since the views are looked up in the current layout and
     * setVisibility would throw if the default layout were not found.
     */
    public final void initViews() {
        demoDefaultRelative = findViewById(R.id.shanyan_demo_defult);
        loginRelative = findViewById(R.id.shanyan_login_relative);
        activityRef = new WeakReference<>(this);
        demoDefaultRelative.setVisibility(View.VISIBLE);

    }


    /**
     * The first listener reports whether the authorization page opened, logging 1000 as success;
     * the second reports the user's action on the page, logging 1011 as a return from it and 1000
     * as a token obtained.
     */
    public final void openLoginAuth2() {
        OneKeyLoginManager.getInstance().openLoginAuth(enabled, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int _code, String _result) {
                if (1000 == _code) {
                    Log.e("ht", "拉起授权页成功： _code==" + _code + "   _result==" + _result);
                } else {
                    Log.e("ht", "拉起授权页失败： _code==" + _code + "   _result==" + _result);
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int _code, String _result) {
                if (1011 == _code) {
                    Log.e("ht", "用户点击授权页返回： _code==" + _code + "   _result==" + _result);
                } else if (1000 == _code) {
                    // the result carries the login token, so it is not written to the log
                    Log.e("ht", "用户点击登录获取token成功： _code==" + _code);
                } else {
                    Log.e("ht", "用户点击登录获取token失败： _code==" + _code + "   _result==" + _result);
                }
            }
        });
    }


    public void doClick(View view) {
        int id = view.getId();
        if (id == R.id.shanyan_demo_navigationbar_back_root) {

            finish();

        } else if (id == R.id.shanyan_demo_login) {
            // The login click does nothing unless NetworkOnlineChecker.isOnline returns true.
            if (NetworkOnlineChecker.isOnline(getApplicationContext())) {
                // The theme is set before openLoginAuth2 so it is in place when the page is
                // requested; the IoneKeyLogin passed in ignores all four of its callbacks.
                OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.createBindPhoneConfig(getApplicationContext(), new IoneKeyLogin() {
                    @Override
                    public void openLoginAuthStatus(int code, String msg) {

                    }

                    @Override
                    public void oneKeyLoginStatus(int code, String msg) {

                    }

                    @Override
                    public void wxLogin(View view) {

                    }

                    @Override
                    public void phoneLogin(View view) {

                    }
                }));

                openLoginAuth2();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Inflating again replaces the old views, so initViews must run to rebind both fields and
        // the weak reference to the new layout.
        setContentView(R.layout.shanyan_demo_activity_login);
        initViews();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shanyan_demo_activity_login);
        ForebackUtils.init((Application) getApplicationContext());
        // Removing before adding guards against registering the same listener twice.
        ForebackUtils.removeListener(foregroundListener);
        ForebackUtils.addListener(foregroundListener);
        OneKeyLoginScreenUtils.setTransparentStatusBar(this);
        initViews();
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Also hands the new intent to the analytics push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is an anonymous inner class holding a reference to this activity, so it is
        // unregistered here.
        ForebackUtils.removeListener(foregroundListener);
        // Null if initViews never ran or the layout lacks that id.
        if (loginRelative != null) {
            loginRelative.removeAllViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        OneKeyLoginScreenUtils.setTransparentStatusBar(this);
    }
}
