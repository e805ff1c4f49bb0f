/*
 * Hosts one web page in a WebFragment and wires the page's requests for file downloads, phone
 * calls, image uploads and sharing to native code. onCreate reads the launch extras, picks the
 * page URL, optionally swaps its host, and appends tracking and login query parameters through
 * appendParams. When the launch asks for it, onCreate checks the URL's host against a domain list
 * and closes the page if nothing matches. initData then builds the fragment and the header, whose
 * right-hand slot changes with the extras. Uploads share three fields: onUpLoadClick stores the
 * callback name, the picker results start the uploads, and UploadCompleteCallback counts them down
 * before handing the finished URLs back to the page.
 */
package com.zentarex.yj.main;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.KeyboardResizeHelper;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ShareMsgHolder;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.WebPageFlags;
import com.chuanglan.shanyan_sdk.HashUtil;
import com.chuanglan.shanyan_sdk.MediaSystemHelper;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.StatusBarColorHelper;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.BannerBean;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.ShareMsgBean;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.common.listener.UpLoadCallBack;
import com.zentarex.yj.oss.OssService;
import com.zentarex.yj.tab4.mvp.account.BalanceDetailsActivity;
import com.zentarex.yj.widget.ActionSheetDialog;
import com.zentarex.yj.widget.ShareDialog;
import com.zentarex.yj.widget.web.CommonWebView;
import com.zentarex.yj.widget.web.WebTitleListenter;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the web fragment's title, download, upload and call events and the header's back
 * clicks, and reports a page-view event for analytics.
 */
public class H5Activity  extends BaseActivity implements WebTitleListenter, View.OnClickListener, CommonWebView.OnDownLoadClickListener, CommonWebView.OnUpLoadClickListener, CommonWebView.OnCALLClickListener, UserEventPage {
    public WebFragment webFragment;
    public String webUrl;
    public boolean useCache;
    public int pageType;
    public String photoPath;
    public String customTitle;

    public ShareMsgBean shareMsg;
    /**
     * Any non-empty value, even "false" as startWithReport sends, turns off the share setup in
     * setupHeader, the title copy in onWebTitle and the icon reveal in onShareSetEvent; only null
     * or "" leaves them on.
     */
    public String shareIcon = "";
    public boolean notNeedShare;
    /**
     * Set from the "ypexflag" extra; when true, setupHeader applies a second, gold-coloured header
     * over the first.
     */
    public boolean ypexFlag;
    /**
     * Raw page URL from the extras, possibly with its host swapped by replaceHtmlHost; webUrl is
     * this value after appendParams.
     */
    public String url;
    public String appHtmlUrl;
    /**
     * These two flags are set in onCreate by an else-if, so at most one is true, and
     * provideViewEvent picks the analytics point from them.
     */
    public boolean isAppraisalChallenge;
    public boolean isIntegraIndex;
    public String appStaticHtmlUrl;

    /**
     * Filled inside setupHeader's if condition from the "account_to_old_version" extra and read
     * later by onWebTitle to switch the right text on bill pages.
     */
    public boolean accountToOldVersion;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public void initView() {

    }


    /**
     * Number of uploads still running; each UploadCompleteCallback decrements it, and the one that
     * brings it to zero or below delivers the results.
     */
    public int pendingUploadCount;
    /**
     * Collects the URLs of uploads that succeeded. onUpLoadClick and onActivityResult both replace
     * it with a fresh list before a new batch starts.
     */
    public List<String> uploadedUrls;
    /**
     * JavaScript callback name supplied by the page in onUpLoadClick and passed back with the
     * uploaded URLs in deliverUploadedUrls.
     */
    public String uploadCallbackName;

    /**
     * Asks for camera and storage permissions and only then starts the camera. On failure it only
     * shows a toast.
     */
    public final void takePhoto() {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
            }

