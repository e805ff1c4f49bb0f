/*
 * Hosts a bid record list in the shared container layout. createIntent packs an auction id and a
 * youpin flag into extras. initData reads them back, each defaulting to 0 when absent, sets a
 * titled header with a back button, and swaps a BidRecordListFragment2 built from both values into
 * R.id.activity_container. The activity itself does no view setup and no data updates.
 */
package com.zentarex.yj.tab2.mvp.autiondetail;

import android.content.Intent;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.BidRecordListFragment2;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;

public class AuctionRecordActivity extends BaseActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void initData() {
        HeaderConfig config = new HeaderConfig();
        config.setTitle("竞拍记录");
        config.setShowBack(true);
        applyHeaderConfig(config);

        Intent intent = getIntent();
        // Both values are kept in public fields as well as passed to the fragment, so they stay
        // readable after initData.
        auctionId = intent.getIntExtra("ID", 0);
        youpin = intent.getIntExtra("isYoupin", 0);
        replaceFragment(BidRecordListFragment2.newInstance(auctionId, youpin), R.id.activity_container);
    }

    public int auctionId;
    public int youpin;

    /**
     * The keys "ID" and "isYoupin" must match the ones initData reads. The intent is built from
     * the application context.
     */
    public static Intent createIntent(int id, int youpin) {
        Intent i = new Intent(BaseApplication.getInstance(), AuctionRecordActivity.class);
        i.putExtra("ID", id);
        i.putExtra("isYoupin", youpin);
        return i;
    }

    @Override
    public void initView() {

    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }
}
