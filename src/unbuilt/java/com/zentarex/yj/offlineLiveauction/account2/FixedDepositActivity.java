package com.zentarex.yj.offlineLiveauction.account2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.hy1;
import com.chuanglan.shanyan_sdk.ya;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;

public class FixedDepositActivity extends BaseVMActivity<hy1, ya> {

    public static Intent createIntent(int meetingId) {
        Intent intent = new Intent(BaseApplication.getInstance(), FixedDepositActivity.class);
        intent.putExtra("id", meetingId);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.act_deposit;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        // This is 0 if the "id" extra is missing.
        int meetingId = getIntent().getIntExtra("id", 0);
        // The id is stored on mVM before mVM.a() runs; the record screen later reads it back from
        // mVM.c, not from the intent.
        mVM.c = meetingId;
        mView.d.setAdapter(mVM.e);
        mView.a.setOnClickListener(this::onDepositRecordClick);
        mVM.a();
    }

    private void onDepositRecordClick(View view) {
        startActivity(DepositRecordActivity.createIntent(mVM.c));
    }
}
