/*
 * Finds application modules in the app's manifest meta-data and creates each one as an IAppLife.
 * loadModules reads the application's meta-data bundle and treats every key whose value equals the
 * string "IModuleConfig" as a fully qualified class name. loadModule then loads that class by
 * reflection and creates it with its no-argument constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.example.commonlibrary.module.IAppLife;

import java.util.ArrayList;
import java.util.List;

public final class ModuleConfigLoader {

    public final Context appContext;

    public ModuleConfigLoader(Context context) {
        this.appContext = context;
    }

    public List<IAppLife> loadModules() {
        List<IAppLife> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(),
                            PackageManager.GET_META_DATA);
            // An app with no meta-data at all gets an empty list.
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    // Modules are created in the bundle's key-set iteration order, which this code
                    // does not sort.
                    if ("IModuleConfig".equals(appInfo.metaData.get(key))) {
                        modules.add(loadModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure becomes an unchecked exception, so callers get a crash instead of a
            // partial or empty list.
            throw new RuntimeException("解析Application失败", e);
        }
        return modules;
    }

    @SuppressWarnings("unchecked")
    public static IAppLife loadModule(String className) {
        Class<IAppLife> clazz;
        try {
            // The cast is unchecked. A class that is not an IAppLife still loads here and only
            // fails with a ClassCastException when the instance is returned.
            clazz = (Class<IAppLife>) Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        try {
            return clazz.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
