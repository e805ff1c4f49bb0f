/*
 * Shows the bond screen by hosting a BondFragment inside this activity. initData first applies a
 * HeaderConfig with a title, a back button and a background color. It then sets white header text
 * and a white back icon, creates the fragment and swaps it into R.id.activity_container. The two
 * static helpers give callers a way in: one starts it from an Activity, and the other returns an
 * Intent built on the application instance.
 */
package com.zentarex.yj.tab4.mvp.bond;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.BondFragment;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

/**
 * 消保金
 */
public class BondAcitivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initData from BondFragment.newInstance() and placed into R.id.activity_container.
     */
    public BondFragment fragment;

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }



    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }



    /**
     * Empty on purpose, so any data pushed through updateData is ignored and the fragment owns its
     * own content.
     */
    @Override
    public void updateData(Object object) {

    }




    @Override
    public void initData() {

        HeaderConfig titlebar = new HeaderConfig();
        titlebar.setTitle("消保金");
        titlebar.setShowBack(true);
        titlebar.setBgColor(getResources().getColor(R.color.color_B79B5B));
        // The header gets its title, flag and color from HeaderConfig before the text color and back icon
        // below are set.
        applyHeaderConfig(titlebar);
        setHeaderTextColor(getResources().getColor(R.color.color_FFFFFF));
        setBackIcon(R.mipmap.left_back_white);
        fragment = BondFragment.newInstance();
        replaceFragment(fragment,R.id.activity_container);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_ongoingauctions;
    }


    /**
     * Starts the screen with no extras, using the calling Activity as the context.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BondAcitivity.class));
    }

    /**
     * Builds the Intent from the application instance, so a caller needs no Activity at hand to
     * create it.
     */
    public static Intent createIntent() {
        return new Intent(BaseApplication.getInstance(), BondAcitivity.class);
    }

    /**
     * Does nothing beyond reporting the clicked view to the analytics helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
