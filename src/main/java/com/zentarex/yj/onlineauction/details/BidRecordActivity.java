/*
 * Shows a bid-record page. It reads the meeting's integer "ID" extra, sets a back-enabled header
 * titled 出价记录, and puts a BidRecordListFragment2 built for that id into the shared container
 * layout.
 */
package com.zentarex.yj.onlineauction.details;

import androidx.fragment.app.Fragment;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.BidRecordListFragment2;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;

/**
 * 出价纪录单页面
 */

public class BidRecordActivity extends BaseActivity {
    public int recordId;

    @Override
    public void initData() {
        HeaderConfig title = new HeaderConfig();
        title.setTitle("出价记录");
        title.setShowBack(true);
        applyHeaderConfig(title);

        // A missing "ID" extra yields 0, and 0 is passed on to the fragment unchanged.
        recordId = getIntent().getIntExtra("ID", 0);
        Fragment fragment = BidRecordListFragment2.newInstance(recordId, 0);

        replaceFragment(fragment, R.id.activity_container);
    }

    @Override
    public void initView() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_common;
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
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void updateData(Object o) {

    }
}
