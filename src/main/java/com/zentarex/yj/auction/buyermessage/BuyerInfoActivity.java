/*
 * Shows a user's detailed info. It reads the PersonalInfo stored under "info", the key that
 * BuyerBreakContactActivity.startWithInfo fills, and sets it on the view model's personalInfo for
 * the layout to bind.
 */
package com.zentarex.yj.auction.buyermessage;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.BuyerInfoViewModel;
import com.chuanglan.shanyan_sdk.AcShopInfoBinding;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PersonalInfo;

public class BuyerInfoActivity extends BaseVMActivity<BuyerInfoViewModel, AcShopInfoBinding> {
    @Override
    public int getLayout() {
        return R.layout.ac_buyer_info;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        setTitle("个人详细信息");

        // If the intent has no "info" extra, getSerializableExtra returns null, and null is set on
        // the view model.
        PersonalInfo personalInfo = (PersonalInfo) getIntent().getSerializableExtra("info");
        mVM.personalInfo.setValue(personalInfo);
    }
}
