/*
 * Shows a system message list whose kind comes from the int "type" extra: getStartIntent stores
 * it, and initView reads it back, picks the header title from it and passes it to
 * NewsSystemListFragment. The fragment does the loading; the activity's own data hooks are empty.
 */
package com.zentarex.yj.tab4.mvp.message.system;

import android.content.Intent;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.NewsSystemListFragment;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;

public class NewsSystemActivty extends BaseActivity {
    NewsSystemListFragment f;

    public static Intent getStartIntent(int type) {
        Intent intent = new Intent(BaseApplication.getInstance(), NewsSystemActivty.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing extra defaults to 0, so a plain launch gets the announcements title; any
        // non-zero type gets the service notice title.
        int type = getIntent().getIntExtra("type", 0);

        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle(type==0?"官方公告":"服务通知");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        f = NewsSystemListFragment.newInstance( type);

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
    public void updateData(Object data) {

    }
}
