/*
 * Hosts a CommonWebView, taken from WebViewPool when one is available, inside a fragment. It loads
 * a URL from the fragment arguments, sent as a POST carrying the logged-in user's profile when
 * type is 11. Native results go back to the page by running JavaScript functions such as
 * payCallBack, loginCallBack, upLoader and refresh. initData relies on initView having created the
 * web view. Navigation callbacks keep tempPath set to the part of the URL between '#' and '?', and
 * handleBackPressed compares it with mainPath. A payment runs from startPay to PayActivity,
 * through onActivityResult to the presenter and onPay, then to the WeChat or Alipay EventBus
 * handlers, and each path ends in callPayCallback.
 */
package com.zentarex.yj.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.WebViewPresenter;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.WebViewPool;
import com.chuanglan.shanyan_sdk.HashUtil;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.example.commonlibrary.BaseActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.event.ReLoginIMEvent;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.payclient.api.WxMiniProgramPay;
import com.zentarex.yj.widget.web.CommonWebView;
import com.zentarex.yj.widget.web.WebProgressChangedListenter;
import com.zentarex.yj.widget.web.WebTitleListenter;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The listener and activity fields are copied onto the web view only in initView, so their setters
 * must be called before the view is created to have any effect.
 */
public class WebFragment extends BaseFragment2 implements IWebView, WxMiniProgramPay {
    private FrameLayout webContainer;
    private ProgressBar progressBar;
    private CommonWebView webView;
    private String url;
    /**
     * Read from the "cache" argument; false when the key is missing.
     */
    private boolean cacheEnabled;
    private WebTitleListenter titleListenter;
    private CommonWebView.OnCALLClickListener callClickListener;
    private CommonWebView.OnDownLoadClickListener downLoadClickListener;
    private CommonWebView.OnUpLoadClickListener upLoadClickListener;
    private BaseActivity activity;
    private WebViewScrollListener scrollListener;
    /**
     * Stored by startPay and read back in onActivityResult, because the payment result intent does
     * not carry the order.
     */
    private String orderId;
    private String orderType;
    private WebViewPresenter presenter;
    // 当前页面是否为 /integraIndex
    private boolean integraIndexShown;
    /**
     * Fragment path of the initial URL, for example "/home" for ".../#/home?a=1"; stays null when
     * the URL is empty and is "" when it has no '#'.
     */
    private String mainPath;
    /**
     * Path of the page being loaded or shown, updated by every navigation callback; starts as ""
     * so handleBackPressed can compare it before any page event.
     */
    private String tempPath= "";
    /**
     * True only until the first onResume completes, so the first resume skips refreshWeb and every
     * later resume calls the page's refresh().
     */
    private boolean needRefresh = true;

    /**
     * Told after each scroll whether the page is close to its bottom.
     */
    public interface WebViewScrollListener {
        void onScrollBottom(boolean isBottom);
    }

    public WebFragment() {

    }

    public static WebFragment newInstance(Bundle bundle) {
        WebFragment webFragment = new WebFragment();
        webFragment.setArguments(bundle);
        return webFragment;
    }

