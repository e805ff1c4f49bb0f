/*
 * Shows one of two appraisal detail fragments under a header that has a back button and a share
 * action. The fragment is chosen from four int extras that start puts on the intent. initData
 * reads the extras, creates EntityAppraisalDetailFragment or AppraisalDetailV3Fragment, and then
 * applies the header. An AppraisalCompleteEvent that arrives over EventBus can later swap in a V3
 * fragment. The share button calls share on whichever fragment field is set, and it tries the V3
 * one first.
 */
package com.zentarex.yj.tab1.mvp.treasurehouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.event.AppraisalCompleteEvent;

import com.chuanglan.shanyan_sdk.HeaderConfig;

import com.chuanglan.shanyan_sdk.EntityAppraisalDetailFragment;

import com.chuanglan.shanyan_sdk.AppraisalDetailV3Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppraisalDetailActivity extends BaseActivity {
    public AppraisalDetailV3Fragment detailFragment;
    public EntityAppraisalDetailFragment appraisalFragment;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_appraisaldetail;
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    /**
     * initData reads each extra back and uses 0 when the extra is missing.
     */
    public static void start(Activity activity, int ID, int type, int appraisalType,int offlineStatus) {
        Intent intent = new Intent(activity, AppraisalDetailActivity.class);
        intent.putExtra("ID", ID);
        intent.putExtra("type", type);
        intent.putExtra("appraisalType", appraisalType);
        intent.putExtra("offlineStatus", offlineStatus);
        activity.startActivity(intent);
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public void initData() {
        HeaderConfig config = new HeaderConfig();
        config.setTitle("鉴定详情");
        config.setShowBack(true);
        config.setRightListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // detailFragment is checked first, so once an event has installed a V3 fragment,
                // that fragment receives share even if appraisalFragment is still set.
                if (detailFragment != null) {
                    detailFragment.share();
                } else if (appraisalFragment != null) {
                    appraisalFragment.share();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        int ID = getIntent().getIntExtra("ID", 0);
        int type = getIntent().getIntExtra("type", 0);
        int appraisalType = getIntent().getIntExtra("appraisalType", 0);
        int offlineStatus = getIntent().getIntExtra("offlineStatus", 0);
        // For example, appraisalType 3, type 1 and offlineStatus 2 give the entity fragment. The
        // same values with offlineStatus 5, or with type 2, give the V3 fragment.
        if (appraisalType == 3 && (type == 1 || type == 3) && offlineStatus !=5) {
            // The two factories take their arguments in a different order. Here appraisalType is
            // third and 0 is fourth, while the V3 call passes offlineStatus third.
            appraisalFragment = EntityAppraisalDetailFragment.newInstance(ID, type, appraisalType, 0);
            replaceFragment(appraisalFragment, R.id.activity_container);
        } else {
            // The share icon is set only in this branch, before applyHeaderConfig runs, so it
            // appears only with the V3 fragment.
            config.setRightImage(R.mipmap.zjxq_black_share);
            detailFragment = AppraisalDetailV3Fragment.newInstance(ID, type, offlineStatus, appraisalType);
            replaceFragment(detailFragment, R.id.activity_container);
        }
        applyHeaderConfig(config);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the destroyed activity receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateData(Object o) {

    }


    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppraisalCompleteEvent(AppraisalCompleteEvent event) {
        // Null events and every action other than 1 are ignored. ThreadMode.MAIN makes the
        // fragment swap run on the UI thread. The event supplies id, type and offline status,
        // while appraisalType still comes from the launching intent.
        if (event != null) {
            if (event.getAction() == 1) {
                detailFragment = AppraisalDetailV3Fragment.newInstance(event.getId(), event.getType(), event.getOfflineStatus(), getIntent().getIntExtra("appraisalType", 0));
                replaceFragment(detailFragment, R.id.activity_container);
            }
        }
    }
}
