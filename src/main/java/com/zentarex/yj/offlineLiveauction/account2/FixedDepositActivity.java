/*
 * Shows the deposit screen for one meeting. The intent's meeting id goes to DepositDialogViewModel
 * and its tipsAdapter is attached to the view. Data is loaded through mVM.loadData(), and a tap on
 * mView.a opens DepositRecordActivity with the same id.
 */
package com.zentarex.yj.offlineLiveauction.account2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.DepositDialogViewModel;
import com.chuanglan.shanyan_sdk.ActDepositBinding;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;

public class FixedDepositActivity extends BaseVMActivity<DepositDialogViewModel, ActDepositBinding> {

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
        // Falls back to 0 when the "id" extra is missing, and that 0 is what reaches mVM and the
        // record screen.
        int meetingId = getIntent().getIntExtra("id", 0);
        // The id is stored on mVM before mVM.loadData() runs; the record screen later reads it back from
        // mVM.meetingId, not from the intent.
        mVM.meetingId = meetingId;
        mView.d.setAdapter(mVM.tipsAdapter);
        mView.a.setOnClickListener(this::onDepositRecordClick);
        mVM.loadData();
    }

    private void onDepositRecordClick(View view) {
        startActivity(DepositRecordActivity.createIntent(mVM.meetingId));
    }
}