    /**
     * Stores the URL under "URL", the key initData reads; "cache" and "type" are left absent and
     * read back as false and 0.
     */
    public static WebFragment newInstanceWithUrl(String url) {
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        cacheEnabled = bundle.getBoolean("cache");
        url = bundle.getString("URL");
        // getInt returns 0 when absent, so only an explicit type of 11 selects the POST branch.
        int type = bundle.getInt("type");
        AppLogger.debug("WebFragment", "url:" + url);
        // Relies on `webView` having been assigned in `initView()`. Without arguments this method returns
        // early, `url` stays null and `presenter` is never created, which is why later uses check
        // it for null.
        webView.setStoreCache(cacheEnabled);
        if (!TextUtils.isEmpty(url)) {
            if (type == 11) {
                PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
                if (personalInfo != null) {
                    // Builds a form-encoded body: nickname, avatar and "model_sdk" are
                    // URI-encoded, and openid is the md5 of "yj" followed by the user id, so the
                    // page gets a hash instead of the numeric id. A logged-out user falls back to
                    // a plain GET.
                    String params = String.format("nickname=%s&avatar=%s&openid=%s&clientVersion=%s&os=Android&osVersion=%s",
                            Uri.encode(personalInfo.getNickname()), Uri.encode(personalInfo.getAvatar()), HashUtil.md5("yj" + personalInfo.getId()), "4.3.6", Uri.encode(Build.MODEL + "_" + Build.VERSION.SDK_INT));
                    webView.postUrl(url, params.getBytes());
                } else {
                    webView.loadUrl(url);
                }

            } else {
                webView.loadUrl(url);
            }

            mainPath = extractBetween(url,"#", "?");
            AppLogger.debug("WebFragment", "mainPath:" + mainPath);
        }
        // Created even when the URL is empty, but not when the fragment has no arguments.
        presenter = new WebViewPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        progressBar = (ProgressBar) findView(R.id.id_progress_bar);
        webContainer = (FrameLayout) findView(R.id.web_frame_layout);
        // getInstance is called before obtain; obtain may return null, and then a new view is
        // built.
        WebViewPool.getInstance();
        webView = WebViewPool.obtain(getActivity());
        if (webView == null) {
            webView = new CommonWebView(getActivity());
        }
        // Index 0 places the web view behind any other children of the container.
        webContainer.addView(webView, 0);
        webView.setOnDownLoadClickListener(downLoadClickListener);
        webView.setOnUpLoadClickListener(upLoadClickListener);
        webView.setOnCALLClickListener(callClickListener);
        webView.setWebTitleListenter(titleListenter);
        webView.setActivity(activity);
        webView.setFragment(this);
        webView.setWebProgressChangedListenter(new WebProgressChangedListenter() {
            @Override
            public void onProgressChanged(int progress) {
                // Below 100 the bar is shown with the current value; at 100 it is hidden.
                if (progress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
                progressBar.setProgress(progress);
                // A web view left GONE is made visible again once a load reaches 100.
                if (webView != null && progress >= 100 && webView.getVisibility() == View.GONE) {
                    webView.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The flag makes the refresh fire once each time the page arrives at
                // /integraIndex. Further finishes while staying there do not refresh again, and
                // finishing any other path resets the flag.
                tempPath = extractBetween(s,"#", "?");
                if (tempPath.startsWith("/integraIndex")) {
                    if (!integraIndexShown) {
                        refreshWeb();
                    }
                    integraIndexShown = true;
                } else {
                    integraIndexShown = false;
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                tempPath = extractBetween(s,"#", "?");
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // SSL errors cancel the load rather than proceed.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                tempPath = extractBetween(url,"#", "?");
                try {
                    if (url.startsWith("weixin://")) { //如果是微信Scheme协议
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        webView.getContext().startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash
                    return false;
                }
                // All other URLs fall through to the bridge client's own handling.
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // This overload only records the path; routing is left to the bridge client.
                tempPath = extractBetween(webResourceRequest.getUrl().toString(),"#", "?");
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });
        // Scroll reporting is attached only on API 23 and later; setScrollListener covers older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    //scrollY 滚动距离
                    //是不是滚动到底部
                    if (scrollListener != null) {
                        // A scale of 0 would make webH and possibly scrollContent zero, so it is
                        // reported as bottom instead of dividing.
                        if (webView.getScale() == 0) {
                            scrollListener.onScrollBottom(true);
                        } else {
                            // Example: scale 2 and content height 1000 give webH 2000. scrollY
                            // 1800 gives 200 / 2000 = 0.1, which is below 0.15, so bottom is true;
                            // scrollY 1000 gives 0.5, so false.
                            int webH = (int) (webView.getScale() * webView.getContentHeight());
                            int scrollContent = Math.max(webH, scrollY);
                            float distanceToBottom = Math.abs(webH-scrollY);
                            float distance = distanceToBottom / scrollContent;

                            scrollListener.onScrollBottom(distance < 0.15f);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the text after the first occurrence of start, up to the next end after it or to the
     * end of the string when there is none. It returns "" for empty input or a missing start.
     * Example: "x?y#z" gives "z", because the '?' before '#' is ignored.
     */
    public String extractBetween(String input, String start, String end) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        int startIndex = input.indexOf(start);

        if (startIndex != -1) {
            int endIndex = input.indexOf(end, startIndex + 1);
            if (endIndex == -1) {
                endIndex = input.length();
            }
            return input.substring(startIndex + 1, endIndex);
        }
        return "";
    }

    /**
     * Safe to call before initView or after the view is gone; it does nothing while webView is
     * null.
     */
    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Hands the login result string to the web view's own onLoginResult.
     */
    public void sendToWeb(String string) {
        if (webView != null) {
            webView.onLoginResult(string);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses the first video element on the page when the fragment pauses.
            String script = "javascript: var v = document.getElementsByTagName('video'); v[0].pause();";
            webView.loadUrl(script);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // needRefresh is cleared after the check, so only resumes after the first one reach
        // refreshWeb.
        if (webView != null && !needRefresh) {
            refreshWeb();
        }
        needRefresh = false;
    }

    @Override
    public void loadData() {

    }

    /**
     * Waits 200 ms, then calls the page's global refresh(). The runnable reads webView when it
     * runs, not when it is posted.
     */
    private void refreshWeb() {
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:refresh()");
            }
        }, 200);
    }
    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Listeners, activity and fragment are cleared before recycling, so the pooled view keeps no
     * reference to this fragment. The page is blanked and its history cleared, and the view is
     * detached from its parent before WebViewPool.recycle, because a view can have only one parent
     * when it is reused.
     */
    private void releaseWebView() {
        if (webView == null) {
            return;
        }
        webView.setWebTitleListenter(null);
        webView.setWebProgressChangedListenter(null);
        webView.setOnDownLoadClickListener(null);
        webView.setOnUpLoadClickListener(null);
        webView.setOnCALLClickListener(null);
        webView.setActivity(null);
        webView.setFragment(null);
        try {
            // 清空页面内容
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        } catch (Exception e) {
        }
        webView.clearHistory();
        webView.stopLoading();
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.removeAllViews();
        WebViewPool.recycle(webView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The isRegistered check keeps a re-created view from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onDestroy() {
        // Unregistering before releaseWebView stops events from reaching a view that is being
        // recycled.
        EventBus.getDefault().unregister(this);
        releaseWebView();
        super.onDestroy();
        // presenter is null when the fragment had no arguments, because initData returned early.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public void setOnDownLoadClickListener(CommonWebView.OnDownLoadClickListener listener) {
        this.downLoadClickListener = listener;
    }

    public void setOnCALLClickListener(CommonWebView.OnCALLClickListener listener) {
        this.callClickListener = listener;
    }

    public void setOnUpLoadClickListener(CommonWebView.OnUpLoadClickListener listener) {
        this.upLoadClickListener = listener;
    }

    /**
     * onReLoginIMEvent passes a JSON string here, which is inserted as a quoted string argument of
     * the page's loginCallBack.
     */
    public void callLoginCallback(String message) {
        if (webView != null) {
            String script = String.format("javascript:loginCallBack('%s')", message);
            webView.loadUrl(script);
        }

    }

    /**
     * Returns true only when back was used inside the web view. On the main path it returns false
     * even if history exists, so the host handles back. Example: mainPath "/home" and tempPath
     * "/detail" with history gives goBack and true.
     */
    public boolean handleBackPressed() {
        if (webView == null) {
            return false;
        }
        AppLogger.debug("WebFragment", "mainPath:" + mainPath + " tempPath:" + tempPath);
        if (!TextUtils.isEmpty(mainPath)) {
            if (mainPath.equals(tempPath)) {
                return false;
            }
        }

        if (webView.canGoBack()) {
            if (webView != null) {
                webView.goBack();
                Log.d("WebFragment", "onBackPressed: " + webView.getUrl());
            }
            return true;
        }
        return false;
    }

    /**
     * Only the "PIC" message is handled; the path list is serialised to JSON and passed to
     * upLoader, and any other message does nothing.
     */
    public void callUploadCallback(String message, List<String> picPathList) {
        if (webView != null) {
            switch (message) {
                case "PIC":
                    String script = String.format("javascript:upLoader('%s')", JsonUtils.toJson2(picPathList));
                    webView.loadUrl(script);
                    break;
            }
        }

    }

    /**
     * Remembers the order for onActivityResult, then opens PayActivity with permissionKey and
     * payType passed through.
     */
    public void startPay(int permissionKey, String orderId, String orderType, int payType) {
        this.orderId = orderId;
        this.orderType = orderType;
        PayActivity.startOfflineTransferForResult(this, orderId, permissionKey, payType);
    }

    public void callPayCallback(int status) {
        if (webView != null) {
            // The status is sent as a string; in this class 0 follows a successful payment and 2 a
            // failed one.
            String payStatus = String.format("javascript:payCallBack('%s')", status + "");
            webView.loadUrl(payStatus);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1005 with RESULT_OK submits the payment, using password and payType from
        // the result and couponId defaulting to 0, plus the order saved by startPay.
        if (resultCode == Activity.RESULT_OK && requestCode == 1005) {
            if (data != null) {
                String password = data.getStringExtra("password");
                String type = data.getStringExtra("payType");
                int couponId = data.getIntExtra("couponId", 0);
                if (presenter != null) {
                    presenter.submitPayment(type, orderId, orderType, couponId, password);
                }
            }
        }
        // Codes 1 and 4 are forwarded whatever the result code, so the web view can finish a
        // pending camera or file chooser with failure; select_result is null when no data came
        // back.
        if (requestCode == 1) {
            webView.onCameraResult(resultCode == Activity.RESULT_OK);
        } else if (requestCode == 4) {
            ArrayList<String> result = null;
            if (data != null) {
                result = data.getStringArrayListExtra("select_result");
            }
            webView.onFilesChosen(resultCode == Activity.RESULT_OK, result);
        }
    }

    @Override
    public void updateData(Object object) {
       // Ignores the passed object and only asks the page to run shareRefresh().
       loadUrl("javascript:shareRefresh()");
    }

    @Override
    public void onPay(PayBean result, String msg) {
        // Checks the fields in order: a non-empty coupon field decides the result first, then
        // balance, and only when both are empty a third-party payment is launched. Only the value
        // "succ" counts as success.
        if (result != null) {
            if (!TextUtils.isEmpty(result.getCoupon())) {
                if (result.getCoupon().equals("succ")) {
                    ShortToastHelper.show("支付成功");
                    callPayCallback(0);
                } else {
                    ShortToastHelper.show(msg);
                    callPayCallback(2);
                }
            } else if (!TextUtils.isEmpty(result.getBalance())) {
                if (result.getBalance().equals("succ")) {
                    ShortToastHelper.show("支付成功");
                    callPayCallback(0);
                } else {
                    ShortToastHelper.show(msg);
                    callPayCallback(2);
                }
            } else {
                // A WeChat mini program payment is launched directly. An app payment is built from
                // the WeChat result with the fixed package "Sign=WXPay" and returns early, so
                // Alipay is not tried. Both report their outcome later through onWeiXinEvent.
                if (result.isWxMiniPay()) {
                    WxUtils.launchPayMiniProgram(result);
                } else if (result.getWeixin() != null && result.getWeixin().getResult() != null) {
                    WeixinResult wx = result.getWeixin().getResult();
                    WeiXinPay pay = new WeiXinPay();
                    pay.setTimestamp(wx.getTimeStamp());
                    pay.setSign(wx.getPaySign());
                    pay.setPrepayid(wx.getPrepayId());
                    pay.setPartnerid(wx.getPartnerid() + "");
                    pay.setPackage_value("Sign=WXPay");
                    pay.setNoncestr(wx.getNonceStr());
                    //调起微信支付
                    WxUtils.sendPayRequest(getActivity(), pay, 0);
                    return;
                }
                // Reached after a mini program launch as well, so a non-empty Alipay string is
                // also acted on in that case.
                if (!TextUtils.isEmpty(result.getAlipay())) {
                    String alipayInfo = result.getAlipay();
                    //调起支付宝支付
                    AlipayShareUtil.payAlipay(getActivity(), alipayInfo, 0);
                }
            }
        } else {
            // A null result is reported to the page as failure status 2.
            ShortToastHelper.show(msg);
            callPayCallback(2);
        }
    }

    @Subscribe
    public void onEvent(EventBusMessage eventMessage) {
        // Only event code 90 reloads the page; other codes are ignored.
        if (eventMessage.eventCode == 90) {
            webView.reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin weiXin) {
        // Type 2 is a share result; on success it reports the share to the presenter when logged
        // in and asks the page to show its popup.
        if (weiXin.getType() == 2) {
            if (weiXin.getErrCode() == 0) {
                ShortToastHelper.show("分享成功");
                PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
                if (presenter != null && personalInfo != null && webView != null) {
                    presenter.shareContent(personalInfo.getId(), webView.getShareId(), webView.getShareType(), 2);
                }
                if (webView != null) {
                    webView.loadUrl("javascript:shareShowPopup()");
                }

            } else {
                ShortToastHelper.show("分享失败");
            }
        } else if (weiXin.getType() == 3) {
            // Only pay_type 0 is handled, matching the 0 passed to WxUtils.sendPayRequest in
            // onPay.
            if (weiXin.getPay_type() == 0) {
                if (webView == null) {
                    return;
                }
                if (weiXin.getErrCode() == 0) {
                    ShortToastHelper.show("微信 支付成功");
                    callPayCallback(0);
                } else {
                    ShortToastHelper.show("微信 支付失败");
                    callPayCallback(2);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLoginIMEvent(ReLoginIMEvent event) {
        // Action 1 sends the current login to the page. userId is left out when not positive and
        // token when empty, and nothing is sent when no user is logged in.
        if (event.getAction() == 1) {
            if (webView == null) {
                return;
            }
            //通知h5登录信息
            HashMap<String, Object> param = new HashMap<>();
            if (UserCache.getInstance().getUserLoginInfo() != null) {
                int userId = UserCache.getInstance().getUserLoginInfo().getId();
                if (userId > 0) {
                    param.put("userId", userId);
                }
                if (!TextUtils.isEmpty(UserCache.getInstance().getUserLoginInfo().getToken())) {
                    param.put("token", UserCache.getInstance().getUserLoginInfo().getToken());
                }
                callLoginCallback(JsonUtils.toJson2(param));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent resultEvent) {
        // Type 1 with payType 0 matches the 0 passed to AlipayShareUtil.payAlipay in onPay; only
        // the status "9000" is treated as success.
        if (resultEvent.getType() == 1) {
            if (resultEvent.getPayType() == 0) {
                if (webView == null) {
                    return;
                }
                if (TextUtils.equals(resultEvent.getResultStatus(), "9000")) {
                    ShortToastHelper.show("支付宝 支付成功");
                    callPayCallback(0);
                } else {
                    ShortToastHelper.show("支付宝 支付失败");
                    callPayCallback(2);
                }
            }
        }
    }

    /**
     * Applied to the web view in initView, so it must be set before the view is created.
     */
    public void setWebTitleListenter(WebTitleListenter listener) {
        this.titleListenter = listener;
    }

    /**
     * Passed to the web view in initView, and cleared from it again in releaseWebView.
     */
    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setScrollListener(WebViewScrollListener scrollListener) {
        // On API 23 and later the listener is only stored here and then read on each scroll
        // change.
        this.scrollListener = scrollListener;
        // Below API 23 no scroll listener is attached in `initView()`, so the listener is told "bottom"
        // once, right away, and never again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            if (scrollListener != null) {
                scrollListener.onScrollBottom(true);
            }
        }
    }
}
