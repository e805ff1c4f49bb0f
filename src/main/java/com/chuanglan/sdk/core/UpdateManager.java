/*
 * Runs the remote config request: startUpdate builds signed init parameters for the cached app
 * key, picks a host through HostSelector and posts them. A usable response resets the stored
 * failure count and caches values that BaseSdk and LogReporter read from preferences: the
 * timestamp, validity period, report domain and public key. It also keeps updatesInfos in
 * remoteConfig, while any other outcome advances failedTimes. After posting, startUpdate saves
 * failedTimes and calls BaseSdk.init with failedTimes and remoteConfig. setAppInfo must run first,
 * because both request methods read context and appKey.
 */
package com.chuanglan.sdk.core;

import android.content.Context;
import android.os.SystemClock;

import com.chuanglan.sdk.listener.BaseInitListener;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.net.RequestParamsFactory;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.tools.SpTool;
import com.chuanglan.sdk.utils.AppInfoUtils;
import com.chuanglan.sdk.utils.DataProcessUtils;
import com.chuanglan.sdk.utils.HostSelector;
import com.chuanglan.sdk.utils.Md5Utils;
import com.chuanglan.sdk.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Performs the remote init/config request and then hands retrieved state to the
 * rest of the SDK.
 */
public class UpdateManager {
    private static volatile UpdateManager instance;
    /**
     * The retry count handed to BaseSdk.init. It is reloaded from the failedTimes preference at
     * each startUpdate.
     */
    private int failedTimes;
    private Context context;
    private String appKey;
    /**
     * The updatesInfos object from the last successful response. It stays null until such a
     * response arrives.
     */
    private JSONObject remoteConfig;

    private UpdateManager() {
        failedTimes = 0;
        remoteConfig = null;
    }

    /**
     * Increments the failure counter in memory, wrapping back to 1 once it
     * exceeds 3.
     */
    private void nextRetryCount() {
        // Example: 0 becomes 1, 3 becomes 4, and 4 wraps to 1, so after any call the value lies
        // between 1 and 4.
        if (failedTimes > 3) {
            failedTimes = 1;
        } else {
            failedTimes = failedTimes + 1;
        }
    }

