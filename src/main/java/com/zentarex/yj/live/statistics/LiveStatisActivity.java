/*
 * Opens the statistics screen for one broadcast. newIntent or createIntent stores the live id in
 * the "liveId" extra, and onPageCreate reads it back and asks LiveViewModel2 to load the figures
 * for it.
 */
package com.zentarex.yj.live.statistics;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chuanglan.shanyan_sdk.LiveViewModel2;
import com.example.commonlibrary.BaseApplication;
import com.norvonor.base.BaseVMActivity;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveHistoryBean;

/**
 * One live broadcast's statistics (orders, amounts, red packets), loaded for the "liveId" extra;
 * the live_statis layout binds them from LiveViewModel2.
 */
public class LiveStatisActivity extends BaseVMActivity<LiveViewModel2, ViewDataBinding> {

    public static Intent newIntent(int liveId) {
        Intent intent = new Intent(BaseApplication.getInstance(), LiveStatisActivity.class);
        intent.putExtra("liveId", liveId);
        // The intent is built on the application context, so NEW_TASK is what lets it start from
        // outside an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent createIntent(LiveHistoryBean bean) {
        return newIntent(bean.liveId);
    }

    @Override
    public int getLayout() {
        return R.layout.live_statis;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        // When the extra is missing, getIntExtra gives 0, and 0 is then sent as the live id.
        mVM.loadStatistics(getIntent().getIntExtra("liveId", 0));
    }
}
