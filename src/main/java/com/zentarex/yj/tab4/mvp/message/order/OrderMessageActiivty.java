/*
 * Shows a header with the order-news title and a back arrow, then places a NewsSystemFragment in
 * the activity_container view of the activity_news_system layout. initData and updateData are
 * empty, so all content comes from the fragment; the activity only sets up the header and the
 * container.
 */
package com.zentarex.yj.tab4.mvp.message.order;

import android.content.Intent;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.NewsSystemFragment;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;

public class OrderMessageActiivty extends BaseActivity {

    NewsSystemFragment f;

    /**
     * Built on the application context, so a caller needs no Activity at hand to create the
     * intent.
     */
    public static Intent getStartIntent(){
        Intent intent = new Intent(BaseApplication.getInstance(),OrderMessageActiivty.class);
        return intent;
    }
    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle(getString(R.string.news_order_title));
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        f = NewsSystemFragment.newInstance();
        replaceFragment(f, R.id.activity_container);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_news_system;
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
    public void updateData(Object o) {

    }
}
