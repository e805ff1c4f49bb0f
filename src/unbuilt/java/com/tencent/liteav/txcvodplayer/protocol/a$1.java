/*
 * Fetches play information over HTTPS on the thread that runs it, moving through request hosts on
 * failure. run loops: a() builds the URL and connection, the body is read line by line, and on
 * success the text and headers go to val$a; after an exception the loop repeats only while
 * val$b.a() returns true, otherwise val$a.a() reports failure. a() chooses the host, adds a signed
 * query with overlay values read from storage or newly generated, and connects through custom
 * HTTPDNS unless the last attempt failed its SSL peer check.
 */
package com.tencent.liteav.txcvodplayer.protocol;

import android.text.TextUtils;

import com.tencent.liteav.base.Log;
import com.tencent.liteav.base.util.HttpDnsUtil;
import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.txcvodplayer.hlsencoder.TXCHLSEncoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * 调用httpurlconnection获取url返回的json, 该方法通过httpdns获取url对应的ip, 然后通过ip访问url来获取json
 */

final class a$1 implements Runnable {

    final c val$b;

    final a.b val$a;

    final a val$c;

    /**
     * URL of the current attempt, kept for the failure logs.
     */
    private String e;
    /**
     * Whether a() may use custom HTTPDNS; an SSL peer failure clears it so the next attempt uses
     * the system resolver, and a successful read sets it again.
     */
    private boolean d;

    public a$1(a outer, a.b callback, c request) {
        this.val$c = outer;
        this.val$a = callback;
        this.val$b = request;
        this.d = true;
    }

    @Override
    public final void run() {
        boolean needRetry = true;
        BufferedReader reader = null;

        while (needRetry) {
            try {
                URLConnection connection = a();
                if (connection == null) {
                    // A null connection means no URL could be built, as when every host has been
                    // tried; the return still passes through finally, where needRetry is true.
                    return;
                }
                connection.setConnectTimeout(15 * 1000);
                connection.setReadTimeout(15 * 1000);
                connection.connect();

                InputStream inputStream = connection.getInputStream();
                if (inputStream == null) {
                    if (val$a != null) {
                        val$a.a();
                    }
                    return;
                }

                reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine strips line endings, so each line gets \n back; a body "a\r\nb" becomes
                // "a\nb\n".
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                    sb.append("\n");
                }

                d = true;
                // 调用者将该http请求的返回数据放入到该函数中回调给调用者
                if (val$a != null) {
                    Map<String, List<String>> headerMap = connection.getHeaderFields();
                    Map headers = a.a(headerMap);
                    val$a.a(sb.toString(), headers);
                }
                // Clearing needRetry keeps the finally block from treating a success as a failure.
                needRetry = false;
            } catch (SSLPeerUnverifiedException ex) {
                LiteavLog.w("TXCHttpURLClient", "playcgi get failed SSLPeerUnverifiedException. url: " + this.e + "error: " + Log.getStackTraceString(ex));
                // Only this case disables custom HTTPDNS; other IOExceptions retry with the same
                // setting.
                d = false;
            } catch (IOException ex) {
                LiteavLog.w("TXCHttpURLClient", "playcgi get failed. url: " + this.e + " error: " + Log.getStackTraceString(ex));
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ex) {
                    }
                }

