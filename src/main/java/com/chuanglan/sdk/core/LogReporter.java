/*
 * Sends one log payload per call to the report endpoint. The URL host comes from the cached
 * "report" value when one is present. Each request carries a fresh UUID in the body and, encrypted
 * with a cached or built-in public key, in the Data-Key header. setAppId must run before
 * sendReport, because the stored value becomes the first argument to buildReportParams. The
 * transport outcome is passed back through the optional ReportListener.
 */
package com.chuanglan.sdk.core;

import android.content.Context;

import com.chuanglan.sdk.listener.ReportListener;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.net.RequestParamsFactory;
import com.chuanglan.sdk.tools.SpTool;
import com.chuanglan.sdk.utils.AppInfoUtils;
import com.chuanglan.sdk.utils.DataProcessUtils;
import com.chuanglan.sdk.utils.DeviceUtils;
import com.chuanglan.sdk.utils.StringUtils;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

/**
 * Encrypts a request key and posts log payloads to the configured report
 * endpoint.
 */
public class LogReporter {
    /**
     * Holds the appId passed to setAppId and stays null until that call; sendReport uses it only
     * as a request parameter.
     */
    private String host;
    private static volatile LogReporter instance;

    public static LogReporter getInstance() {
        if (instance == null) {
            synchronized (LogReporter.class) {
                if (instance == null) {
                    instance = new LogReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the application id used in report requests.
     */
    public void setAppId(Context context, String appId) {
        host = appId;
    }

    /**
     * Builds a report request with an RSA-encrypted key header and notifies the
     * caller about transport success or failure.
     */
    public void sendReport(Context context, String sdkVersion, int type, String action, String msg,
            final ReportListener reportListener) {
        // UpdateManager writes the "report" and "pks" preferences from a successful update
        // response; until then the built-in URL and key are used.
        String report = SpTool.getString(context, "report", "");
        String postURL = "https://sdkapi.example/sdk-log/sdk/log/appLogReport";
        if (StringUtils.isNotEmpty(report)) {
            postURL = "https://" + report + "/sdk-log/sdk/log/appLogReport";
        }
        // A new UUID is made for each request. The same value goes into the body parameters, the
        // encrypted header and the NetConfig.
        String uuid = DeviceUtils.generateUuid();
        NetClient client = new NetClient(postURL);
        Map<String, Object> headers = new HashMap<>();
        String plkStr = SpTool.getString(context, "pks",
                "0MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAL6Sc6mlIB4hNSdRdleMJmKK+ylNS1zv9fZxDjjaTGUUr/ozjdgFBCz75SKI+dxAZDlCN3OokxJGEPqj1CSR0KMCAwEAAQ==");
        // The first character is a key prefix, the rest is the Base64 public key.
        String pksValue = plkStr.substring(1);
        // Example: a stored value "Xabc" gives the prefix "X" and the key text "abc". The prefix
        // is placed unchanged in front of the encrypted UUID in Data-Key.
        String prefix = plkStr.substring(0, 1);
        PublicKey key = DataProcessUtils.loadPublicKey(pksValue);
        String enUuid = DataProcessUtils.encryptData(uuid.getBytes(), key);
        headers.put("Content-Type", "application/json");
        headers.put("Content-Encoding", "gzip");
        headers.put("Data-Key", prefix + enUuid);
        headers.put("sdkVersion", sdkVersion);
        NetConfig config = new NetConfig();
        // Timeouts are in milliseconds: 5 seconds to connect and 25 seconds to read.
        config.setConnectTimeout(5000);
        config.setReadTimeout(25000);
        config.setHandleGzip(true);
        config.setUuid(uuid);
        String packageName = AppInfoUtils.getPackageName(context);
        String packageSign = AppInfoUtils.getPackageSign(context);
        client.post(
                RequestParamsFactory.getInstance().buildReportParams(host, uuid, msg, packageName,
                        packageSign, type, action),
                headers, config, new NetListener() {
                    @Override
                    public void onSuccess(String response) {
                        // The listener is optional; when it is null, the outcome is simply
                        // dropped.
                        if (reportListener != null) {
                            reportListener.successed();
                        }
                    }

                    @Override
                    public void onFailure(int code, String response) {
                        if (reportListener != null) {
                            reportListener.failed();
                        }
                    }
                });
    }

    private LogReporter() {
    }
}
