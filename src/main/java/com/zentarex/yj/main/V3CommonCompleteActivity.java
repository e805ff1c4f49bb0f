/*
 * Completion screen with a header titled "发布完成". When notifications are disabled it shows a prompt
 * whose buttons close it or open the system settings, and a homepage button leads back to
 * MainActivity. All clicks go through one onClick that dispatches on the view id and then records
 * the click for analytics.
 */
package com.zentarex.yj.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class V3CommonCompleteActivity extends BaseActivity implements View.OnClickListener {
    public ImageView closedMsgIcon;
    public View msgLayout;
    public View openOsLayout;
    public TextView homepageButton;

    /**
     * Plain launch with no extras; the screen needs nothing from the caller.
     */
    static public void start(Activity activity) {
        Intent intent = new Intent(activity, V3CommonCompleteActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Wires all three buttons; initView calls it only in the branch that shows the prompt.
     */
    public final void initListener() {
        closedMsgIcon.setOnClickListener(this);
        openOsLayout.setOnClickListener(this);
        homepageButton.setOnClickListener(this);
    }

    @Override
    public void updateData(Object obj) {

    }

    @Override
    public void initData() {
        HeaderConfig fReTitleBar = new HeaderConfig();
        fReTitleBar.setTitle("发布完成");
        fReTitleBar.setShowBack(true);
        fReTitleBar.setRightImage(R.mipmap.apply_done);
        // The right header image records an analytics click and does nothing else.
        fReTitleBar.setRightListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        applyHeaderConfig(fReTitleBar);
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initView() {
        closedMsgIcon = findViewById(R.id.iv_closed_msg);
        msgLayout = findViewById(R.id.lv_msg);
        openOsLayout = findViewById(R.id.lv_open_os);
        homepageButton = findViewById(R.id.tv_to_homepage);

        // The homepage button is always wired. When the check is true the prompt stays
        // hidden and only the homepage button gets click handling.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            homepageButton.setOnClickListener(this);
        } else {
            msgLayout.setVisibility(View.VISIBLE);

            initListener();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_apply_superiorproducts_done;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_closed_msg) {
            // 关闭消息
            msgLayout.setVisibility(View.GONE);
        } else if (vId == R.id.lv_open_os) {
            // 开启系统提示啦
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                //跳转通知栏设置页面
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                localIntent.putExtra("app_package", getPackageName());//这里是包名
                localIntent.putExtra("app_uid", getApplicationInfo().uid);//这里是该app的uid
                startActivity(localIntent);
            } else {
                Intent localIntent = new Intent();
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
            }
        } else if (vId == R.id.tv_to_homepage) {
            // Tab index 0 is passed to MainActivity.startWithTabFromActivity.
            MainActivity.startWithTabFromActivity(this, 0);
        }
        // Runs after every branch, so each click is tracked, including ids that match none of the
        // branches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

}