    /**
     * Starts the remote update request and updates local cache/timestamps after
     * the backend returns a usable payload.
     */
    public void startUpdate() {
        String packageName = AppInfoUtils.getPackageName(context);
        String packageSign = AppInfoUtils.getPackageSign(context);
        LogTool.d("PROCESS_LOGTAG<--LOGTAG-->", "startUpdate packageSign", packageSign, "packageName", packageName);
        Map<String, Object> params = RequestParamsFactory.getInstance().buildInitParams(appKey, packageName,
                packageSign);
        String[] hosts = {"sdkapi.example", "sdkapi.example"};
        // When HostSelector returns null, the built-in URL below is used instead.
        String remoteHost = new HostSelector().select(hosts);
        String updateUrl = null;
        if (remoteHost != null) {
            updateUrl = "https://" + remoteHost + "/plat_app/platform/app/commonSdk/querySdkUpdates";
        } else {
            updateUrl = "https://sdkapi.example/plat_app/platform/app/commonSdk/querySdkUpdates";
        }

        NetClient client = new NetClient(updateUrl);
        Map<String, Object> headers = new HashMap<>(1);
        headers.put("Content-Type", "application/json");
        // The sign header is derived from the parameters using the MD5 of appKey, so appKey must
        // already be set.
        headers.put("sign", DataProcessUtils.getSign(params, Md5Utils.md5(appKey)));
        NetConfig config = new NetConfig();
        config.setConnectTimeout(5000);
        config.setReadTimeout(5000);
        // Reloaded from preferences so the count survives restarts; it defaults to 1 when never
        // saved.
        failedTimes = SpTool.getInt(context, "failedTimes", 1);
        client.post(params, headers, config, new NetListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    LogTool.v("PROCESS_LOGTAG<--LOGTAG-->", "update response", response);
                    if (StringUtils.isNotEmpty(response)) {
                        JSONObject json = new JSONObject(response);
                        String code = json.optString("code");
                        // Only code 000000 with a data object counts as success; every other
                        // branch advances the retry count.
                        if ("000000".equals(code)) {
                            JSONObject data = json.optJSONObject("data");
                            if (data != null) {
                                SpTool.putInt(context, "failedTimes", 1);
                                // Saved with SystemClock.uptimeMillis so that BaseSdk compares it
                                // against the same clock when deciding whether to request again.
                                SpTool.putLong(context, "lastInitTimestamp",
                                        SystemClock.uptimeMillis());
                                // optLong gives 0 when validityPeriod is absent. In that case any
                                // later interval above 0 makes BaseSdk request again.
                                long validityPeriod = data.optLong("validityPeriod");
                                SpTool.putLong(context, "validityPeriod",
                                        validityPeriod);
                                JSONObject reportJson = data.optJSONObject("report");
                                if (reportJson != null) {
                                    String report = reportJson.optString("domainName");
                                    // Empty values leave the earlier cached domain and key in
                                    // place. LogReporter reads these for its URL and its Data-Key.
                                    if (StringUtils.isNotEmpty(report)) {
                                        SpTool.putString(context, "report",
                                                report);
                                    }
                                    String pks = reportJson.optString("pks");
                                    if (StringUtils.isNotEmpty(pks)) {
                                        SpTool.putString(context, "pks",
                                                pks);
                                    }
                                }
                                // May be null when updatesInfos is missing; either way it replaces
                                // any previous config.
                                remoteConfig = data.optJSONObject("updatesInfos");
                            } else {
                                nextRetryCount();
                                LogTool.d("PROCESS_LOGTAG<--LOGTAG-->", "update code ", response);
                            }
                        } else {
                            nextRetryCount();
                            LogTool.d("PROCESS_LOGTAG<--LOGTAG-->", "update json ", response);
                        }
                    } else {
                        nextRetryCount();
                        LogTool.d("PROCESS_LOGTAG<--LOGTAG-->", "update response is empty");
                    }
                } catch (Exception e) {
                    nextRetryCount();
                    e.printStackTrace();
                    LogTool.w("PROCESS_LOGTAG<--LOGTAG-->", "onSuccess Exception", e);
                }
            }

            @Override
            public void onFailure(int code, String response) {
                nextRetryCount();
                LogTool.d("PROCESS_LOGTAG<--LOGTAG-->", "update onFailure code", code, "response", response);
            }
        });
        // Both calls run as soon as post returns, using whatever failedTimes and remoteConfig hold
        // at that moment.
        SpTool.putInt(context, "failedTimes", failedTimes);
        BaseSdk.getInstance().init(failedTimes, remoteConfig);
    }

    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the context and app key used for update requests.
     */
    public void setAppInfo(Context context, String key) {
        this.context = context;
        appKey = key;
    }

    /**
     * Posts signed parameters to the given URL, using half of the given seconds
     * as connect and read timeout.
     */
    public void postData(String host, int readTimeout, Map<String, Object> params,
                         BaseInitListener listener) {
        NetClient client = new NetClient(host);
        Map<String, Object> headers = new HashMap<>(1);
        headers.put("Content-Type", "application/json");
        headers.put("sign", DataProcessUtils.getSign(params, Md5Utils.md5(appKey)));
        NetConfig config = new NetConfig();
        // readTimeout is in seconds. The multiply and divide are integer math done before widening
        // to float, so 7 gives 7000 / 2 = 3500 ms for both timeouts.
        float time = (readTimeout * 1000) / 2;
        config.setConnectTimeout(Math.round(time));
        config.setReadTimeout(Math.round(time));
        client.post(params, headers, config, new NetListener() {
            @Override
            public void onSuccess(String response) {
                // listener must not be null, because it is called without a check.
                listener.successed(response);
            }

            @Override
            public void onFailure(int code, String response) {
                listener.failed(code, response);
            }
        });
    }
}
