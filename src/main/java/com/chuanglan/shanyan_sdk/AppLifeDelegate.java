/*
 * Passes each application lifecycle callback on to a list of IAppLife modules. ModuleConfigLoader
 * loads the list once in the constructor, and the modules are called in list order.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Application;
import android.content.Context;

import com.example.commonlibrary.module.IAppLife;

import java.util.List;

/**
 * @description 查找并执行实现了IAppLife接口的实类的方法
 */
public class AppLifeDelegate implements IAppLife {

    /**
     * When this is null or empty, every callback returns without doing anything; onTerminate sets
     * it to null.
     */
    public List<IAppLife> modules;

    public AppLifeDelegate(Context context) {
        modules = new ModuleConfigLoader(context).loadModules();
    }

    @Override
    public void attachBaseContext(Context context) {
        if(modules == null || modules.size() <= 0) {
            return;
        }

        for (IAppLife appLife : modules) {
            appLife.attachBaseContext(context);
        }
    }

    @Override
    public void onCreate(Application application) {
        if(modules == null || modules.size() <= 0) {
            return;
        }

        for (IAppLife appLife : modules) {
            appLife.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        if(modules != null && modules.size() > 0) {
            for (IAppLife appLife : modules) {
                appLife.onTerminate(application);
            }
        }

        // Cleared even when no module ran, so any callback after onTerminate returns early.
        modules = null;
    }
}
