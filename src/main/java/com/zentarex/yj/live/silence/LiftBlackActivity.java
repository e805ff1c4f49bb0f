package com.zentarex.yj.live.silence;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.BlacklistViewModel;
import com.chuanglan.shanyan_sdk.CheckSwitchBindingBase;
import com.example.commonlibrary.BaseApplication;
import com.norvonor.base.BaseVMActivity;
import com.zentarex.yj.R;

/**
 * A seller's ban settings for one buyer: the buyer's picture, name and buying record, and the two
 * switches that ban them from resale buying and from speaking and buying in the live room (and
 * lift those bans). The buyer comes as the "userId" extra.
 */
public class LiftBlackActivity extends BaseVMActivity<BlacklistViewModel, CheckSwitchBindingBase> {

    public static Intent newIntent(int userId) {
        Intent intent = new Intent(BaseApplication.getInstance(), LiftBlackActivity.class);
        intent.putExtra("userId", userId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent createIntent(int userId) {
        return newIntent(userId);
    }

    @Override
    public int getLayout() {
        return R.layout.act_lift_blacklist;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        mVM.loadBlacklistStatus(getIntent().getIntExtra("userId", 0));
    }
}