            @Override
            public void onRequestPermissionSuccess() {
                // The saved path is read again in onActivityResult when request code 1 returns, so
                // it must survive until the camera activity comes back.
                photoPath = MediaSystemHelper.takePhoto(H5Activity.this, 1);
            }
        }, new RxPermissions(this), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Opens the multi-image picker after the storage permissions are granted; the argument is the
     * most images the page allows.
     */
    public final void pickImages(final int a) {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {

            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启摄像头权限才能进行拍照");
            }

            @Override
            public void onRequestPermissionSuccess() {
                Intent i = new Intent(H5Activity.this, MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                i.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                // 最大图片选择数量
                i.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, a);
                // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
                i.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                // Request code 4 is the value onActivityResult checks to read the picked paths.
                startActivityForResult(i, 4);
            }
        }, new RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Queues the file with the system DownloadManager into the public Downloads directory under
     * the given name, with a notification that stays visible during and after the download.
     */
    public final void enqueueDownload(String url, String fileName) {
        DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setTitle(getString(R.string.app_name));
        request.setDescription(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        dm.enqueue(request);
    }

    public void callPhone(String phoneNum) {
        // Any exception from building or starting the call intent is dropped, so a failed call
        // produces no message.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            String processPhone = "tel:" + phoneNum;
            intent.setData(Uri.parse(processPhone));
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the header in steps that each overwrite the right-hand slot. The share icon comes
     * first, the feedback text next, then the old-version switch. The listener set last replaces
     * the earlier ones, so with both show_report and account_to_old_version the button opens the
     * balance details page.
     */
    public final void setupHeader() {
        HeaderConfig headerLayoutParams = new HeaderConfig();
        headerLayoutParams.setTitle("藏品汇");
        headerLayoutParams.setShowBack(true);
        headerLayoutParams.setBackListener(this);
        boolean showShareIcon = false;
        // Only pages without a share_icon value get the share icon and a prepared share link in
        // bannerBean.
        if (TextUtils.isEmpty(shareIcon)) {
            // A caller-supplied BannerBean marks a page that may keep its share icon; without one
            // an empty bean is created so later code can read and write it without null checks.
            bannerBean = (BannerBean) extras.getSerializable("BannerBean");
            showShareIcon = bannerBean != null;
            if (bannerBean == null) bannerBean = new BannerBean();
            // The share link falls back to the page URL when the banner has none, and is run
            // through appendParams with forShare set, so it carries shareUserId and no userId or
            // token.
            String shareUrl = appendParams(TextUtils.isEmpty(bannerBean.getH5ShareUrl()) ?
                    url : bannerBean.getH5ShareUrl(), true);
            bannerBean.setH5ShareUrl(shareUrl);
            headerLayoutParams.setRightImage(R.mipmap.zjxq_black_share);
            headerLayoutParams.setRightListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (shareMsg != null) {
                        H5Activity.startShare(H5Activity.this, shareMsg);
                    } else {
                        showShareDialog();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (getIntent().getBooleanExtra("show_report", false)) {
            headerLayoutParams.setRightText("意见反馈");
            headerLayoutParams.setRightTextColor(0xFF666666);
            headerLayoutParams.setRightListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    H5Activity.startFeedback(H5Activity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Assigns the extra to the field and tests it in one step; billListIntent passes false, so
        // its pages keep whatever earlier branch set the slot.
        if (accountToOldVersion = extras.getBoolean("account_to_old_version", false)) {
            headerLayoutParams.setRightImage(0);
            headerLayoutParams.setRightText("切换旧版");
            headerLayoutParams.setRightTextColor(0xFF2B2B2B);
            headerLayoutParams.setRightListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    BalanceDetailsActivity.startBalanceDetails(H5Activity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        applyHeaderConfig(headerLayoutParams);
        // Protocol pages opened without a BannerBean hide the right image that the share branch
        // added.
        if (rightImage != null && !showShareIcon && webUrl.contains("protocol")) { // if no share
            hideView(rightImage);
        }

        // The gold header is applied after the first one, so its share icon and listener replace
        // whatever the right slot held before.
        if(ypexFlag){
            StatusBarColorHelper.setStatusBarColorWithAlpha(this, 0x00CCAE63, 0.0F);
            HeaderConfig headerLayoutParamsYJ = new HeaderConfig();
            headerLayoutParamsYJ.setBgColor(Color.parseColor("#CCAE63"));
            headerLayoutParamsYJ.setRightImage(R.mipmap.web_share);
            headerLayoutParamsYJ.setBackIcon(R.mipmap.back_arrow);
            headerLayoutParamsYJ.setRightListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (shareMsg != null) {
                        H5Activity.startShare(H5Activity.this, shareMsg);
                    } else {
                        showShareDialog();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            headerLayoutParamsYJ.setTitleColor(Color.parseColor("#CCAE63"));
            applyHeaderConfig(headerLayoutParamsYJ);
        }
    }

    public BannerBean bannerBean;
    public Bundle extras;

    /**
     * Runs after onCreate has filled webUrl, useCache and pageType, which go into the fragment's
     * arguments. This activity registers itself for the fragment's download, upload, call and
     * title events, then builds the header.
     */
    @Override
    public void initData() {
        Bundle b = new Bundle();
        b.putString("URL", webUrl);
        b.putBoolean("cache", useCache);
        b.putInt("type",pageType);
        webFragment = WebFragment.newInstance(b);
        webFragment.setOnDownLoadClickListener(this);
        webFragment.setOnUpLoadClickListener(this);
        webFragment.setOnCALLClickListener(this);
        webFragment.setWebTitleListenter(this);
        webFragment.setActivity(this);
        replaceFragment(webFragment, R.id.activity_container);
        // setupHeader reads extras and url, which onCreate set, and calls hideView on rightImage,
        // so it follows replaceFragment here.
        setupHeader();
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    /**
     * Handles the two pickers started by this activity: code 1 for the camera, which uploads
     * photoPath, and code 4 for the gallery, which uploads the returned list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is cleared before the result check, so a cancelled picker also discards URLs
        // from an earlier batch.
        uploadedUrls = new ArrayList<>();
        if (resultCode != RESULT_OK) {
            return;
        } else if (requestCode == 1) {
            uploadSingleFile(photoPath);
        } else if (requestCode == 4) {
            List<String> returnPaths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            if (returnPaths != null && returnPaths.size() > 0) {
                uploadFiles(returnPaths);
            }
        }
    }

    /**
     * Uploads one path with a single callback and sets the pending count to 1; an empty path does
     * nothing and shows no loading dialog.
     */
    public final void uploadSingleFile(String path) {
        if (TextUtils.isEmpty(path)) return;
        List<String> imgs = new ArrayList<>();
        List<UpLoadCallBack> callBack = new ArrayList<>();
        imgs.add(path);
        callBack.add(new UploadCompleteCallback());
        // The count must be set before upLoadFile starts, because each callback decrements it to
        // decide when the batch is done.
        pendingUploadCount = 1;
        showLoadDialog(null);
        OssService.getInstance(H5Activity.this).upLoadFile(imgs, callBack);
    }

    /**
     * Skips empty paths and pairs each kept path with its own callback, so the pending count
     * equals the callback count. For example, three paths with one empty give a count of 2.
     */
    public final void uploadFiles(List<String> list) {
        List<String> imgs = new ArrayList<>();
        List<UpLoadCallBack> callBack = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (String url : list) {
                if(!TextUtils.isEmpty(url)) {
                    imgs.add(url);
                    callBack.add(new UploadCompleteCallback());
                }
            }
            // When every path is empty, nothing starts and no loading dialog appears.
            if(imgs.size() > 0) {
                pendingUploadCount = imgs.size();
                showLoadDialog(null);
                OssService.getInstance(H5Activity.this).upLoadFile(imgs, callBack);
            }
        }
    }

    /**
     * Lets the fragment go back first, for example through the page's history, and closes the
     * activity only when it reports nothing was handled.
     */
    @Override
    public void onBackPressed() {
        if (!webFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Shares the page described by bannerBean to one of two targets, scene 0 or 1 by the clicked
     * view. The image variant is used only when the bean has a picture path.
     */
    public void showShareDialog() {
        ShareDialog.getInstance().showShareDialog(this, new ShareDialog.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (v.getId() == R.id.view_weixinhaoyou) {
                    if (TextUtils.isEmpty(bannerBean.getPicPath())) {
                        WxUtils.shareWebPage(H5Activity.this, bannerBean.getH5ShareUrl(), bannerBean.getTitle(), bannerBean.getDescInfo(), null, 0);
                    } else {
                        WxUtils.shareWebpageWithImageUrl(H5Activity.this, bannerBean.getH5ShareUrl(), bannerBean.getTitle(), bannerBean.getDescInfo(), bannerBean.getPicPath(), 0);

                    }
                } else if (v.getId() == R.id.view_pengyouquan) {
                    if (TextUtils.isEmpty(bannerBean.getPicPath())) {
                        WxUtils.shareWebPage(H5Activity.this, bannerBean.getH5ShareUrl(), bannerBean.getTitle(), bannerBean.getDescInfo(), null, 1);
                    } else {
                        WxUtils.shareWebpageWithImageUrl(H5Activity.this, bannerBean.getH5ShareUrl(), bannerBean.getTitle(), bannerBean.getDescInfo(), bannerBean.getPicPath(), 1);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * For the first static path that url contains, replaces the appHtmlUrl part with
     * appStaticHtmlUrl and stops; when appStaticHtmlUrl is null the loop keeps going and url stays
     * as it was.
     */
    public void replaceHtmlHost() {
        for (String path : WebPageFlags.staticHtmlPaths) {
            if (url != null && url.contains(path)) {
                if (appStaticHtmlUrl != null) {
                    url = url.replace(appHtmlUrl, appStaticHtmlUrl);
                    return;
                }
            }
        }
    }

    // 设置标题
    public void updateTitle(String title) {
        // A title already in bannerBean wins, so the first non-empty title stays the share title
        // even as the page navigates and reports new ones.
        if (!TextUtils.isEmpty(bannerBean.getTitle())) {
            title = bannerBean.getTitle();
        }
        bannerBean.setTitle(title);
    }

    /**
     * Starts the download only after storage permissions are granted; otherwise the user only sees
     * a toast.
     */
    @Override
    public void onDownLoadClick(String url, final String fileName) {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启文件权限");
            }


            @Override
            public void onRequestPermissionSuccess() {
                H5Activity.downloadFile(H5Activity.this, url, fileName);
            }
        }, new RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Asks for the call permission before dialling the number the page passed.
     */
    @Override
    public void onCALLClick(final String a) {
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启通话权限");
            }

            @Override
            public void onRequestPermissionSuccess() {
                callPhone(a);
            }
        }, new RxPermissions(this), Manifest.permission.CALL_PHONE);
    }

    /**
     * Stores the page's callback name and starts a fresh result list, then offers camera or
     * gallery; the number passed in caps how many gallery images can be picked.
     */
    @Override
    public void onUpLoadClick(String callbackName, final int a) {
        uploadedUrls = new ArrayList<>();
        uploadCallbackName = callbackName;
        new ActionSheetDialog(this).build().setCancelable(true).setCanceledOnTouchOutside(true)
                .addItem(getResources().getString(R.string.photo), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        H5Activity.startTakePhoto(H5Activity.this);
                    }
                })
                .addItem(getResources().getString(R.string.gallrey), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        H5Activity.startPickImages(H5Activity.this, a);
                    }
                }).show();

    }

    /**
     * Runs on each title the page reports. The reg text can hide the header when it contains
     * "appNoHead" and drives the bill-page right text. A customTitle, set for feedback pages,
     * always replaces the page's own title.
     */
    @Override
    public void onWebTitle(String reg, String title) {
        setHeaderHidden(reg != null && reg.contains("appNoHead"));  // 可在页面动态隐藏头部
        setTitleText(customTitle == null ? title : customTitle);
        if (TextUtils.isEmpty(shareIcon)) {
            updateTitle(title);
        }
        // On bill pages opened with the old-version switch, the switch text is cleared on the
        // detail page and restored on the list page, matched by the exact titles.
        if (reg != null && reg.contains("billlist") && accountToOldVersion) { // 在账单的时候
            if ("记录详情".equals(title)) {
                setRightText("");
            } else if ("账单记录".equals(title)) {
                setRightText("切换旧版");
            }
        }
    }


    /**
     * Header back button: same rule as onBackPressed, but calls finish directly when the web page
     * does not go back.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (!webFragment.handleBackPressed()) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * One instance is created per file. For example, three uploads with one failure count down 3,
     * 2, 1, 0, and the last call delivers a list of two URLs and hides the loading dialog.
     */
    public class UploadCompleteCallback implements UpLoadCallBack {

        @Override
        public void onComplete(boolean success, String url) {
            if(success) {
                uploadedUrls.add(url);
            }
            // The pre-decrement means the delivery runs on the callback that takes the count to
            // zero; a count already at zero or below would deliver again.
            if (--pendingUploadCount <= 0) {
                startDeliverUrls(H5Activity.this, uploadedUrls);
                H5Activity.this.hideLoading();
            }
        }
    }

    /**
     * Every field that initData and setupHeader read is filled before super.onCreate runs. Only
     * after it do the keyboard helper, the EventBus registration, the page-type setup and the
     * domain check run.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both hosts are read up front because replaceHtmlHost uses them to rewrite url below.
        appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");


        ConfigBean configBean = UserCache.getInstance().getConfigBean();
        appStaticHtmlUrl = configBean != null ? configBean.getAppStaticHtmlUrl() : "";

        // The first read of the URL only sets the analytics flags; the value is read again from
        // the extras below.
        url = getIntent().getStringExtra("URL");
        if (url != null) {
            if (configBean != null && url.equals(configBean.appraisalChallengeH5Url)) {
                isAppraisalChallenge = true;
            } else if (url.contains("integraIndex")){
                isIntegraIndex = true;
            }
        }

        // Feedback launches set NOT_NEED_SHARE, which below forces shareIcon to "true" and so
        // turns off the share setup.
        shareIcon = getIntent().getStringExtra("share_icon");//是否展示分享icon
        extras = getIntent().getExtras();
        ypexFlag = extras.getBoolean("ypexflag",false);
        pageType = getIntent().getIntExtra("type",0);
        if (extras != null) {
            useCache = extras.getBoolean("cache", false);
            url = extras.getString("URL");
            notNeedShare = extras.getBoolean("NOT_NEED_SHARE");
            if (notNeedShare) {
                shareIcon = "true";
            }
        }

        replaceHtmlHost();

        // webUrl is what the fragment loads and what the domain check parses, so it carries the
        // added query parameters.
        webUrl = appendParams(url, false);

        // Set before super.onCreate so the window starts with the keyboard hidden and resizes when
        // it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        KeyboardResizeHelper.attachTo(this);

        // The check avoids registering twice; onDestroy removes the registration so the event bus
        // does not keep this activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Type 11 fixes the header title to the feedback label; type 12 shows the agreement panel
        // with its confirm button.
        switch (pageType){
            case 11:
                customTitle ="意见反馈";
                break;
            case 12:
                inflateContractView();//展示勾选协议
                break;
        }

        // The check runs only when the "whitelist" extra is explicitly false, as
        // whitelistIntent(url, false) sends; a missing extra defaults to true and skips it.
        if (!getIntent().getBooleanExtra("whitelist", true)) {
            // a failure while reading the white list rejects the page
            boolean pass = false;
            try {
                String whitelistStr = configBean.domainWhiteList;
                // The config's domain list is parsed as a JSON array of strings; a null result
                // becomes an empty list so the fixed entries can still be added.
                List<String> whiteList = (List<String>) JsonUtils.fromJsonType(whitelistStr, new TypeToken<List<String>>() {}.getType());
                if (whiteList == null) whiteList = new ArrayList<>();
                // Besides the configured list, the fixed gateway and the three configured app page
                // URLs are always accepted; hostMatches reduces each to its host.
                whiteList.add("https://gateway.example/");
                whiteList.add(configBean.getAppHtmlUrl());
                whiteList.add(configBean.getAppActiveHtmlUrl());
                whiteList.add(configBean.getAppStaticHtmlUrl());

                String domain;
                Uri dataUri = Uri.parse(webUrl);
                domain = dataUri.getHost();
                boolean matched = false;
                // Any single match is enough; if configBean is null or parsing throws, the catch
                // leaves pass false and the page is closed.
                for (String white : whiteList) {
                    if (hostMatches(domain, white)) {
                        matched = true;
                        break;
                    }
                }
                pass = matched;
            } catch (Exception ignore) {
            }
            if (!pass) {
                ShortToastHelper.o("非法域名");
                finish();
            }
        }
    }

    /**
     * Checks whether a host equals the allowed entry's host or is a subdomain of it. For example,
     * an entry "b.c/x" has no scheme, so Uri gives no host; it is cut at the slash to "b.c". Then
     * "a.b.c" matches, while "ab.c" does not because of the required dot.
     */
    private static boolean hostMatches(String host, String white) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(white)) return false;
        String whiteHost = Uri.parse(white.trim()).getHost();
        // Entries written without a scheme are reduced by hand: cut at the first slash, then strip
        // leading dots, so ".b.c" becomes "b.c".
        if (TextUtils.isEmpty(whiteHost)) {
            whiteHost = white.trim();
            int slash = whiteHost.indexOf('/');
            if (slash >= 0) whiteHost = whiteHost.substring(0, slash);
            while (whiteHost.startsWith(".")) whiteHost = whiteHost.substring(1);
        }
        if (TextUtils.isEmpty(whiteHost)) return false;
        String h = host.toLowerCase(Locale.ROOT);
        String w = whiteHost.toLowerCase(Locale.ROOT);
        // Comparison ignores case through lowercasing in the root locale, so locale-specific case
        // rules do not change the result.
        return h.equals(w) || h.endsWith("." + w);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds a plain launch intent from the application context; the new-task flag is needed
     * because that context is not an activity.
     */
    public static Intent urlIntent(String url) {
        Intent intent = new Intent(BaseApplication.getInstance(), H5Activity.class);
        intent.putExtra("URL", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 精选推荐
     */
    public static Intent strictSelectionIntent(){
        // With no stored appHtmlUrl the URL is left empty; the ypexflag extra makes setupHeader
        // apply the gold header.
        String appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
        String builderUrl = "";
        if(!TextUtils.isEmpty(appHtmlUrl)) {
            WebPageUrlBuilder builder = new WebPageUrlBuilder(appHtmlUrl);
            builder.appendPath("strictSelectionRecommend");
            builderUrl = builder.toString();
        }
        Intent intent = new Intent(BaseApplication.getInstance(), H5Activity.class);
        intent.putExtra("URL", builderUrl);
        intent.putExtra("ypexflag", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Passing false for enable turns on the domain check in onCreate; true skips it.
     */
    public static Intent whitelistIntent(String url, boolean enable) {
        Intent intent = new Intent(BaseApplication.getInstance(), H5Activity.class);
        intent.putExtra("URL", url);
        intent.putExtra("whitelist", enable);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Opens the bill list page with billType 13. The path contains "billlist", which onWebTitle
     * checks for.
     */
    public static Intent billListIntent() {
        String appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
        WebPageUrlBuilder ub = new WebPageUrlBuilder(appHtmlUrl);
        ub.appendPath("billlist");
        ub.addParam("billType", "13");
        String url = ub.toString();
        Bundle extras = new Bundle();
        extras.putString("URL", url);
        // False keeps setupHeader from adding the old-version switch and keeps onWebTitle from
        // touching the right text.
        extras.putBoolean("account_to_old_version", false);
        Intent intent = new Intent(BaseApplication.getInstance(), H5Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Expects the cached config to be present; when its challenge URL is null, the base HTML URL
     * built from an empty path is used instead, and that URL then does not set
     * isAppraisalChallenge.
     */
    public static Intent appraisalChallengeIntent() {
        ConfigBean configBean = UserCache.getInstance().getConfigBean();
        String url = configBean.appraisalChallengeH5Url;
        if (url == null) {
            url = AppCommonUtils.buildHtmlUrl("").toString();
        }

        Intent intent = new Intent(BaseApplication.getInstance(), H5Activity.class);
        intent.putExtra("URL", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Copies every given extra into the launch, so a caller can pass any keys onCreate and
     * setupHeader read, such as BannerBean, cache or type.
     */
    public static void start(Activity ctx, Bundle b) {
        Intent intent = new Intent(ctx, H5Activity.class);
        intent.putExtras(b);
        ctx.startActivity(intent);
    }

    public static void startWithUrl(Context ctx, String url) {
        Intent intent = new Intent(ctx, H5Activity.class);
        intent.putExtra("URL", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void startWithShareIcon(Context ctx, String url, String shareIcon) {
        Intent intent = new Intent(ctx, H5Activity.class);
        intent.putExtra("URL", url);
        intent.putExtra("share_icon", shareIcon);
        ctx.startActivity(intent);
    }

    /**
     * Opens the external feedback page as type 11, which fixes the header title, with sharing
     * turned off through NOT_NEED_SHARE.
     */
    public static void startFeedback(Context context) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("type", 11);
        intent.putExtra("URL", "https://txc.qq.com/products/YOUR_PRODUCT_ID");
        intent.putExtra("NOT_NEED_SHARE", true);
        context.startActivity(intent);
    }

    //仅为支持举报功能的方法
    public static void startWithReport(Context ctx, String url) {
        // A non-empty share_icon turns off the share setup, and show_report puts the feedback text
        // on the right of the header.
        Intent intent = new Intent(ctx, H5Activity.class);
        intent.putExtra("URL", url);
        intent.putExtra("share_icon", "false");
        intent.putExtra("show_report", true);
        ctx.startActivity(intent);
    }

    /**
     * Returns the URL with ver added unless present, deviceId always, and src=2 unless present.
     * Share links add shareUserId; page loads on a trusted host add userId, unless present, and
     * token. For example, a trusted page URL that already holds src= gains ver, deviceId, userId
     * and token for a logged-in user.
     */
    public static String appendParams(String url, boolean forShare) {
        WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder("" + url);
        if (!url.contains("ver=")) {
            String version = BaseApplication.getInstance().getVersionName();
            urlBuilder.addParam("ver", version);
        }
        String[] deviceInfo = App.getDeviceInfo(BaseApplication.getInstance());
        // The device id sent is an MD5 of the first two device info entries joined, not the raw
        // values.
        String deviceId = HashUtil.md5(deviceInfo[0]+deviceInfo[1]);
        urlBuilder.addParam("deviceId", deviceId);
        if(!url.contains("src=")) {
            urlBuilder.addParam("src", "2");
        }
        // Share links never get the token, and page URLs off the trusted hosts never get userId or
        // token.
        if (forShare) {
            if (UserCache.getInstance().getUserLoginInfo() != null) {
                urlBuilder.addParam("shareUserId", "" + UserCache.getInstance().getUserLoginInfo().getId());
            }
        } else if (isTrustedHost(url)) {

            if(UserCache.getInstance().getUserLoginInfo() != null && !url.contains("userId=")) {
                urlBuilder.addParam("userId", "" + UserCache.getInstance().getUserLoginInfo().getId());
            }
            if (UserCache.getInstance().getUserLoginInfo() != null) {
                urlBuilder.addParam("token", UserCache.getInstance().getUserLoginInfo().getToken());
            }
        }
        return urlBuilder.toString();
    }

    /**
     * Trusts the URL's host when it matches the stored appHtmlUrl or, when the config is cached,
     * any of its three app page URLs; null or empty entries never match in hostMatches.
     */
    private static boolean isTrustedHost(String url) {
        String host = Uri.parse(url).getHost();
        List<String> trusted = new ArrayList<>();
        trusted.add(AppPreferences.getInstance().getString("appHtmlUrl"));
        ConfigBean c = UserCache.getInstance().getConfigBean();
        if (c != null) {
            trusted.add(c.getAppHtmlUrl());
            trusted.add(c.getAppActiveHtmlUrl());
            trusted.add(c.getAppStaticHtmlUrl());
        }
        for (String t : trusted) {
            if (hostMatches(host, t)) return true;
        }
        return false;
    }

    public static void downloadFile(H5Activity activity, String url, String fileName) {
        activity.enqueueDownload(url, fileName);
    }

    public static void startTakePhoto(H5Activity activity) {
        activity.takePhoto();
    }

    public static void startPickImages(H5Activity activity, int a) {
        activity.pickImages(a);
    }

    public static void startShare(H5Activity a, ShareMsgBean b) {
        a.shareContent(b);
    }

    public static void startDeliverUrls(H5Activity a, List<String> urls) {
        a.deliverUploadedUrls(urls);
    }

    /**
     * Hands the uploaded URLs to the page through the stored callback name. The post to the UI
     * thread matters because upload callbacks may arrive on another thread.
     */
    public final void deliverUploadedUrls(List<String> urls) {
        if (urls == null) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(webFragment != null) {
                    webFragment.callUploadCallback(uploadCallbackName, urls);
                }
            }
        });
    }

    /**
     * Shares a message the page supplied. With both a mini-program name and path, the user must be
     * logged in and the dialog offers a mini-program share; otherwise the older dialog shares a
     * web page.
     */
    public final void shareContent(final ShareMsgBean b) {
        ShareInfo shareInfo = new ShareInfo(b.shareUrl, b.shareImg, b.shareTitle, b.shareDesc, null);
        if (!TextUtils.isEmpty(b.shareMiniUsername) && !TextUtils.isEmpty(b.shareMiniPath)) {
            // A logged-out user is sent to login and the share stops; it is not resumed after
            // login.
            if (!AppCommonUtils.isLoggedIn()) {
                LoginEntryHelper.getInstance().startLogin(this);
                return;
            }
            shareInfo.setMiniProgramParas(b.shareMiniUsername, b.shareMiniPath);
            int visibleFlags = 0;
            // 藏品详情页支持微信朋友圈显示小程序
            if (b.shareMiniPath.contains("shoppingGoods/shoppingGoods") && b.shareMiniUsername.equals("YOUR_MINI_PROGRAM_ID")) {
                shareInfo.setFxH5WxCircleShare(true);
                // Only a goods detail path for the configured mini-program gets flag 8 and the
                // timeline share; any other mini-program share uses 0.
                visibleFlags = 8;
            }
            com.zentarex.yj.common.dialog.ShareDialog.Companion.newInstance(shareInfo, visibleFlags).show(getSupportFragmentManager(), "");
        } else {
            ShareDialog.getInstance().showShareDialog(this, new ShareDialog.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // An empty share URL from the page falls back to the share link setupHeader
                    // prepared in bannerBean.
                    String link = TextUtils.isEmpty(b.shareUrl) ? bannerBean.getH5ShareUrl() : b.shareUrl;
                    if (v.getId() == R.id.view_weixinhaoyou) {
                        if (TextUtils.isEmpty(b.shareImg)) {
                            WxUtils.shareWebPage(H5Activity.this, link, b.shareTitle, b.shareDesc, null, 0);
                        } else {
                            WxUtils.shareWebpageWithImageUrl(H5Activity.this, link, b.shareTitle, b.shareDesc, b.shareImg, 0);
                        }
                    } else if (v.getId() == R.id.view_pengyouquan) {
                        if (TextUtils.isEmpty(b.shareImg)) {
                            WxUtils.shareWebPage(H5Activity.this, link, b.shareTitle, b.shareDesc, null, 1);
                        } else {
                            WxUtils.shareWebpageWithImageUrl(H5Activity.this, link, b.shareTitle, b.shareDesc, b.shareImg, 1);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Flips the confirm button's enabled state and marks the check view selected to match. For
     * example, a disabled button becomes enabled and the check becomes selected.
     */
    @SensorsDataInstrumented
    public static void toggleCheck(View checkView, View confirmBn, View v) {
        checkView.setSelected(!confirmBn.isEnabled());
        confirmBn.setEnabled(!confirmBn.isEnabled());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Inflates the agreement panel into the stub. Confirming launches the intent passed as
     * "trans_intent" and closes this page, and both the agree text and the box toggle the check.
     */
    public final void inflateContractView() {
        ViewStub viewStub = findViewById(R.id.view_stub);
        viewStub.setLayoutResource(R.layout.youpin_contract);
        View rootView = viewStub.inflate();
        View confirmBn = rootView.findViewById(R.id.bn_next);
        View checkView = rootView.findViewById(R.id.contract_check);
        confirmBn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = getIntent().getParcelableExtra("trans_intent");
                startActivity(intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both views share one listener, so a tap on either toggles the same state.
        View.OnClickListener local = v -> toggleCheck(checkView, confirmBn, v);
        rootView.findViewById(R.id.bn_agree).setOnClickListener(local);
        rootView.findViewById(R.id.bn_box).setOnClickListener(local);
    }

    /**
     * Receives the page's share data on the main thread; later clicks on the share icon use it
     * through startShare instead of the banner dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSetEvent(ShareMsgHolder holder) {
        this.shareMsg = holder.shareMsg;
        // The right icon is shown again only when the message has an image and share setup is
        // active, which undoes the hide setupHeader may apply on protocol pages.
        if (!TextUtils.isEmpty(this.shareMsg.shareImg) && TextUtils.isEmpty(this.shareIcon)) {
            if (rightImage != null) showView(rightImage);
        }
    }

    /**
     * On return to this page, a logged-in user's current token and id are sent to the web page as
     * JSON, so a login done elsewhere reaches the page.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
            if (webFragment != null) {
                JSONObject j = new JSONObject();
                try {
                    j.put("token",info.getToken());
                    j.put("userId",info.getId());
                    webFragment.sendToWeb(j.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reapplies the fixed title on each resume so that a title the page reports while loading
     * cannot keep replacing it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (customTitle != null) {
            setTitleText(customTitle);
        }
    }

    /**
     * Picks the page-view event from the flags set in onCreate; pages with neither flag report the
     * none point.
     */
    @NonNull
    @Override
    public UserEvent provideViewEvent() {
        if (isAppraisalChallenge) {
            return UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getEndAppraisalChallengeEnd());
        } else if (isIntegraIndex) {
            return UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getEndScoreEnd());
        }
        return UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getNone());
    }
}
