/*
 * Receives OpenInstall wake-up links, both on creation and through onNewIntent. The listener
 * parses the link data into a WakeUpBean and hands it to AppCommonUtils.handleWakeUp, then
 * finishes. If parsing throws, bringAppToFront resumes an existing task of this app or starts the
 * splash screen instead.
 */
package com.zentarex.yj.main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.chuanglan.shanyan_sdk.AppLogger;
import com.fm.openinstall.OpenInstall;
import com.chuanglan.shanyan_sdk.AppData;
import com.chuanglan.shanyan_sdk.InstallError;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.example.commonlibrary.BaseAppCompatActivity;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.thirdsdk.WakeUpBean;

import java.util.List;

public class WakeUpActivity extends BaseAppCompatActivity {
    /**
     * Every path through this callback ends in finish, so the activity is only a pass-through.
     */
    public AppWakeUpListener wakeUpListener = new AppWakeUpListener() {
        @Override
        public void onWakeUpFinish(AppData data, InstallError error) {
            AppLogger.debug("openinstall channel = " + data.getChannel() + " info = " + data.getData());
            WakeUpBean appBean = null;
            // A parse exception triggers bringAppToFront; a plain null result just finishes
            // without handling.
            try {
                appBean = JsonUtils.fromJsonOrNull(data.getData(), WakeUpBean.class);
            }catch (Exception e){
                e.printStackTrace();
                bringAppToFront();
            }
            if (appBean != null) {
                AppCommonUtils.handleWakeUp(WakeUpActivity.this, appBean);
            }
            finish();
        }
    };

    /**
     * Scans up to 100 running tasks for the first whose top activity belongs to this package and
     * finishes after acting on it.
     */
    public final void bringAppToFront() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo task : taskList) {
            if (task.topActivity.getPackageName().equals(getPackageName())) {
                // When the top and base activity classes match, the splash screen is started;
                // otherwise the existing task is moved to the front unchanged.
                if (task.topActivity.getClassName().equals(task.baseActivity.getClassName())) {
                    Intent mA = new Intent(this, StartPageActivity.class);
                    mA.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.startActivity(mA);
                } else {
                    am.moveTaskToFront(task.id, 0);
                }
                finish();
                return;
            }
        }
        // No task of this app was found, so a fresh splash screen is started in a new task.
        Intent mA = new Intent(this, StartPageActivity.class);
        mA.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(mA);
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i("initSDK", getLocalClassName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wake_up);
        OpenInstall.getWakeUp(getIntent(), wakeUpListener);
    }
    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so a late callback has no listener to reach.
        wakeUpListener = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles wake-ups that arrive while this activity is reused instead of recreated.
        OpenInstall.getWakeUp(intent, wakeUpListener);
    }

}
