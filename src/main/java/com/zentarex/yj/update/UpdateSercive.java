/*
 * Runs a one-shot app version check and, when a newer build is reported, downloads it. Each start
 * command releases any previous CommonBusiness, creates a new one with this service as its
 * listener, and calls checkVersion. The result comes back through onUpdateVersion. A bean with a
 * download URL starts the download through the UpdateManager singleton; anything else shows a
 * toast and stops the service. onDestroy releases the current checker.
 */
package com.zentarex.yj.update;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.UpdateManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zentarex.yj.common.bean.ChkverBean;

/**
 * 检查版本更新 对app进行自更新
 *
 */

public class UpdateSercive extends Service implements CommonBusiness.OnUpdateVersion {
    public CommonBusiness commonBusiness;


    /**
     * Runs on every start command, so the previous checker is released before a replacement is
     * created and wired to this service.
     */
    public final void startUpdateCheck() {
            if (commonBusiness != null) {
                commonBusiness.release();
            }
            commonBusiness = new CommonBusiness();
            commonBusiness.setVersionListener(this);
            commonBusiness.checkVersion();
    }

    /**
     * 更新文件
     */
    public final void downloadLatestApk(ChkverBean bean) {
        LogUtils.i("UpdateSercive 下载最新app");
        //开始下载
        UpdateManager updateManager=UpdateManager.getInstance();
        // Context and bean are handed to the shared UpdateManager before initDownloadManager and
        // startDownload, which come after them in this sequence.
        updateManager.setContext(getBaseContext());
        updateManager.setChkverBean(bean);
        updateManager.initDownloadManager();
        updateManager.handleUpdateCheck(true);
        updateManager.startDownload();
        ShortToastHelper.show("正在下载，请稍等");

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        startUpdateCheck();
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        commonBusiness.release();
        LogUtils.i("文件数据上传服务————销毁");
    }

    @Override
    public void onUpdateVersion(ChkverBean bean) {
        // A null bean, or one without a download URL, is treated as "already up to date".
        if (bean != null && bean.getDownloadUrl() != null) {
            downloadLatestApk(bean);
        } else {
            ShortToastHelper.show("已经是最新的版本");
            stopSelf();
        }
    }
}
