/*
 * Live certification screen that passes the anchor status from its intent to the view model and
 * closes itself when EventBus code 107 arrives.
 */
package com.zentarex.yj.live.launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.TripleTextBinding;
import com.chuanglan.shanyan_sdk.LiveApplyViewModel;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.AnchorStatus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveCertifyActivity extends BaseVMActivity<LiveApplyViewModel, TripleTextBinding> {

    public static Intent newIntent(AnchorStatus anchorStatus) {
        Intent intent = new Intent(BaseApplication.getInstance(), LiveCertifyActivity.class);
        // Stored as a Serializable extra under "data", the key onPageCreate reads back.
        intent.putExtra("data", anchorStatus);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.live_certify;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("直播认证");
        AnchorStatus anchorStatus = (AnchorStatus) getIntent().getSerializableExtra("data");
        // If the extra is missing, applyAnchorStatus receives null.
        mVM.applyAnchorStatus(anchorStatus);
    }

    // 107: a new live has been created
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewLive(EventBusMessage event) {
        // Any other code leaves the screen open. Receiving events at all depends on
        // isRegisterEventBus returning true.
        if (event.eventCode == 107) {
            finish();
        }
    }
}
