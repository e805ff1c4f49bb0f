/*
 * Settings screen that shows the app version and cache size, and lists entries that open protocol,
 * rule and introduction pages, run a version update or clear caches. initData and initView set up
 * the header, version texts and click targets. App.getInstance2().isFirstEnter() decides whether a
 * CommonBusiness is created and whether the cache size is shown or the update, cache and rule
 * entries are hidden. A single onClick dispatches by view id. The update path goes from onClick
 * through the install-permission check and startUpdate to the onUpdateVersion callback, then a
 * storage-permission request, and ends in showUpdateDialog.
 */
package com.zentarex.yj.tab4.mvp.setting;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import io.reactivex.rxjava3.core.Observable;
import com.chuanglan.shanyan_sdk.FileCacheHelper;
import com.chuanglan.shanyan_sdk.UpdateManager;
import com.chuanglan.shanyan_sdk.WebViewPool;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.CacheDirUtils;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.MainSchedulers;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.smtt.sdk.WebView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ChkverBean;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.PermissionLegacy;
import com.zentarex.yj.main.ProtocolWebActivity;
import com.zentarex.yj.update.CommonBusiness;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.Calendar;

/**
 * 功能：关于
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener, CommonBusiness.OnUpdateVersion {
    public TextView versionCodeText;
    public TextView softProtocolText;
    public TextView weixinProtocolText;
    public RelativeLayout updateLayout;
    public RelativeLayout aboutLayout;
    /**
     * Created in initData only when isFirstEnter() is true; while it is null, startUpdate does
     * nothing and onDestroy skips release.
     */
    public CommonBusiness commonBusiness;

    public View clearCacheButton;
    public TextView cacheSizeText;
    public View cyqView;
    public View beianView;
    public RelativeLayout cashDepositLayout; //保证金与手续费规则
    public View levelRulesView; //诚信奖章
    public RelativeLayout paimaiProtocolLayout;
    //用户协议
    public RelativeLayout userProtocolLayout;
    //隐私政策
    public RelativeLayout privacyPolicyLayout;

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("关于藏品汇");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        //彩蛋
        TextView year = findViewById(R.id.id_company_year);
        // Fills the company_year string with the fixed start year and the current calendar year,
        // read each time the screen is set up.
        year.setText(getString(R.string.company_year, 2018, Calendar.getInstance().get(Calendar.YEAR)));
        // Taps on the year text feed the hidden counter in EasterEggClickListener.
        year.setOnClickListener(new EasterEggClickListener());
        // initView checks the same flag, so whenever commonBusiness stays null the update entry is
        // also hidden.
        if (App.getInstance2().isFirstEnter()) {
            commonBusiness = new CommonBusiness();
        }
    }

    /**
     * Counts rapid taps: each click reposts this object as a 300 ms reset, so only taps less than
     * 300 ms apart keep adding up. Example: ten taps 200 ms apart reach 10 and show the version
     * toast, but a 400 ms pause after the fifth tap lets run() set the count back to 0 first.
     */
    public class EasterEggClickListener implements View.OnClickListener, Runnable {
        public int clickCount = 0;

        @Override
        public void onClick(View v) {
            // The pre-increment makes the tenth tap trigger, and resetting afterwards lets another
            // ten taps show the toast again.
            if (++clickCount == 10) {
                ShortToastHelper.m(buildVersionInfo());
                clickCount = 0;
            }
            // Removing the pending reset before reposting restarts the 300 ms window from this tap
            // rather than from an earlier one.
            v.removeCallbacks(this);
            v.postDelayed(this, 300);
        }

        @Override
        public void run() {
            clickCount = 0;
        }
    }

    /**
     * Builds two fixed lines, version code and version name, for the easter-egg toast.
     */
    public final String buildVersionInfo() {
        StringBuilder info = new StringBuilder();
        info.append("appVersionCode:172").append("\n")
                .append("appVersionName:4.3.6").append("\n");
        return info.toString();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void updateData(final Object o) {
    }

    @Override
    public void initView() {
        versionCodeText = (TextView) findViewById(R.id.id_versoncode_tv);
        // The visible version name comes from BaseApplication at runtime.
        versionCodeText.setText("藏品汇 " + BaseApplication.getInstance().getVersionName());
        softProtocolText = (TextView) findViewById(R.id.id_soft_protocol);
        weixinProtocolText = (TextView) findViewById(R.id.id_weixin_protocol);
        userProtocolLayout = (RelativeLayout) findViewById(R.id.id_user_protocol_layout);
        privacyPolicyLayout = (RelativeLayout) findViewById(R.id.id_privacy_policy_layout);
        cashDepositLayout = (RelativeLayout) findViewById(R.id.id_cash_deposit_layout);
        paimaiProtocolLayout = (RelativeLayout) findViewById(R.id.id_paimai_protocol_layout);
        updateLayout = (RelativeLayout) findViewById(R.id.id_updata_layout);
        aboutLayout = (RelativeLayout) findViewById(R.id.id_about_layout);
        cacheSizeText = (TextView) findViewById(R.id.tv_cache);
        clearCacheButton = findViewById(R.id.bn_clear_cache);

        cyqView = findViewById(R.id.id_cyq);
        beianView = findViewById(R.id.bn_num);
        levelRulesView = findViewById(R.id.bn_cxjz);
        // These two views get their listener here; bindClickListeners wires the remaining entries.
        cyqView.setOnClickListener(this);
        beianView.setOnClickListener(this);
        bindClickListeners();
        // Outside first-enter mode the cyq, deposit, auction-protocol, level-rule, update and
        // clear-cache views are hidden, so their click branches cannot be reached from the screen.
        if (App.getInstance2().isFirstEnter()) {
            showCacheSize();
        }else {
            hideView(cyqView,cashDepositLayout,paimaiProtocolLayout,levelRulesView,updateLayout, clearCacheButton);
        }
    }

    /**
     * Makes this activity the single click handler; bn_clear_cache and bn_cxjz are looked up by id
     * again, and id_brand has no field of its own.
     */
    public final void bindClickListeners() {
        softProtocolText.setOnClickListener(this);
        weixinProtocolText.setOnClickListener(this);
        userProtocolLayout.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        paimaiProtocolLayout.setOnClickListener(this);
        cashDepositLayout.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        findViewById(R.id.bn_clear_cache).setOnClickListener(this);
        findViewById(R.id.id_brand).setOnClickListener(this);
        findViewById(R.id.bn_cxjz).setOnClickListener(this);
    }


    @SuppressLint("CheckResult")
    public final void showCacheSize() {
        // Computes the cache size on an io thread and delivers it on the main scheduler, which
        // keeps file work off the UI thread and updates the TextView only on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String sizeStr = FileCacheHelper.appCacheSize(BaseApplication.getInstance().getApplicationContext());
                emitter.onNext(sizeStr);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String sizeStr) throws Exception {
                        // Skips the update if the view field was never assigned.
                        if (cacheSizeText != null) {
                            cacheSizeText.setText(sizeStr);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void clearCache() {
        // The loading dialog stays up until the consumer below calls hideLoading.
        showLoadDialog(null);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Deletes the image, video, apk and cache subfolders of the app cache directory,
                // then Glide's disk cache. Glide's clearDiskCache blocks and must not run on the
                // main thread, which is one reason this runs on the io scheduler.
                FileCacheHelper.deleteDir(new File(CacheDirUtils.getCacheDir(BaseApplication.getInstance().getApplicationContext()).getAbsolutePath(), "image"), false);
                FileCacheHelper.deleteDir(new File(CacheDirUtils.getCacheDir(BaseApplication.getInstance().getApplicationContext()).getAbsolutePath(), "video"), false);
                FileCacheHelper.deleteDir(new File(CacheDirUtils.getCacheDir(BaseApplication.getInstance().getApplicationContext()).getAbsolutePath(), "apk"), false);
                FileCacheHelper.deleteDir(new File(CacheDirUtils.getCacheDir(BaseApplication.getInstance().getApplicationContext()).getAbsolutePath(), "cache"), false);
                Glide.get(AboutActivity.this).clearDiskCache();

                FileCacheHelper.clearAppCache(AboutActivity.this);
                // The 0KB text is emitted before the WebView databases are deleted, so the
                // main-thread consumer can run while that deletion is still going on.
                emitter.onNext("0KB");

                // Failures while deleting the databases are only logged and do not change the
                // result shown.
                try {
                    deleteDatabase("webview.db");
                    deleteDatabase("webviewCache.db");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // WebView caches, form data and history are cleared on the main thread
                        // using a pooled instance, which is handed back to the pool afterwards.
                        // The cast requires the pool to hand out CommonWebView instances.
                        WebViewPool.getInstance();
                        WebView mWebView = WebViewPool.obtain(AboutActivity.this);
                        if (mWebView != null) {
                            try {
                                mWebView.clearCache(true);
                                mWebView.clearFormData();
                                mWebView.clearHistory();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            WebViewPool.recycle((com.zentarex.yj.widget.web.CommonWebView) mWebView);
                        }

                        // Shows the emitted size text and closes the dialog opened at the start of
                        // clearCache.
                        cacheSizeText.setText(s);
                        hideLoading();
                    }
                });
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

    @Override
    public void onClick(View v) {
        // Read on every click, so a value stored after this screen opened is still used. When it
        // is empty, the deposit and auction-protocol entries do nothing, while the about entry
        // falls back to a template.
        String appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
        int id = v.getId();
        if (id == R.id.id_soft_protocol || id == R.id.id_weixin_protocol) {
            // 无操作
        } else if (id == R.id.id_user_protocol_layout) {
            String url = AppCommonUtils.getUserProtocolUrl();
            startActivity(ProtocolWebActivity.Companion.createIntent(url));
        } else if (id == R.id.id_privacy_policy_layout) {
            String url = AppCommonUtils.getPrivacyPolicyUrl();
            startActivity(ProtocolWebActivity.Companion.createIntent(url));
        } else if (id == R.id.id_cyq) {
            String url = AppCommonUtils.buildStaticUrl("tibetanFriendsCircle").toString();
            H5Activity.startWithUrl(this, url);
        } else if (id == R.id.id_cash_deposit_layout) {
            if (!TextUtils.isEmpty(appHtmlUrl)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(appHtmlUrl);
                urlBuilder.appendPath("CashDeposit");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        } else if (id == R.id.id_paimai_protocol_layout) {
            if (!TextUtils.isEmpty(appHtmlUrl)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(appHtmlUrl);
                urlBuilder.appendPath("auctionManage");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        } else if (id == R.id.id_updata_layout) {
            // 开始更新。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean b = getPackageManager().canRequestPackageInstalls();
                if (!b) {
                    // 如果发现安装权限没有被打开,跳转到系统设置确认安装权限
                    openUnknownSourceSettings();
                    return;
                }
            }
            startUpdate();
        } else if (id == R.id.id_about_layout) {
            String intoduceStr = "IntroDuce";
            if (!TextUtils.isEmpty(appHtmlUrl)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(appHtmlUrl);
                urlBuilder.appendPath(intoduceStr);
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }else{
                String explainUrl = String.format(AppCommonUtils.getProtocolUrlTemplate(), intoduceStr);
                startActivity(ProtocolWebActivity.Companion.createIntent(explainUrl));
            }
        } else if (id == R.id.bn_clear_cache) {
            clearCache();
        } else if (id == R.id.id_brand) {
            // First-enter mode builds the brand page from the appActiveHtmlUrl preference;
            // otherwise the H5 template is formatted with brandIntroduction and opened in
            // ProtocolWebActivity.
            if (App.getInstance2().isFirstEnter()) {
                String appActiveHtmlUrl = AppPreferences.getInstance().getString("appActiveHtmlUrl");
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(appActiveHtmlUrl);
                urlBuilder.appendPath("brandIntroduction");
                String message = urlBuilder.toString();
                startActivity(H5Activity.urlIntent(message));
            } else {
                String pageUrl = String.format(AppCommonUtils.getH5ActUrlTemplate(), "brandIntroduction");
                startActivity(ProtocolWebActivity.Companion.createIntent(pageUrl));
            }
        } else if (id == R.id.bn_cxjz) {
            // Reads the appHtmlUrl preference again and starts the page from the application
            // context rather than this activity.
            String levelRulesHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(levelRulesHtmlUrl)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(levelRulesHtmlUrl);
                urlBuilder.appendPath("levelRules");
                String levelRulesUrl = urlBuilder.toString();
                H5Activity.startWithUrl(BaseApplication.getInstance(), levelRulesUrl);
            }
        } else if (id == R.id.bn_num) {

            // In first-enter mode the filing page opens inside H5Activity, otherwise in whatever
            // app handles ACTION_VIEW.
            if (App.getInstance2().isFirstEnter()) {
                startActivity(H5Activity.urlIntent("https://beian.miit.gov.cn"));
            }else {
                // startActivity throws when no app can handle the intent; the exception is
                // swallowed, so the tap then does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn")));
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the update helper, which exists only when initData created it.
        if (commonBusiness != null) {
            commonBusiness.release();
        }
    }

    /**
     * 开始更新。
     */
    public final void startUpdate() {
        // Registers this activity as the listener before checking, so the result arrives in
        // onUpdateVersion.
        if (commonBusiness != null) {
            commonBusiness.setVersionListener(this);
            commonBusiness.checkVersion();
        }
    }

    /**
     * 跳转到系统设置中允许安装第三方应用界面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void openUnknownSourceSettings() {
        // The package: URI opens the install-permission page for this app, and request code 1006
        // is matched again in onActivityResult.
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        startActivityForResult(intent, 1006);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts the update only when settings returns RESULT_OK for request code 1006; any
        // other result waits for another tap on the update entry.
        if (Activity.RESULT_OK == resultCode && requestCode == 1006) {
            startUpdate();
        }
    }

    @Override
    public void onUpdateVersion(ChkverBean bean) {
        // 需要获取权限后进行更新
        if (bean != null && bean.getDownloadUrl() != null) {

            // Storage read and write permissions are requested before the update dialog appears.
            // On refusal the user sees a toast and a dialog whose confirm button opens this app's
            // detail settings.
            PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
                @Override
                public void onRequestPermissionSuccess() {

                    AboutActivity.this.showUpdateDialog(bean);

                }

                @Override
                public void onRequestPermissionFailure() {
                    ShortToastHelper.show("需要开启文件权限");
                    showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定", new
                                    View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dismissMessageDialog();
                                        }
                                    },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancelMessageDialog();
                                    AppDetailsSettingsLauncher.openAppDetails(AboutActivity.this);

                                }
                            });
                }
            }, new RxPermissions(this), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        } else {
            ShortToastHelper.show("已经是最新的版本");
        }
    }

    public final void showUpdateDialog(ChkverBean bean) {
        // Points the shared UpdateManager at this activity and the fetched version info before
        // handling the check.
        UpdateManager updateManager = UpdateManager.getInstance();
        updateManager.setContext(this);
        updateManager.setChkverBean(bean);
        updateManager.handleUpdateCheck(true);
    }

    /**
     * Launches this screen from another activity.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }
}
