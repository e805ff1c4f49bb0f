/*
 * Shows the user's own collection. The view model loads the auction info when the page is created
 * and again on every return from the stopped state. A button opens a show-only dialog of
 * historical catalog entries.
 */
package com.zentarex.yj.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.AcMyAllAntiqueBinding;
import com.chuanglan.shanyan_sdk.MyAuctionViewModel;
import com.chuanglan.shanyan_sdk.CatalogHistoryDialogFragment;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zentarex.yj.R;

/**
 * 我的藏品
 */
public class MyAllAntiqueActivity extends BaseVMActivity<MyAuctionViewModel, AcMyAllAntiqueBinding> {

    public static Intent createIntent() {
        Intent intent = new Intent(BaseApplication.getInstance(), MyAllAntiqueActivity.class);
        // NEW_TASK is required because the intent is built on the application context, which may
        // later be used to start the activity from outside any activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyAllAntiqueActivity.class));
    }


    @Override
    public int getLayout() {
        return R.layout.ac_my_all_antique;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        mVM.loadAuctionInfo();
        //点击查看历史藏品
        mView.g.setOnClickListener(view -> {
            CatalogHistoryDialogFragment.newShowOnlyInstance(true).show(getSupportFragmentManager(), "historyCatalog");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * onRestart does not run on first creation, so mVM.loadAuctionInfo() runs once in onPageCreate and again
     * each time the page returns from the stopped state.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        mVM.loadAuctionInfo();
    }
}