                // Runs after every failed attempt; while val$b.a() returns true another attempt
                // follows, and a() then moves to the next host.
                if (needRetry && !val$b.a()) {
                    // 如果没有可切换的域名, 则走失败回调
                    LiteavLog.w("TXCHttpURLClient", "http retry request failed, no switch host!");
                    if (val$a != null) {
                        val$a.a();
                    }
                    needRetry = false;
                }
            }
        }
    }

    private URLConnection a() throws IOException {
        c request = val$b;
        // A non-empty c.g is used as the host directly and skips host rotation.
        String host = c.g;
        String requestUrl = "";
        // 获取url
        buildUrl:
        {
            if (TextUtils.isEmpty(host)) {
                if (request.e != null && request.e.size() != 0) {
                    // 所有域名都已尝试过, 不再生成url
                    if (++request.f == request.e.size()) {
                        break buildUrl;
                    }
                } else {
                    // First call: the list is built from the configured hosts, then the cached
                    // host, then each default in c.a_4 not already listed, and f starts at 0.
                    request.e = new ArrayList<>();
                    List<String> hosts = com.tencent.liteav.txcplayer.common.b.c();
                    if (hosts != null && hosts.size() > 0) {
                        request.e.addAll(hosts);
                    }
                    String cachedHost = com.tencent.liteav.txcvodplayer.c.a.a().b();
                    if (!TextUtils.isEmpty(cachedHost)) {
                        request.e.add(cachedHost);
                    }
                    for (String defaultHost : c.a_4) {
                        if (!request.e.contains(defaultHost)) {
                            request.e.add(defaultHost);
                        }
                    }
                    request.f = 0;
                }
                host = request.e.get(request.f);
            }

            String baseUrl = String.format(Locale.ROOT, "%s/%d/%s", "https://" + host + "/getplayinfo/v4",
                    Integer.valueOf(request.b.getAppId()), request.b.getFileId());
            String query;
            // Only a request with a non-null PSign gets a query; otherwise the bare base URL is
            // requested.
            if (request.b.getPSign() != null) {
                String pSign = request.b.getPSign();
                StringBuilder builder = new StringBuilder();
                builder.append("subversion=1&");
                if (!TextUtils.isEmpty(null)) {
                    builder.append("pcfg=" + (String) null + "&");
                }
                if (!TextUtils.isEmpty(pSign)) {
                    builder.append("psign=" + pSign + "&");
                }

                // 读取本地缓存的 overlay key/iv
                com.tencent.liteav.txcvodplayer.c.a storage = com.tencent.liteav.txcvodplayer.c.a.a();
                int appId = request.b.getAppId();
                String fileId = request.b.getFileId();
                c.b overlay;
                if (TextUtils.isEmpty(fileId)) {
                    LiteavLog.w("PlayInfoProtocolV4Storage", "get fileId is empty");
                    overlay = null;
                } else {
                    String storageKey = com.tencent.liteav.txcvodplayer.c.a.a(appId, fileId);
                    String value = storage.b.getString(storageKey);
                    boolean fromPrimary;
                    // storage.a_4 is read only when storage.b has no value; fromPrimary records
                    // which store answered, since they hold the ciphered pair at different
                    // positions.
                    if (TextUtils.isEmpty(value)) {
                        value = storage.a_4.getString(storageKey);
                        fromPrimary = false;
                    } else {
                        fromPrimary = true;
                    }
                    if (!TextUtils.isEmpty(value)) {
                        // Parts 0 and 1 pass through TXCHLSEncoder.b with a key built from appId
                        // and fileId; c and d come from parts 2 and 3 of a storage.b value with
                        // four or more parts, or parts 4 and 5 of a storage.a_4 value with six or
                        // more. Fewer than two parts means no overlay.
                        String[] parts = value.split("_");
                        if (parts != null && parts.length >= 2) {
                            overlay = new c.b();
                            String encoderKey = TXCHLSEncoder.a(appId, "default", fileId, 0);
                            overlay.a = TXCHLSEncoder.b(encoderKey, parts[0]);
                            overlay.b = TXCHLSEncoder.b(encoderKey, parts[1]);
                            if (fromPrimary) {
                                if (parts.length >= 4) {
                                    overlay.c = parts[2];
                                    overlay.d = parts[3];
                                }
                            } else if (parts.length >= 6) {
                                overlay.c = parts[4];
                                overlay.d = parts[5];
                            }
                            LiteavLog.i("PlayInfoProtocolV4Storage", "get key and iv from storage");
                        } else {
                            overlay = null;
                        }
                    } else {
                        overlay = null;
                    }
                }
                request.d = overlay;
                // 没有缓存时生成新的 key/iv
                if (overlay == null || TextUtils.isEmpty(overlay.a)) {
                    request.d = new c.b();
                    request.d.a = TXCHLSEncoder.a();
                    request.d.b = TXCHLSEncoder.a();
                }
                LiteavLog.i("TXCPlayInfoProtocolV4",
                        "V4 protocol send request fileId : " + request.b.getFileId());
                // When storage gave no ciphered values, c and d are derived from a and b.
                if (TextUtils.isEmpty(request.d.c)) {
                    request.d.c = TXCHLSEncoder.a(request.d.a);
                    request.d.d = TXCHLSEncoder.a(request.d.b);
                }
                String keyId = "";
                // The overlay fields are sent, with keyId 1, only when both c and d are non-empty.
                if (!TextUtils.isEmpty(request.d.c) && !TextUtils.isEmpty(request.d.d)) {
                    keyId = "1";
                }
                if (!TextUtils.isEmpty(keyId)) {
                    builder.append("cipheredOverlayKey=");
                    builder.append(request.d.c);
                    builder.append("&");
                    builder.append("cipheredOverlayIv=");
                    builder.append(request.d.d);
                    builder.append("&");
                    builder.append("keyId=");
                    builder.append(keyId);
                    builder.append("&");
                }
                if (!TextUtils.isEmpty(null)) {
                    builder.append("context=" + (String) null + "&");
                }
                // The builder always starts with "subversion=1&", so this drops the "&" left after
                // the last parameter.
                if (builder.length() > 1) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                query = builder.toString();
            } else {
                query = null;
            }
            if (!TextUtils.isEmpty(query)) {
                requestUrl = baseUrl + "?" + query;
            } else {
                requestUrl = baseUrl;
            }
            LiteavLog.d("TXCPlayInfoProtocolV4", "request url: ".concat(String.valueOf(requestUrl)));
        }

        // Stored before the empty check so the failure logs show this attempt's URL.
        this.e = requestUrl;
        if (TextUtils.isEmpty(requestUrl)) {
            LiteavLog.w("TXCHttpURLClient", "requestUrlStr is empty!");
            return null;
        }
        URL url = new URL(this.e);

        // 使用自定义HTTPDNS, 并设置到HttpsURLConnection中
        if (d) {
            try {
                // Any failure creating the HTTPDNS connection falls through to the system
                // openConnection.
                return HttpDnsUtil.createConnectionUseCustomHttpDNS(this.e, url.getHost());
            } catch (Exception ex) {
                LiteavLog.w("TXCHttpURLClient", "createConnectionUseCustomHttpDNS failed. error: " + Log.getStackTraceString(ex));
            }
        }

        // 调用系统api获取connection
        return url.openConnection();
    }
}
