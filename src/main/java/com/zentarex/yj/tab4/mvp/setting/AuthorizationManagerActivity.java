/*
 * Screen titled 授权管理 with one phone entry that opens the shared authorization dialog. BaseActivity
 * drives setup: initData sets a title with a back button and wires rl_phone, and
 * getContentLayoutId supplies screen_authorization. onClick shows the dialog through its singleton
 * with this activity and a listener whose body is empty.
 */
package com.zentarex.yj.tab4.mvp.setting;

import android.view.View;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AuthorizationDialog;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;

/**
 * 授权管理
 */
public class AuthorizationManagerActivity extends BaseActivity implements  View.OnClickListener {
    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("授权管理");
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        findViewById(R.id.rl_phone).setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.screen_authorization;
    }

    @Override
    public void updateData(final Object o){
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
    public void onClick(View v) {
        if (v.getId() == R.id.rl_phone){
            AuthorizationDialog.getInstance().showDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
