/*
 * Hands out CommonWebView instances set up for web content and tracks which are in use. obtain
 * reuses the first idle view when there is one, otherwise creates and configures a new one, and
 * either way records it as active; recycle drops it from the active list and destroys it. obtain
 * and recycle are static synchronized, so they lock the WebViewPool class, the same monitor
 * getInstance uses when creating the singleton.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.tencent.smtt.sdk.WebSettings;
import com.zentarex.yj.widget.web.CommonWebView;

import java.util.ArrayList;
import java.util.List;

public class WebViewPool {

    /**
     * Static lists shared by every caller; obtain and recycle read and change them only while
     * holding the class lock.
     */
    public final static List<CommonWebView> idleViews = new ArrayList<>();
    public final static List<CommonWebView> activeViews = new ArrayList<>();
    public final static byte[] lock = new byte[0];
    public static int maxPoolSize = 2;
    /**
     * Volatile, so the unlocked check in getInstance sees a fully built instance once another
     * thread has assigned it.
     */
    public volatile static WebViewPool instance = null;
    public int usageCount = 0;

    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    public static synchronized CommonWebView obtain(Context context) {
        CommonWebView webView;
        if (idleViews.size() > 0) {
            // Taking from the front reuses idle views in the order they were added.
            webView = idleViews.get(0);
            idleViews.remove(0);
            activeViews.add(webView);
        } else {
            webView = new CommonWebView(context);
            setupWebView(context, webView);
            activeViews.add(webView);
        }
        return webView;
    }

    /**
     * Takes a view out of the active list, detaches it from its parent and destroys it, so it no
     * longer holds its context.
     */
    public static synchronized void recycle(CommonWebView webView) {
        activeViews.remove(webView);
        // Detaching first means destroy runs on a view that is in no layout; a null parent fails
        // the instanceof test and is skipped.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    /**
     * Configures only the given view and reads no pool state; obtain calls it right after creating
     * a view, with match_parent LinearLayout params so the view fills its parent.
     */
    public static void setupWebView(Context context, CommonWebView webView) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(lp);
        WebSettings settings = webView.getSettings();

        // 设置支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true); // 将图片调整到适合webView大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // 设置出现缩放工具
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls (false);  //隐藏webview缩放按钮

        settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存
        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // 开启DOM storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        String cacheDirPath = context.getFilesDir().getAbsolutePath() + "webCache";
        settings.setAppCachePath(cacheDirPath);
        webView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        webView.setBackgroundResource(com.tencent.liteav.demo.R.color.white);
    }
}
