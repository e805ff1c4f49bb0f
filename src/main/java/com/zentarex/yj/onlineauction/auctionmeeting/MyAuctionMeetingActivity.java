/*
 * Shows a screen with a titled header bar, a back button and a search icon, and fills the
 * container of the shared common layout with OfficialGroupMeetingsFragment. Tapping the search
 * icon opens SearchActivity with the value 4.
 */
package com.zentarex.yj.onlineauction.auctionmeeting;

import android.content.Intent;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.OfficialGroupMeetingsFragment;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.search.SearchActivity;

public class MyAuctionMeetingActivity extends BaseActivity {
    /**
     * Builds the launch intent from the application context. That context is not an Activity, so
     * FLAG_ACTIVITY_NEW_TASK must be added for the start to be allowed.
     */
    public static Intent createIntent() {
        Intent intent = new Intent(BaseApplication.getInstance(), MyAuctionMeetingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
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
    public int getContentLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void updateData(Object extra) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("全部官方专场");
        titleBar.setShowBack(true);
        titleBar.setRightImage(R.mipmap.home_search);
        titleBar.setRightListener(v -> onSearchClick());
        applyHeaderConfig(titleBar);
        // The fragment goes into R.id.activity_container, which has to exist in
        // R.layout.activity_common, the layout returned by getContentLayoutId.
        replaceFragment(new OfficialGroupMeetingsFragment(), R.id.activity_container);
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    private void onSearchClick(){
        SearchActivity.start(this,4);
    }
}
