package com.zentarex.yj.tab4.mvp.message.like;

import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;

import uikit.TitleBarConfig;

/**
 * Hosts LikeFragment in activity_container under a title bar with a back button. All setup happens
 * in initView.
 */
public class LikeActivity extends BaseActivity {
    public LikeFragment likeFragment;

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean hasTitleBar() {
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
        TitleBarConfig config = new TitleBarConfig();
        config.setTitle(getString(R.string.news_page_zan_title));
        config.setShowBack(true);
        setTitleBar(config);
        likeFragment = LikeFragment.newInstance();
        loadFragment(likeFragment, R.id.activity_container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_like;
    }
}
