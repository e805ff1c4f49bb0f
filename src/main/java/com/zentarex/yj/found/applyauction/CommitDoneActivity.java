/*
 * Confirmation page shown once a cooperation request has been sent: it takes its title from the
 * intent, shows a fixed notice and closes when button a is tapped.
 */
package com.zentarex.yj.found.applyauction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.SellerCertifyDoneBinding;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class CommitDoneActivity extends EmptyVMActivity<SellerCertifyDoneBinding> {
    @Override
    public int getLayout() {
        return R.layout.seller_certify_done;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        // Reads the extra written by createIntent; an intent started without it yields a null
        // title.
        setTitle(getIntent().getStringExtra("title"));
        mView.d.setText("合作意向已提交申请，平台将尽快联系您，请耐心等候");
        mView.a.setOnClickListener(v -> onCloseClick(v));
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        // Closing just finishes this page; nothing is passed back to the caller.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static Intent createIntent(String title) {
        Intent intent = new Intent(BaseApplication.getInstance(), CommitDoneActivity.class);
        intent.putExtra("title", title);
        return intent;
    }
}
