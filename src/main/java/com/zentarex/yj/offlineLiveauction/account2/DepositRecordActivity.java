/*
 * Puts AccountRecordFragment into R.id.container, passing it the intent's meeting id and
 * showBottom=false as fragment arguments.
 */
package com.zentarex.yj.offlineLiveauction.account2;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.ActDepositRecBinding;
import com.chuanglan.shanyan_sdk.AccountRecordFragment;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;

/**
 * Hosts the AccountRecordFragment fragment for one meeting's deposit records.
 */
public class DepositRecordActivity extends EmptyVMActivity<ActDepositRecBinding> {

    public static Intent createIntent(int meetingId) {
        Intent intent = new Intent(BaseApplication.getInstance(), DepositRecordActivity.class);
        intent.putExtra("id", meetingId);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.act_deposit_rec;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        int meetingId = getIntent().getIntExtra("id", 0);
        Bundle params = new Bundle();
        params.putInt("meetingId", meetingId);
        params.putBoolean("showBottom", false);
        // replace with a class lets the FragmentManager create the fragment and set params as its
        // arguments; the tag "acz" names it for later lookup. A missing id extra gives meetingId
        // 0.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, AccountRecordFragment.class, params, "acz").commit();
    }


}
