/*
 * Hosts LikeFragment in activity_container under a header with a back button. The header and
 * fragment are set up in initView rather than initData, and each call places a new fragment
 * instance.
 */
package com.zentarex.yj.tab4.mvp.message.like;

import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;

import com.chuanglan.shanyan_sdk.HeaderConfig;

public class LikeActivity extends BaseActivity {
    public LikeFragment likeFragment;

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void updateData(Object obj) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        HeaderConfig config = new HeaderConfig();
        config.setTitle(getString(R.string.news_page_zan_title));
        config.setShowBack(true);
        applyHeaderConfig(config);
        likeFragment = LikeFragment.newInstance();
        replaceFragment(likeFragment, R.id.activity_container);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_like;
    }
}
