package com.zentarex.yj.live.silence;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.BlackListPresenter;
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase;
import com.example.commonlibrary.BaseApplication;
import com.norvonor.refresh.RefreshActivity;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BlackListBean;

/**
 * The users someone has put on a black list, page by page. The "type" extra picks the list: 1 the
 * live room's, 2 the user's own (see BlackListPresenter for the request type each maps to).
 */
public class BlackListActivity extends RefreshActivity<BlackListPresenter, SimpleRefreshActBindingBase> {

    public static Intent newIntent(int type) {
        Intent intent = new Intent(BaseApplication.getInstance(), BlackListActivity.class);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent createIntent(int type) {
        return newIntent(type);
    }

    /** Rows show the bound user only, in item_blackuser. */
    public final BaseRecyclerAdapter2<BlackListBean> adapter = new BaseRecyclerAdapter2<BlackListBean>(R.layout.item_blackuser) {
    };

    @Override
    public int getLayout() {
        return R.layout.simple_refresh_act;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        setTitle("黑名单");
        mVM.pageType = getIntent().getIntExtra("type", 0);
        mVM.refreshHelper.setSelectionConfig(adapter);
        mView.a.setLayoutManager(new LinearLayoutManager(this));
        mView.a.setAdapter(mVM.refreshHelper);
    }
}
