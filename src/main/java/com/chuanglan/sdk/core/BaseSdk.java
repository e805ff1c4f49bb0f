/*
 * Acts as the SDK's central entry point: initSdk resolves the module classes named in SdkConstants
 * into sdkClasses, gives the context and app key to the reporter, report manager, lifecycle
 * tracking and update manager, then forwards setContext to the modules. If
 * AppInfoUtils.checkProcess accepts the process, initSdk continues on a background thread. There
 * it either starts UpdateManager's remote request, when the cached timestamp is missing or older
 * than its validity period, or calls init(1, null) directly. init, setContext and getSdkTypes all
 * act on sdkClasses, so initSdk must run before any of them can reach a module.
 */
package com.chuanglan.sdk.core;

import android.content.Context;
import android.os.SystemClock;

import com.chuanglan.sdk.async.AsyncPool;
import com.chuanglan.sdk.constant.SdkConstants;
import com.chuanglan.sdk.device.DeviceIdProvider;
import com.chuanglan.sdk.lifecycle.LifecycleTracker;
import com.chuanglan.sdk.listener.BaseInterface;
import com.chuanglan.sdk.tools.KVPair;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.SpTool;
import com.chuanglan.sdk.utils.AppInfoUtils;
import com.chuanglan.sdk.utils.DeviceUtils;
import com.chuanglan.sdk.utils.ReflectUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Core SDK entry that forwards init and context calls to the loaded module
 * classes.
 */
public class BaseSdk implements BaseInterface {
    /**
     * Declared volatile so that a thread passing the unsynchronized null check in getInstance sees
     * a fully constructed instance.
     */
    private static volatile BaseSdk instance;
    /**
     * Module classes resolved in initSdk. The field is null until then, and every forwarding
     * method hands it to ReflectUtils unchanged.
     */
    private Class<?>[] sdkClasses;

    public static BaseSdk getInstance() {
        if (instance == null) {
            synchronized (BaseSdk.class) {
                if (instance == null) {
                    instance = new BaseSdk();
                }
            }
        }
        return instance;
    }

    /**
     * Collects the SDK types reported by the loaded module classes.
     */
    public JSONArray getSdkTypes() {
        return ReflectUtils.getMethodValues("getSdkType", sdkClasses);
    }

    @Override
    public String getSdkType() {
        return "core";
    }

    @Override
    public void init(int retryCount, JSONObject updateResult) {
        LogTool.d("PROCESS_LOGTAG<--LOGTAG-->", "Base init ");
        // The types array matches the (int, JSONObject) signature that ReflectUtils looks up by
        // name, and the values array carries the arguments in the same order.
        Class<?>[] masterTypes = new Class<?>[]{int.class, JSONObject.class};
        Object[] masterValues = new Object[]{retryCount, updateResult};
        ReflectUtils.invokeModuleMethod("init", masterTypes, sdkClasses, masterValues);
    }

    @Override
    public void setContext(Context context, String appId) {
        LogTool.d("PROCESS_LOGTAG<--LOGTAG-->", "Base setContext ");
        Class<?>[] masterTypes = new Class<?>[]{Context.class, String.class};
        Object[] masterValues = new Object[]{context, appId};
        ReflectUtils.invokeModuleMethod("setContext", masterTypes, sdkClasses, masterValues);
    }

    /**
     * Loads module classes, initializes reporting state, and on the main
     * process starts the remote update flow once the cached config has expired.
     */
    public void initSdk(final Context context, final String appKey) {
        try {
            // Must come first, because the setContext call below reaches modules only through this
            // array.
            sdkClasses = ReflectUtils.getClassArray(SdkConstants.SDK_CLASS_NAMES);
            LogTool.d("PROCESS_LOGTAG<--LOGTAG-->", "baseInit ", appKey);
            LogReporter.getInstance().setAppId(context, appKey);
            // ReportManager needs its context before reportFullInfo runs, because that background
            // task builds its ReportStore from it.
            ReportManager.getInstance().setContext(context);
            ReportManager.getInstance().reportFullInfo();
            LifecycleTracker.registerActivityLifecycleCallbacks(context);
            // Gives UpdateManager the context and key that startUpdate reads later on the
            // background thread.
            UpdateManager.getInstance().setAppInfo(context, appKey);
            setContext(context, appKey);
            if (AppInfoUtils.checkProcess(context)) {
                AsyncPool.newThreadCommand(new AsyncPool.AsyncCommand("baseInit") {
                    @Override
                    public void command(KVPair<Integer, String> param) {
                        try {
                            DeviceIdProvider.getInstance().prefetchIds(context);
                            DeviceUtils.getImei1(context);
                            DeviceUtils.getImei2(context);
                            // Both values are in milliseconds. With nothing cached, the period
                            // defaults to 3600000 (one hour) and the timestamp to 0, which means
                            // no successful update has happened yet.
                            long validityPeriod = SpTool.getLong(context,
                                    "validityPeriod", 3600000L);
                            long lastUpDateTime = SpTool.getLong(context,
                                    "lastInitTimestamp", 0L);
                            long intervalTime = SystemClock.uptimeMillis() - lastUpDateTime;
                            LogTool.d("PROCESS_LOGTAG<--LOGTAG-->", "intervalTime", intervalTime,
                                    "lastUpDateTime", lastUpDateTime, "validityPeriod",
                                    validityPeriod);
                            LogTool.v("INFO_LOGTAG<--LOGTAG-->", "jmId", DeviceUtils.getDeviceId(context));
                            // Example: lastUpDateTime 1000000 and uptime 5000000 give 4000000,
                            // which is above 3600000, so the update runs. startUpdate calls init
                            // itself, hence the return.
                            if (intervalTime > validityPeriod || 0 == lastUpDateTime) {
                                UpdateManager.getInstance().startUpdate();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "baseInit Exception:", e);
                        }
                        // Reached when the cached config is still within its period or when the
                        // checks threw. Modules are then initialized with retry count 1 and no
                        // remote config.
                        BaseSdk.this.init(1, null);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "baseInit outSide Exception:", e);
        }
    }

    private BaseSdk() {
    }
}
