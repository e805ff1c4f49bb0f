/*
 * Shows the selected live account info. It asks its view model to load that info when created, and
 * again each time the activity comes back from being stopped. While the screen exists, the view
 * model holds a MediaTaker built on this activity.
 */
package com.zentarex.yj.live.shop;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.LiveInfoBinding;
import com.chuanglan.shanyan_sdk.LiveInfoViewModel;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.util.media.MediaTaker;

public class LiveInfoActivity extends BaseVMActivity<LiveInfoViewModel, LiveInfoBinding> {

    @Override
    public int getLayout() {
        return R.layout.live_room_info;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("精选直播账号");
        // The MediaTaker needs this activity, so it is made here and set to null in onPageDestroy.
        // That way the view model does not keep the destroyed activity.
        mVM.mediaTaker = new MediaTaker(this, null);
        mVM.loadLiveInfo();
    }

    @Override
    public void onPageDestroy() {
        mVM.mediaTaker = null;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs only when a stopped activity returns, so the info is fetched again each
        // time the user comes back to this screen.
        mVM.loadLiveInfo();
    }

    public static Intent createIntent() {
        return new Intent(BaseApplication.getInstance(), LiveInfoActivity.class);
    }
}
