/*
 * Hosts web pages inside the app and lets their scripts drive native screens. It does this through
 * two channels: public methods on a JsBridge object exposed as "h5CommonWeb", and named handlers
 * registered with the bridge base class. initWebView runs from both constructors; it configures
 * settings and the chrome client, then wires both channels. Most calls parse string arguments,
 * then start screens on the host activity's UI thread, post EventBus events, or start payment and
 * share flows. Shares and downloads go to small Runnable classes that show dialogs. A page file
 * chooser is stored in fileCallback and answered later through onFilesChosen or onCameraResult,
 * which funnel into onResult.
 */
package com.zentarex.yj.widget.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.norvonor.data.loader.MediaStoreHelper;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ShareMsgHolder;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.TextEmptyChecker;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.chuanglan.shanyan_sdk.JsBridgeDefaultHandler;
import com.example.commonlibrary.BaseActivity;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.zentarex.yj.R;
import com.zentarex.yj.appreciate.course.CourseHomeActivity;
import com.zentarex.yj.appreciate.home.AllAppreciateActivity;
import com.zentarex.yj.appreciate.home.AppreciateActivity;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.auction.promotion.SecSpecAuctionActivity;
import com.zentarex.yj.auction.resale.SpecialResaleActivity;
import com.zentarex.yj.auction.shop.ShopListActivity;
import com.zentarex.yj.auction.youpin.YouPinActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AccountRecordDetailBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.ShareMsgBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.event.AddressEvent;
import com.zentarex.yj.common.bean.event.BankEvent;
import com.zentarex.yj.common.bean.event.CustomerToLiveEvent;
import com.zentarex.yj.common.bean.event.FidelityEvent;
import com.zentarex.yj.common.bean.event.JumpEvent;
import com.zentarex.yj.finance.FinancialOrderDetailAct;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.main.WebFragment;
import com.zentarex.yj.main.pay.PayPasswordSetOrModifyActivity;
import com.zentarex.yj.offlineLiveauction.details.MeetingDetailsActivity;
import com.zentarex.yj.onlineauction.details.FallAuctionsDetailsActivity;
import com.zentarex.yj.onlineauction.details.PreviewCatalogueActivity;
import com.zentarex.yj.order.orderList.AuctionOrderActivity;
import com.zentarex.yj.order.orderdetail.ClosedOrderDetailActivity;
import com.zentarex.yj.realize.realizeInfo.RealizeInfoActivity;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.tab1.mvp.home.ExpertActivity;
import com.zentarex.yj.tab1.mvp.home.school.SeriesSchoolActivity;
import com.zentarex.yj.tab1.mvp.home.school.SingleSchoolActivity;
import com.zentarex.yj.tab1.mvp.xueguan.AudioDetailsSeriesSchoolActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss.YoupinStatusActivity;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.AppreciateNewActivity;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity.AppreciateChooseCategoryActivity;
import com.zentarex.yj.tab4.mvp.account.WithdrawActivity;
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity;
import com.zentarex.yj.tab4.mvp.bond.BondRechargeActivity;
import com.zentarex.yj.tab4.mvp.bond.BondWithdrawActivity;
import com.zentarex.yj.tab4.mvp.credits.CreditsOrderActivity;
import com.zentarex.yj.tab4.mvp.credits.CreditsOrderUnpaidActivity;
import com.zentarex.yj.tab4.mvp.fenxiao.FenxiaoActivity;
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity;
import com.zentarex.yj.tab4.mvp.publish.V3MyCollectionAcitivity;
import com.zentarex.yj.tab4.mvp.setting.PersonalJJModiActivity;
import com.zentarex.yj.tab4.mvp.setting.PersonalModiActivity;
import com.zentarex.yj.tab4.mvp.setting.PersonalPhoneModiActivity;
import com.zentarex.yj.tab4.mvp.setting.PersonalSettingActivity;
import com.zentarex.yj.tab4.mvp.v3seller.V3MyAuctionListActivity;
import com.zentarex.yj.usercenter.ExpertDetailActivity;
import com.zentarex.yj.usercenter.MyAllAntiqueActivity;
import com.zentarex.yj.usercenter.UserCenterLauncher;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.authentication.PhotoAuthenticationActivity;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonWebView extends BridgeWebView {

    /**
     * Host screen used to start activities, run work on the UI thread and finish the page; set
     * through setActivity. Bridge methods that check it return early while it is null, and the
     * rest use it directly, so it must be set before the page can call in.
     */
    public BaseActivity activity;
    /**
     * Used to launch the camera and the gallery picker and to start payments for the "appPay"
     * handler. The result of a pick comes back to this view only through onCameraResult or
     * onFilesChosen, so the host fragment is expected to forward them.
     */
    public WebFragment fragment;
    public WebSettings webSettings;
    /**
     * Written by the two-argument startCourseActivity before its UI runnable reads it; when the id
     * does not parse, the previous value (0 at first) is used.
     */
    public int courseId;//课程id
    public WebProgressChangedListenter progressListener;
    public WebTitleListenter titleListener;
    public OnCALLClickListener callClickListener;
    public OnDownLoadClickListener downLoadListener;
    public OnUpLoadClickListener upLoadListener;
    /**
     * Starts true in initWebView and is cleared the first time progress reaches 100. That makes
     * the setBlockNetworkImage(false) call in onProgressChanged happen once per view rather than
     * on every later 100 report.
     */
    public boolean blockImages;//是否是屏蔽图片的
    // 文件选择回调句柄
    public ValueCallback<Uri[]> fileCallback;
    /**
     * Path returned when the camera is launched; onCameraResult reports it on success, and
     * onResult resets it to null after every answer.
     */
    public String cameraImagePath;
    // 分享ID
    public int shareId;
    // 分享类型
    public int shareType;

    /**
     * Kept by the "login" handler only when no user is cached, so that onLoginResult can send the
     * login outcome back to the page that asked.
     */
    public CallBackFunction loginCallBack;

    /**
     * Both constructors run initWebView, so a view inflated from XML and one built in code get the
     * same settings, clients and bridges.
     */
    public CommonWebView(Context context) {
        super(context);
        initWebView();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    /**
     * The order inside matters. The bridge base class needs its default handler before messages
     * arrive, and the JS interface and handlers are registered before any page is loaded by the
     * caller.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        setFocusable(true);
        requestFocusFromTouch();
        // Messages sent by the page without a handler name go to this default handler instead of a
        // named one.
        setDefaultHandler(new JsBridgeDefaultHandler());
        webSettings = getSettings();
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        String ua = webSettings.getUserAgentString();
        // Appends "; com.zentarex.yj" to the stock user agent, so requests and page scripts can
        // recognise that they run inside this app.
        webSettings.setUserAgentString(ua + "; com.zentarex.yj");
        webSettings.setDefaultTextEncodingName("UTF-8");// 设置WebView的默认文本编码
        webSettings.setAppCacheEnabled(true);// 启用WebView的应用程序缓存API
        webSettings.setDatabaseEnabled(true);// 启用HTML5数据库
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB cap for the application cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);// 设置应用程序缓存的最大尺寸
        webSettings.setAllowFileAccess(true);// 启用访问文件系统
        webSettings.setDomStorageEnabled(true);// 启用Dom存储API
        webSettings.setBuiltInZoomControls(false);// 不支持缩放
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 设置渲染优先级
        webSettings.setGeolocationEnabled(false);// 禁用地理定位
        setWebContentsDebuggingEnabled(false);// 禁用调试
        webSettings.setMediaPlaybackRequiresUserGesture(false); // 播放音频，多媒体需要用户手动？设置为false为可自动播放
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // https页面仍显示http图片和视频，不加载http脚本
        // getDir creates the private "app_cache" folder if it is missing and returns it; its path
        // becomes the application cache location on the next line.
        String appCachePath = getContext().getDir("cache", Context.MODE_PRIVATE).getPath(); // 保存加载过的页面，下次再访问时会自动加载
        webSettings.setAppCachePath(appCachePath);
        getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // Only a flag; it tells onProgressChanged that the one-time image unblocking step is still
        // pending.
        blockImages = true;

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
                // Grants double the size the page asked for, e.g. an estimate of 5 MB gives a 10
                // MB quota.
                quotaUpdater.updateQuota(estimatedSize * 2);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // 地理定位
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Every progress value is forwarded when a listener is set. At 100, network image
                // loading is enabled once and the flag is cleared, so later page loads skip this
                // branch.
                if (progressListener != null) {
                    progressListener.onProgressChanged(i);
                }
                if (i >= 100 && blockImages) {
                    webSettings.setBlockNetworkImage(false);
                    blockImages = false;
                }
            }

            @Override
            public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
                // Same doubling rule as the database quota: needing 3 MB grants 6 MB.
                quotaUpdater.updateQuota(spaceNeeded * 2);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (titleListener != null) {
                    // Passes the view's current URL with the title, so the listener can tell which
                    // page the title belongs to.
                    titleListener.onWebTitle(webView.getUrl(), s);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the web view that the app will answer filePathCallback
                // itself. showFileChooserDialog stores it, and cancel, onResult or a permission
                // failure later answers it.
                showFileChooserDialog(filePathCallback);
                return true;
            }
        });

        addJavascriptBridge();
        registerJsHandlers();
    }

    /**
     *  通过addJavascriptInterface绑定js对象，参数一：自定义的一个映射js方法的Java类；
     *  参数二：是js中调用Java对象的别名。
     */
    @SuppressLint("JavascriptInterface")
    public final void addJavascriptBridge() {
        // Page scripts reach the JsBridge methods as window.h5CommonWeb.name(...). Only methods
        // marked @JavascriptInterface are visible, and they run on a web view background thread
        // rather than the UI thread.
        addJavascriptInterface(new JsBridge(), "h5CommonWeb");
    }

    /**
     * Because its methods are called off the UI thread, those that touch screens or dialogs post
     * their work with activity.runOnUiThread. The int fields carry a parsed id from the calling
     * thread to that runnable.
     */
    public class JsBridge {
        /**
         * Each id keeps its last parsed value, starting at 0; a failed parse leaves it unchanged
         * rather than resetting it.
         */
        int pid = 0;
        int meetingId = 0;
        int catalogueId = 0;
        int previewMeetingId = 0;

        public JsBridge() {
        }

        /**
         * Logs the text and returns it unchanged, so the page receives the same string as the
         * call's return value.
         */
        @JavascriptInterface
        public String test(String text) {
            AppLogger.debug("CommonWebView", text);
            return text;
        }

        /**
         * Gson turns the JSON into a ShareMsgBean, which is posted wrapped in a ShareMsgHolder on
         * the default EventBus; this works with or without a host activity.
         */
        @JavascriptInterface
        public void setShareDataForSomeScene(String json) {
            AppLogger.debug(json);
            ShareMsgBean shareMsgBean = new Gson().fromJson(json, ShareMsgBean.class);
            EventBus.getDefault().post(new ShareMsgHolder(shareMsgBean));
        }

        /**
         * A non-numeric id such as "abc" is only logged. The screen still opens, with the previous
         * meetingId (0 on the first call), because the runnable reads the field when it runs.
         */
        @JavascriptInterface
        public void onlineMeeting(String meetingId) {
            if (activity == null) {
                return;
            }
            try {
                this.meetingId = Integer.valueOf(meetingId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FallAuctionsDetailsActivity.start(activity, JsBridge.this.meetingId);
                }
            });
        }

        /**
         * Both ids are parsed in one try block. For ("x", "12") the first parse throws, so
         * previewMeetingId is never updated and the screen opens with both previous values, marked
         * as "meeting".
         */
        @JavascriptInterface
        public void onlineMeetingPreviewCatalogue(String catalogueId, String meetingId) {
            if (activity == null) {
                return;
            }
            try {
                this.catalogueId = Integer.valueOf(catalogueId);
                this.previewMeetingId = Integer.valueOf(meetingId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PreviewCatalogueActivity.start(activity, JsBridge.this.catalogueId, true, previewMeetingId, "meeting");
                }
            });
        }

        /**
         * Only stores the parsed pid in this bridge object; a non-numeric value is silently
         * ignored and the previous pid kept.
         */
        @JavascriptInterface
        public void replyComment(String pid) {
            if (activity == null) {
                return;
            }
            try {
                this.pid = Integer.valueOf(pid);
            } catch (Exception e) {
            }
        }

        /**
         * 开启微信小程序
         */
        @JavascriptInterface
        public void openWxApplet(String destUrl) {
            // When WeChat is not installed nothing happens and the page gets no signal.
            if (WxUtils.checkWxInstalled(getContext())) {
                WxUtils.launchMiniProgram(destUrl);
            }
        }

        @JavascriptInterface
        public void openWxAppletFromAppletId(String wxappliId, String destUrl) {
            // Same install check as openWxApplet, but the mini program is chosen by the given
            // applet id.
            if (WxUtils.checkWxInstalled(getContext())) {
                WxUtils.launchMiniProgramAsUser(wxappliId, destUrl);
            }
        }

        /**
         * Pages select this overload by passing two arguments. "orderDetail" uses the raw id
         * string with state 0, "SchoolActivity" ignores the id, and any other page name does
         * nothing.
         */
        @JavascriptInterface
        public void startCourseActivity(final String page, final String id) {
            if (activity == null || TextUtils.isEmpty(page)) {
                return;
            }
            try {
                // Stored on the outer view, not the bridge, and read later by the UI runnable.
                courseId = Integer.valueOf(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (page) {
                        case "SeriesSchoolActivity":
                            SeriesSchoolActivity.start(activity, courseId);
                            break;
                        case "SingleSchoolActivity":
                            SingleSchoolActivity.start(activity, courseId);
                            break;
                        case "SchoolActivity":
                            activity.startActivity(CourseHomeActivity.Companion.buildIntent());
                            break;
                        case "orderDetail":
                            CreditsOrderActivity.start(activity, id, 0);
                            break;
                        case "confirmOrderDetail":
                            //拍卖成功后该页面
                            CreditsOrderUnpaidActivity.start(activity, courseId, "0");
                            break;
                    }
                }
            });
        }

        /**
         * Three-argument overload: only "orderDetail" and "confirmOrderDetail" are handled, with
         * numbers converted through FormatUtils2.parseIntOrZero instead of the try block used
         * above.
         */
        @JavascriptInterface
        public void startCourseActivity(final String page, final String id, final String state) {
            if (activity == null || TextUtils.isEmpty(page)) {
                return;
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (page) {
                        case "orderDetail":
                            // Here the state decides the order screen's int argument, where the
                            // two-argument form always passes 0.
                            CreditsOrderActivity.start(activity, id, FormatUtils2.parseIntOrZero(state));
                            break;
                        case "confirmOrderDetail":
                            //拍卖成功后该页面
                            CreditsOrderUnpaidActivity.start(activity, FormatUtils2.parseIntOrZero(id), state);
                            break;
                    }
                }
            });
        }

        /**
         * Four-argument overload; it handles only "confirmOrderDetail", building the intent from
         * id, state and type. The debug log runs before the null checks, so it also appears for
         * calls that are ignored.
         */
        @JavascriptInterface
        public void startCourseActivity(final String page, final String id, final String state, final String type) {
            AppLogger.debug("h5跳转到原生界面", "Type:" + id + " p4 " + type);
            if (activity == null || TextUtils.isEmpty(page)) {
                return;
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (page) {
                        case "confirmOrderDetail":
                            //拍卖成功后该页面
                            Intent intent2 = CreditsOrderUnpaidActivity.buildIntent(FormatUtils2.parseIntOrZero(id), state, FormatUtils2.parseIntOrZero(type));
                            activity.startActivity(intent2);
                            break;
                    }
                }
            });
        }

        @JavascriptInterface
        public void BondRecharge() {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The recharge screen is started first, then the host activity is closed.
                        BondRechargeActivity.start(activity);
                        activity.finish();
                    }
                });
            }
        }

        @JavascriptInterface
        public void contactPhone(final String phone) {
            // Uses activity without a null check. The phone string is passed unchanged to
            // callClickListener, and nothing happens when no listener is set.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callClickListener != null) {
                        callClickListener.onCALLClick(phone);
                    }
                }
            });
        }

        @JavascriptInterface
        public void toCustomerPage(String phone) {
            // Opens the service screen straight from the bridge thread; the phone argument is not
            // passed on.
            DingServiceActivity.start(activity);
        }

        @JavascriptInterface
        public void choosedAddressFinish(String id, String userName, String phone, String province, String city, String area,
                                         String street) {
            // Action 1 marks a chosen address. The event is posted whether or not a host exists,
            // and the host activity is closed afterwards so that the screen beneath receives the
            // selection.
            AddressEvent addressEvent = new AddressEvent();
            addressEvent.setAction(1);
            addressEvent.setId(id);
            addressEvent.setUserName(userName);
            addressEvent.setPhone(phone);
            addressEvent.setProvince(province);
            addressEvent.setCity(city);
            addressEvent.setArea(area);
            addressEvent.setStreet(street);
            EventBus.getDefault().post(addressEvent);
            if (null != activity) {
                activity.finish();
            }
        }

        @JavascriptInterface
        public void choosedBankFinish(String id, String bankName, String bankIcon, String bankNo) {
            // Same pattern as choosedAddressFinish, for a chosen bank card: event with action 1,
            // post, then close the host.
            BankEvent bankEvent = new BankEvent();
            bankEvent.setAction(1);
            bankEvent.setId(id);
            bankEvent.setBankName(bankName);
            bankEvent.setBankIcon(bankIcon);
            bankEvent.setBankNo(bankNo);
            EventBus.getDefault().post(bankEvent);
            if (null != activity) {
                activity.finish();
            }
        }

        @JavascriptInterface
        public void startNativeActivity(@NonNull String page) {
            JumpEvent jumpEvent;
            // A value starting with "{" is read as a JumpEvent, and its sceneType becomes the
            // page. For example '{"sceneType":"live"}' gives page "live", while a plain "youpin"
            // is used as the page name directly.
            if (page.startsWith("{")) {
                jumpEvent = JsonUtils.fromJsonOrNull(page, JumpEvent.class);
                jumpEvent.page = jumpEvent.sceneType;
            } else {
                jumpEvent = new JumpEvent();
                jumpEvent.page = page;
            }
            startNativeActivityx(jumpEvent);
        }

        /**
         * Does nothing without a host activity or with an empty page. Known names map to fixed
         * screens, and any other name goes to AppCommonUtils.jumpToPage with false.
         */
        private void startNativeActivityx(JumpEvent jumpEvent) {
            if (activity != null && !TextUtils.isEmpty(jumpEvent.page)) {
                String page = jumpEvent.page;
                switch (page) {
                    // Three page names share one case through fall-through and all open the resale
                    // intent from MainActivity.
                    case "resell":
                    case "auction":
                    case "auctionList":
                        activity.startActivity(MainActivity.createResaleIntent());
                        break;
                    case "youpin":
                        activity.startActivity(YouPinActivity.Companion.createIntent());
                        break;
                    case "task":
                        activity.startActivity(AppreciateActivity.Companion.createIntent());
                        break;
                    case "buyerOrderList":
                        // Without a login this case silently does nothing; the seller list below
                        // follows the same rule.
                        if (AppCommonUtils.isLoggedIn()) {
                            AuctionOrderActivity.start(activity, jumpEvent.getIndex(), "buyer");
                        }
                        break;
                    case "extinfoAppointYes":
                        activity.startActivity(ExpertDetailActivity.Companion.createIntent(jumpEvent.getUserId(), true, false, jumpEvent.from));
                        break;
                    case "expertfoWhole":
                        activity.startActivity(AllAppreciateActivity.Companion.buildIntent());
                        break;
                    case "sellerOrderList":
                        if (AppCommonUtils.isLoggedIn()) {
                            AuctionOrderActivity.start(activity, jumpEvent.getIndex(), "seller");
                        }
                        break;
                    case "live":
                        activity.startActivity(MainActivity.createActionIntent("c_"));
                        break;
                    case "extinfoAppointCategory":
                        activity.startActivity(ExpertActivity.Launcher.createIntent(jumpEvent.getType(), null));
                        break;
                    case "seckillGroup":
                        activity.startActivity(SecSpecAuctionActivity.createIntent());
                        break;
                    case "liveRoom":
                        activity.startActivity(YJLiveRoomAcitivity.buildIntent(jumpEvent.getLiveId()));
                        break;
                    case "myGoods":
                        // Unlike the order lists, this case goes through requireLogin, and opens
                        // the screen only when that call returns true.
                        if (AppCommonUtils.requireLogin(activity)) {
                            activity.startActivity(MyAllAntiqueActivity.createIntent());
                        }
                        break;
                    case "publishAppreciate":
                        // Starts the appraisal screen with 0 and then closes the host page.
                        AppreciateNewActivity.startVideoAuthenticate(activity, 0);
                        activity.finish();
                        break;
                    case "extinfoShop":
                        activity.startActivity(ShopListActivity.Companion.createIntent(jumpEvent.getType()));
                        break;
                    case "shareSubMoney":
                        SpecialResaleActivity.start(activity, 0);
                        break;
                    default:
                        // Unknown page names are handed on unchanged, together with any fields
                        // parsed from JSON.
                        AppCommonUtils.jumpToPage(jumpEvent, false);
                        break;
                }
            }
        }

        @JavascriptInterface
        public void customerCenterPage(final String page) {
            // Runs the whole switch on the UI thread because several cases build dialogs; unknown
            // page names fall to the empty default.
            if (activity == null || TextUtils.isEmpty(page)) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (page) {
                        case "toSetPwd":
                            // Without cached login info it starts login and leaves the switch, so
                            // the getPhone call below is never reached with a null user.
                            if (UserCache.getInstance().getUserLoginInfo() == null) {
                                LoginEntryHelper.getInstance().startLogin(activity);
                                break;
                            }
                            // A user without a bound phone gets a confirm dialog that leads to
                            // phone binding with an empty number; a user with a phone goes
                            // straight to the pay password screen.
                            if (TextEmptyChecker.isEmpty(UserCache.getInstance().getUserLoginInfo().getPhone())) {
                                new AlertDialogBuilder(activity)
                                        .create()
                                        .setTitle("操作提示")
                                        .setMessage("您尚未绑定手机号码，请先绑定手机号码")
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .setCancelButton("取消", null)
                                        .setOkButton("确认", new View.OnClickListener() {
                                            @Override
                                            @SensorsDataInstrumented
                                            public void onClick(View view) {
                                                PersonalPhoneModiActivity.startWithPhone(activity, "");
                                                // The analytics tracking call runs after the
                                                // navigation, once for each confirm click.
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            }
                                        })
                                        .show();
                            } else {
                                PayPasswordSetOrModifyActivity.start(activity);
                            }
                            break;
                        case "toSetHeadPortrait":
                            PersonalSettingActivity.launch(activity);
                            break;
                        case "toSetNickName":
                            activity.startActivity(PersonalModiActivity.newPickIntent());
                            break;
                        case "toSetIntro":
                            PersonalJJModiActivity.start(activity, 2, "");
                            break;
                        case "toSetRealnameAuthentication":
                            PhotoAuthenticationActivity.start(activity);
                            break;
                        case "toPicAppreciation":
                            // Picture appraisal and material appraisal open the same screen and
                            // differ only in the int passed, 0 or 3.
                            AppreciateNewActivity.startVideoAuthenticate(activity, 0);
                            break;
                        case "toVideoAppreciation":
                            AppreciateChooseCategoryActivity.start(activity);
                            break;
                        case "toMaterialAppreciation":
                            AppreciateNewActivity.startVideoAuthenticate(activity, 3);
                            break;
                        case "toSetAddress":
                            ShippingAddressListActivity.start(activity);
                            break;
                        case "toStartLive":
                            // Posts an event instead of opening a screen; whichever EventBus
                            // subscriber exists decides what starting a live session means.
                            CustomerToLiveEvent customerToLiveEvent = new CustomerToLiveEvent();
                            EventBus.getDefault().post(customerToLiveEvent);
                            break;
                        case "toBalanceCash":
                            WithdrawActivity.start(activity);
                            break;
                        case "toBondCash":
                            BondWithdrawActivity.start(activity);
                            break;
                        case "toApplyAuction":
                            V3MyAuctionListActivity.start(activity, 0);
                            break;
                        case "toApplyYoupin":
                            V3MyCollectionAcitivity.start(activity);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @JavascriptInterface
        public void wxShare(final String p0, final String p1, final String p2, String p3, final String shareId, String p5) {
            if (activity == null) {
                return;
            }
            try {
                // shareId and p5 are parsed into the outer fields that getShareId and getShareType
                // return. If shareId fails to parse, shareType is not updated either, and the
                // share still goes ahead.
                CommonWebView.this.shareId = Integer.valueOf(shareId);
                CommonWebView.this.shareType = Integer.valueOf(p5);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Argument order differs from the call: p3 becomes the title, p0 the link, p1 the
            // description and p2 the image URL.
            activity.runOnUiThread(new WxShareRunnable(CommonWebView.this, p3, p0, p1, p2));
        }

        @JavascriptInterface
        public void wxShare2(final String p0, final String p1, final String p2, String p3, final String p4, String shareId, String p5) {
            if (activity == null) {
                return;
            }
            try {
                CommonWebView.this.shareId = Integer.valueOf(shareId);
                CommonWebView.this.shareType = Integer.valueOf(p5);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Here the title comes from p4, while link, description and image URL still come from
            // p0, p1 and p2.
            activity.runOnUiThread(new WxShare2Runnable(CommonWebView.this, p4, p0, p1, p2));
        }

        @JavascriptInterface
        public void wxShare3(final String p0, final String p1, final String p2, String p3, final String p4, String shareId, String p5) {
            if (activity == null) {
                return;
            }
            try {
                CommonWebView.this.shareId = Integer.valueOf(shareId);
                CommonWebView.this.shareType = Integer.valueOf(p5);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same field mapping as wxShare2, but the runnable opens ShareBuddyDialog instead of
            // ShareDialog.
            activity.runOnUiThread(new WxShare3Runnable(CommonWebView.this, p4, p0, p1, p2));
        }

        @JavascriptInterface
        public void fidelityFinish(String diff) {
            FidelityEvent fidelityEvent = new FidelityEvent();
            int a = 0;
            try {
                // The action becomes the parsed diff, or stays 0 when diff is not a number: "2"
                // gives action 2 and "" gives 0. The event is posted before the host closes.
                a = Integer.valueOf(diff);
            } catch (Exception e) {

            }
            fidelityEvent.setAction(a);
            EventBus.getDefault().post(fidelityEvent);
            if (null != activity) {
                activity.finish();
            }
        }

        @JavascriptInterface
        public void upLoadAndroidFile(String fileType, String type) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (upLoadListener != null) {
                        // type must be a decimal integer string, because it is parsed inside the
                        // UI runnable and passed as the listener's size argument.
                        upLoadListener.onUpLoadClick(fileType, Integer.parseInt(type));
                    }
                }
            });
        }

        @JavascriptInterface
        public void downLoadFile(String title, String fileUrl, String fileType) {
            if (activity == null) {
                return;
            }
            // An empty URL is ignored. A missing fileType is taken from the URL, and the file name
            // is the current millisecond time plus that extension, e.g. "…/a.pdf" gives
            // "<millis>.pdf".
            if (!TextUtils.isEmpty(fileUrl)) {
                if (TextUtils.isEmpty(fileType)) {
                    // getFileExtension returns a single space when there is no usable extension.
                    // trim turns that into "", so the name on the next line is just the
                    // millisecond count.
                    fileType = getFileExtension(fileUrl).trim();
                }
                String fileName = System.currentTimeMillis() + (TextUtils.isEmpty(fileType) ? "" : "." + fileType);
                activity.runOnUiThread(new DownloadRunnable(CommonWebView.this, title, fileUrl, fileName));
            }
        }

        @JavascriptInterface
        public void callLogin() {
            // Unlike the "login" bridge handler, this keeps no callback, so the page is not told
            // the outcome.
            if (UserCache.getInstance().getUserLoginInfo() == null) {
                LoginEntryHelper.getInstance().startLogin(activity);
            }
        }

        @JavascriptInterface
        public void startSellerInfoActivity(int userId) {
            // Takes a JS number directly as an int and opens that user's center with no null check
            // on activity.
            UserCenterLauncher.startUserCenter(activity, userId);
        }


        @JavascriptInterface
        public void assinfo(String json) {
            AppLogger.warn("LOCALDEBUG assinfo = ", json);
            AccountRecordDetailBean accountRecord = new Gson().fromJson(json, AccountRecordDetailBean.class);
            int itemId = 0;
            // itemId stays 0 for "order" records, for an empty id and for unparsable text. The
            // "order" and "subject_matter" cases use the raw string instead.
            if (!TextUtils.isEmpty(accountRecord.itemId) && !"order".equals(accountRecord.itemType)) {
                try {
                    itemId = Integer.parseInt(accountRecord.itemId);
                } catch (Exception e) {

                }
            }
            // The null check comes after the parse attempt; a null itemType ends the call without
            // navigating.
            if (accountRecord.itemType == null) {
                return;
            }
            switch (accountRecord.itemType) {
                case "group":
                    //跳转拍品组
                    PreviewCatalogueActivity.start(activity, itemId, false, itemId, "group");
                    break;
                case "auction":
                    //跳转拍品详情
                    ResaleDetailNavigator.startResaleDetail(activity, itemId);
                    break;
                case "meeting":
                    //跳转在线拍卖会详情界面/线下拍卖会详情界面，根据是否是线上来
                    if (accountRecord.isOnline == 1) {
                        FallAuctionsDetailsActivity.start(activity, itemId);
                    } else {
                        MeetingDetailsActivity.start(activity, itemId);
                    }
                    break;
                case "youpin_apply":
                    //有品申请详情（进度跟踪界面）
                    YoupinStatusActivity.startWithApply(activity, accountRecord.taskId, itemId);
                    break;
                case "task":
                    //有品鉴定详情
                    AppraisalDetailActivity.startAppraisalDetailFromContext(activity, itemId);
                    break;
                case "course":
                    //艺术课堂详情
                    if (accountRecord.mediaType == 1) {
                        //系列课
                        SeriesSchoolActivity.start(activity, itemId);
                    } else {
                        //单独课
                        AudioDetailsSeriesSchoolActivity.start(activity, itemId);
                    }
                    break;
                case "goods_recycle":
                    //闲置回收
                    activity.startActivity(RealizeInfoActivity.Companion.buildIntent(itemId));
                    break;
                case "subject_matter":
                    //投资理财专题交易
                    activity.startActivity(FinancialOrderDetailAct.FinancialOrderDetailNavigator.createIntent(accountRecord.itemId));
                    break;
                case "order":
                    //交易失败的流水
                    ClosedOrderDetailActivity.start(activity, accountRecord.itemId);
                    break;
                default:
                    // Unknown item types are treated as page names, with the raw itemId carried as
                    // the service id.
                    JumpEvent jumpEvent = new JumpEvent();
                    jumpEvent.page = accountRecord.itemType;
                    jumpEvent.setServiceId(accountRecord.itemId);
                    AppCommonUtils.jumpToPage(jumpEvent, false);
                    break;
            }
        }
    }

    // 注册JS回调函数
    public void registerJsHandlers() {
        /**
         * 测试回调
         */
        registerHandler("testObjcCallback", new BridgeHandler() {
            // Handlers registered with registerHandler are invoked by name from the page's bridge
            // script. The CallBackFunction sends a reply to that call; this one always replies
            // with a fixed text.
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack("我是js调用Android返回数据：");
            }
        });

        /**
         * 调用微信支付方法
         */
        registerHandler("weixinPay", new BridgeHandler() {
            @Override
            public void handler(String payBeanString, CallBackFunction function) {
                try {
                    // A null bean or a missing nested result throws inside the try and is only
                    // logged, so no payment starts and the page gets no reply.
                    PayBean payBean = JsonUtils.fromJsonOrNull(payBeanString, PayBean.class);
                    // A mini program payment hands the whole bean to WxUtils; otherwise the nested
                    // WeChat result is copied field by field into an app payment request.
                    if (payBean.isWxMiniPay()) {
                        WxUtils.launchPayMiniProgram(payBean);
                    } else {
                        WeixinResult json = payBean.getWeixin().getResult();
                        WeiXinPay weixinPay = new WeiXinPay();
                        weixinPay.setTimestamp(json.getTimeStamp());
                        weixinPay.setSign(json.getPaySign());
                        weixinPay.setPrepayid(json.getPrepayId());
                        // Concatenating "" converts the partner id to the String the request field
                        // takes.
                        weixinPay.setPartnerid(json.getPartnerid() + "");
                        // "Sign=WXPay" is the fixed package value of a WeChat app payment request.
                        weixinPay.setPackage_value("Sign=WXPay");
                        weixinPay.setNoncestr(json.getNonceStr());
                        WxUtils.sendPayRequest(activity, weixinPay, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        /**
         * 调用支付宝支付
         */
        registerHandler("aliPay", new BridgeHandler() {
            @Override
            public void handler(String result, CallBackFunction function) {
                // The page's data string is passed unchanged to payAlipay along with 0; this
                // handler never replies.
                AlipayShareUtil.payAlipay(activity, result, 0);
            }
        });

        /**
         * 开始身份认证
         */
        registerHandler("personVerified", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PhotoAuthenticationActivity.start(activity);
            }
        });

        /**
         * 保证金充值
         */
        registerHandler("bondRecharge", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                BondRechargeActivity.start(activity);
            }
        });

        /**
         * 检查登录
         */
        registerHandler("login", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A reply is only possible when no user is cached. The callback is kept and
                // answered later by onLoginResult; an already logged-in page gets no reply here.
                if (UserCache.getInstance().getUserLoginInfo() == null) {
                    LoginEntryHelper.getInstance().startLogin(activity);
                    loginCallBack = function;
                }
            }
        });

        /**
         * 关闭该界面
         */
        registerHandler("finish", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Closes the host screen directly, so activity must already be set.
                activity.finish();
            }
        });

        /**
         * 支付
         */
        registerHandler("appPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // orderPrice, serviceType and serviceId are required; getString throws
                    // JSONException when any is missing. offlineTransfer is optional and defaults
                    // to 0.
                    JSONObject jsonObject = new JSONObject(data);
                    String orderPrice = jsonObject.getString("orderPrice");
                    String serviceType = jsonObject.getString("serviceType");
                    String id = jsonObject.getString("serviceId");
                    int offlineTransfer = 0;
                    if (jsonObject.has("offlineTransfer")) {
                        offlineTransfer = jsonObject.getInt("offlineTransfer");
                    }
                    // orderPrice must be a whole number string: "1999" becomes 1999, while "19.99"
                    // throws NumberFormatException, which is caught and logged, and no payment
                    // starts.
                    fragment.startPay(Integer.parseInt(orderPrice), serviceType, id, offlineTransfer);
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        /**
         * app直播间
         */
        registerHandler("appLive", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The keys are capitalised "LiveId" and "LiveType".
                    String liveId = jsonObject.getString("LiveId");
                    String liveType = jsonObject.getString("LiveType");
                    int mLiveId = Integer.parseInt(liveId);
                    // LiveType 1 opens the auction live room and 0 opens the video live room; any
                    // other value opens nothing.
                    if (Integer.parseInt(liveType) == 1) {
                        // 拍卖直播
                        activity.startActivity(AuctionLiveRoomAcitivity.createIntentById(mLiveId, null));
                    } else if (Integer.parseInt(liveType) == 0) {
                        //视频直播
                        activity.startActivity(YJLiveRoomAcitivity.buildIntent(mLiveId));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        /**
         * 获取用户信息 用户名和头像
         * userName
         * userAvatar
         */
        registerHandler("getUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Nothing is sent when no user is cached. Otherwise nickname and avatar are
                // concatenated with "", so a null value is sent as the text "null".
                PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
                if (personalInfo != null) {
                    HashMap<String, String> stringHashMap = new HashMap<>();
                    stringHashMap.put("userName", personalInfo.getNickname() + "");
                    stringHashMap.put("userAvatar", personalInfo.getAvatar() + "");
                    // The reply goes back by running getUserInfoCallBack in the page, not through
                    // the CallBackFunction. The JSON is wrapped in single quotes, so the page
                    // function receives it as a string.
                    String res = String.format("javascript:getUserInfoCallBack('%s')", JsonUtils.toJson2(stringHashMap));
                    loadUrl(res);
                    // The same script URL is also passed to the analytics library's JS hook along
                    // with this view.
                    JSHookAop.loadUrl(CommonWebView.this, res);
                }
            }
        });

        /**
         * 分销中心页面
         */
        registerHandler("fenxiao", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                UserCache.getInstance().getUserLoginInfo();
            }
        });

        /**
         * 打开分销中心
         */
        registerHandler("openFenxiao", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // Opens the distribution center screen straight from the handler, with no login
                // check.
                FenxiaoActivity.start(activity);
            }
        });
    }


    // Webview 点击选择文件的时候触发
    public final void showFileChooserDialog(ValueCallback<Uri[]> valueCallback) {
        // Stored first so that cancel, onResult or a permission failure can answer the same
        // callback later.
        fileCallback = valueCallback;

        // Built on the host activity, so activity must be set before a page opens a file input.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(activity)
                .build();
        actionSheetDialog.setCancleClicker(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // 激活系统回调
                        if (fileCallback != null) {
                            fileCallback.onReceiveValue(null);
                            fileCallback = null;
                            actionSheetDialog.dismiss3();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
        // Back press and outside touches are disabled, so the sheet can only close through cancel,
        // camera or gallery, and each of those leads to the callback being answered.
        actionSheetDialog
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Camera path: permissions first, then the camera launches through the
                        // fragment and the photo returns via onCameraResult.
                        getImageFromCamera();
                    }
                })
                .addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Gallery path: permissions first, then the multi-image picker launches
                        // through the fragment.
                        getImageFromGallrey();
                    }
                })
                .show();
    }

    public final String getFileExtension(String url) {
        // The pre-increment both moves past the dot and checks that something follows it.
        // "a/b.png" gives "png", while "name." or a name with no dot gives a single space.
        int typeIndex = url.lastIndexOf(".");
        int length = url.length();
        // A dot at index 0 is also rejected by typeIndex > 0, so ".png" gives " ".
        return typeIndex > 0 && (++typeIndex != length) ? url.substring(typeIndex) : " ";
    }

    // 登录结果反馈方法
    public void onLoginResult(String params) {
        // Does nothing unless the "login" handler stored a callback; the params string is passed
        // to the page unchanged.
        if (loginCallBack != null) {
            loginCallBack.onCallBack(params);
        }
    }

    // 从图库选择文件 的回调
    public void onFilesChosen(boolean isSuccess, List<String> filePaths) {
        // The answer depends only on filePaths: a null or empty list answers the page with null,
        // otherwise one Uri per path.
        onResult(filePaths);
    }

    // 从相机拍摄照片 的回调
    public void onCameraResult(boolean isSuccess) {
        // A failed or cancelled capture gives an empty list, which onResult turns into a null
        // answer for the page.
        List<String> paths = new ArrayList<>();
        if (isSuccess) {
            paths.add(cameraImagePath);
        }
        onResult(paths);
    }

    public void onResult(List<String> filePaths) {
        // Null or empty input answers null, so the page's file input is released rather than left
        // waiting.
        if (filePaths == null || filePaths.size() == 0) {  // 如果返回结果为NULL
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
            }
        } else {
            // The output keeps the input order, e.g. two paths give a Uri[2] with each entry built
            // by MediaStoreHelper.parseUri.
            final Uri[] results = new Uri[filePaths.size()];
            for (int i = 0; i < filePaths.size(); i++) {
                String filePath = filePaths.get(i);
                Uri uri = MediaStoreHelper.parseUri(filePath);
                results[i] = uri;
            }
            // 激活系统回调
            if (fileCallback != null) {
                fileCallback.onReceiveValue(results);
            }

        }
        // Both fields are reset after every answer, so the next file chooser starts with no
        // leftover camera path or callback.
        cameraImagePath = null;
        fileCallback = null;
    }


    /**
     * 从相机获取图片
     */
    private void getImageFromCamera() {
        // Needs camera and storage read and write permissions through RxPermissions. On success
        // the camera starts only when a fragment is set, and the returned path is kept for
        // onCameraResult.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                if (fragment != null) {
                    cameraImagePath = MediaSystemHelper.takePhotoForFragment(fragment, 1);
                }
            }
            @Override
            public void onRequestPermissionFailure() {
                // A refusal first answers the page with null, then shows a toast and a dialog that
                // can open the app's system settings page.
                onResult(null);
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                activity.showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        v -> {activity.cancelMessageDialog();SensorsDataAutoTrackHelper.trackViewOnClick(v);},
                        v -> {activity.dismissMessageDialog();AppDetailsSettingsLauncher.openAppDetails(activity);SensorsDataAutoTrackHelper.trackViewOnClick(v);});
            }
        },new RxPermissions(activity), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 从图库获取图片
     */
    public void getImageFromGallrey() {
        // Requests storage read and write permissions. On success the picker opens with no camera
        // tile, multi-select mode and at most 9 images, and the fragment receives its result for
        // request code 4.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                // whether show camera
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                // max select image amount
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9);
                // select mode (MultiImageSelectorActivity.MODE_SINGLE OR MultiImageSelectorActivity.MODE_MULTI)
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 4);
                }
            }
            @Override
            public void onRequestPermissionFailure() {
                // A refusal is handled the same way as the camera case: answer null, toast, then
                // offer the settings page.
                onResult(null);
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
                activity.showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        v -> {activity.cancelMessageDialog();SensorsDataAutoTrackHelper.trackViewOnClick(v);},
                        v -> {activity.dismissMessageDialog();AppDetailsSettingsLauncher.openAppDetails(activity);SensorsDataAutoTrackHelper.trackViewOnClick(v);});
            }
        },new RxPermissions(activity), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    //=================================get===set========================================

    public void setActivity(BaseActivity activity) {
        // Bridge calls that check for a host activity do nothing until this is called, so it
        // should run before the page loads.
        this.activity = activity;
    }

    public void setFragment(WebFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Holds the id parsed by the latest wxShare, wxShare2 or wxShare3 call; it is 0 until a share
     * call parses one.
     */
    public int getShareId() {
        return shareId;
    }

    /**
     * Holds the type parsed alongside the share id; a failed shareId parse leaves the previous
     * type.
     */
    public int getShareType() {
        return shareType;
    }

    /**
     * 拨打电话回调
     */
    public interface OnCALLClickListener {
        /**
         * Receives the page's phone string unchanged, always on the UI thread.
         */
        void onCALLClick(String phone);
    }

    public void setOnCALLClickListener(OnCALLClickListener onCALLClickListener) {
        this.callClickListener = onCALLClickListener;
    }


    /**
     * 下载回调
     */
    public interface OnDownLoadClickListener {
        /**
         * Called from DownloadItemClickListener with the page's URL and the time-based file name
         * built in downLoadFile.
         */
        void onDownLoadClick(final String downLoadUrl, String fileName);
    }

    public void setOnDownLoadClickListener(OnDownLoadClickListener onDownLoadClickListener) {
        this.downLoadListener = onDownLoadClickListener;
    }

    /**
     * 上传回调
     */
    public interface OnUpLoadClickListener {
        /**
         * Receives upLoadAndroidFile's fileType as upLoadUrl and its parsed type as size.
         */
        void onUpLoadClick(final String upLoadUrl, int size);
    }

    public void setOnUpLoadClickListener(OnUpLoadClickListener onUpLoadClickListener) {
        this.upLoadListener = onUpLoadClickListener;
    }

    public void setStoreCache(boolean isStore) {
        // true loads from cache first and falls back to the network; false restores default cache
        // use.
        if (webSettings != null) {
            if (isStore) {
                //优先从缓存取数据，当缓存不可用时从网络获取
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else {
                //按默认的缓存规则加载
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            }
        }

    }

    /**
     * 设置进度监听器
     */
    public void setWebProgressChangedListenter(WebProgressChangedListenter listenter) {
        // Receives every progress value from the chrome client, including the 100 that unblocks
        // images.
        progressListener = listenter;
    }

    /**
     * 设置标题监听器
     */
    public void setWebTitleListenter(WebTitleListenter listenter) {
        // Called with the page URL and title each time the web view reports a title.
        titleListener = listenter;
    }
}
