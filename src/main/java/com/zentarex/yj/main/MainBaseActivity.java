/*
 * Base for the app's main screens: on creation it builds a CommonBusiness, uploads analytics
 * preset properties, registers itself as that object's version and advertisement listener, then
 * starts a version check and loads the rank list and price trend. A version result with a download
 * URL passes through a permission request before the UpdateManager singleton is given the info. An
 * advertisement result only preloads the image into Glide's cache. A "DefaultConfig" string posted
 * on EventBus reloads the two lists, and onDestroy releases the CommonBusiness.
 */
package com.zentarex.yj.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.UpdateManager;
import com.example.commonlibrary.mvp.presenter.IPresenter;
import com.chuanglan.shanyan_sdk.AppDetailsSettingsLauncher;
import com.chuanglan.shanyan_sdk.AnalyticsEvents;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zentarex.yj.common.bean.ChkverBean;
import com.zentarex.yj.update.CommonBusiness;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MainBaseActivity<T,P extends IPresenter> extends BaseActivity<T,P> implements CommonBusiness.OnUpdateVersion,CommonBusiness.OnUpdateAdvertisement{
     /**
      * Created in onCreate and released in onDestroy; checkUpdateStatus and the EventBus
      * subscriber dereference it, so both depend on onCreate having run.
      */
     public CommonBusiness commonBusiness;
    /**
     * Last version info accepted by onUpdateVersion; the permission success callback reads it
     * later, after the asynchronous request returns.
     */
    public ChkverBean versionInfo;
    /**
     * Hands this activity and the info to the shared UpdateManager instance before
     * handleUpdateCheck, so the manager works with the latest caller and bean.
     */
    private void showUpdateDialog(ChkverBean info){
        UpdateManager fReUpdateManager= UpdateManager.getInstance();
        fReUpdateManager.setContext(this);
        fReUpdateManager.setChkverBean(info);
        fReUpdateManager.handleUpdateCheck(true);
    }
    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }
    public void checkUpdateStatus() {
        // When AnalyticsEvents.isTrackingDisabled() is true nothing is uploaded. This dereferences commonBusiness, so it must
        // run after the field is assigned in onCreate.
        if (AnalyticsEvents.isTrackingDisabled()) {
            return;
        }
        commonBusiness.uploadShenceData(AnalyticsEvents.collectPresetProperties(this));
    }
    /**
     * Delivered on the main thread; null, empty or any other string is ignored, and only the exact
     * value "DefaultConfig" reloads both lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDefaultConfig(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (key.equals("DefaultConfig")) {
            commonBusiness.loadRankList();
            commonBusiness.loadPriceTrend();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonBusiness = new CommonBusiness();
        checkUpdateStatus();
        // Listeners are set before checkVersion so that a result reported back by CommonBusiness
        // can reach onUpdateVersion and onUpdateAdvertisement.
        commonBusiness.setAdvertisementListener(this);
        commonBusiness.setVersionListener(this);
        commonBusiness.checkVersion();
        commonBusiness.loadRankList();
        commonBusiness.loadPriceTrend();
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        commonBusiness.release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest launch extras rather
        // than the one that first created the activity.
        setIntent(intent);
    }
    @Override
    public void onUpdateAdvertisement(String url) {
        // Preloads the full-size image into Glide's cache with no target view, using the
        // application context so the load is not bound to this activity's lifecycle.
        Glide.with(BaseApplication.getInstance()).load(MediaAddressHelper.toFullImageUrl(url)).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
    @Override
    public void onUpdateVersion(ChkverBean info) {
        // Info without a download URL is dropped, so no permission request or update dialog
        // follows.
        if (null == info || info.getDownloadUrl() == null) {
            return;
        }
        versionInfo = info;
        // Asks for phone state and storage permissions first; the update dialog opens only from
        // the success callback.
        PermissionLegacy.requestPermissionsWithCallback(new PermissionLegacy.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                if(null != versionInfo)
                MainBaseActivity.startUpdateDialog(MainBaseActivity.this,versionInfo);
            }

            @Override
            public void onRequestPermissionFailure() {
                // On refusal, a toast plus a two-button dialog: cancel just closes it, confirm
                // dismisses it and opens this app's system details page.
                ShortToastHelper.show("需要开启文件权限");
                MainBaseActivity.this.showMessageDialog("权限界面操作", "是否需要打开权限界面", "取消", "确定",
                        view -> {
                            MainBaseActivity.this.cancelMessageDialog();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }, view -> {
                            MainBaseActivity.this.dismissMessageDialog();
                            AppDetailsSettingsLauncher.openAppDetails(MainBaseActivity.this);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });

            }
        }, new RxPermissions(this),
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE

        );
    }
    /**
     * Static route that lets the anonymous permission callback reach the private showUpdateDialog.
     */
    public static void startUpdateDialog(MainBaseActivity activity, ChkverBean chkverBean) {
        activity.showUpdateDialog(chkverBean);
    }
}
