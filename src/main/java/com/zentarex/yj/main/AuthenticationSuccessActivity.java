package com.zentarex.yj.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.RealNameInfoViewModel;
import com.chuanglan.shanyan_sdk.ActivityAuthenticationSuccessBinding;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.RealNameStatusBean;

/**
 * Real-name identity result page. It shows a bean handed in by the caller, or falls back to mVM.loadInfo.
 */
public class AuthenticationSuccessActivity extends BaseVMActivity<RealNameInfoViewModel, ActivityAuthenticationSuccessBinding> {
    /**
     * Built from the application context. A null bean is left out of the extras, which sends
     * onPageCreate to the mVM.loadInfo branch.
     */
    public static Intent createIntent(RealNameStatusBean realNameStatusBean) {
        Intent intent = new Intent(BaseApplication.getInstance(), AuthenticationSuccessActivity.class);
        if (realNameStatusBean != null) {
            intent.putExtra("data", realNameStatusBean);
        }
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_authentication_success;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("身份信息");
        Intent intent = getIntent();
        RealNameStatusBean bean = (RealNameStatusBean)intent.getSerializableExtra("data");

        // A passed bean goes to mVM.showInfo. Without one, mVM.loadInfo is called instead.
        if (null != bean) {
            mVM.showInfo(bean);
        } else {
            mVM.loadInfo();
        }
    }
}
