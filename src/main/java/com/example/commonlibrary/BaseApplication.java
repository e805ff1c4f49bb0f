/*
 * Application that exposes a static instance and a Dagger AppComponent and forwards lifecycle
 * calls to an AppLifeDelegate. attachBaseContext runs first: it initialises JLibrary and creates
 * the delegate. onCreate then builds the component, publishes the instance and passes onCreate on.
 * onAppInit and onActivityCreated are empty hooks; BaseActivity calls onActivityCreated from its
 * own onCreate.
 */
package com.example.commonlibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.chuanglan.shanyan_sdk.AppLifeDelegate;
import com.chuanglan.shanyan_sdk.DaggerAppComponent;
import com.chuanglan.shanyan_sdk.ProviderModule;
import com.bun.miitmdid.core.JLibrary;
import com.example.commonlibrary.dagger.component.AppComponent;

public class BaseApplication extends Application {
    /**
     * Set in onCreate after the component is built; getInstance and getContext return null before
     * that.
     */
    public static BaseApplication instance;
    public static AppComponent appComponent;
    public boolean isInit = false;
    public AppLifeDelegate shanyanHelper;

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /** The application as a context; null before onCreate, like instance. */
    public static Context getContext() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        JLibrary.InitEntry(base);
        shanyanHelper = new AppLifeDelegate(base);
        shanyanHelper.attachBaseContext(base);
    }

    /**
     * Falls back to "0" when the package lookup fails.
     */
    public String getVersionCode() {
        try {
            PackageInfo pckInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return pckInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "0";
    }

    public String getVersionName() {
        try {
            PackageInfo pckInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // A null versionName becomes the text "null" through the string concatenation.
            return pckInfo.versionName + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public final void initAppComponent() {
        appComponent = DaggerAppComponent.builder().appModule(new ProviderModule(this)).build();
    }

    public void onAppInit() {
    }

    public void onActivityCreated(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built before instance is assigned, and the delegate must already exist
        // from attachBaseContext, or this line throws.
        initAppComponent();
        instance = this;
        shanyanHelper.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        shanyanHelper.onTerminate(this);
    }
}
