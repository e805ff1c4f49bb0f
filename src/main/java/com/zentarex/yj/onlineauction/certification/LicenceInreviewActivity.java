/*
 * Shows the "licence in review" state of seller certification. It fills the tip text with the
 * applyTime of the AuctionAuthorityBean passed under "data".
 */
package com.zentarex.yj.onlineauction.certification;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.DoneItemBindingBase;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;

public class LicenceInreviewActivity extends EmptyVMActivity<DoneItemBindingBase> {
    public static Intent createIntent(AuctionAuthorityBean bean) {
        Intent intent = new Intent(BaseApplication.getInstance(), LicenceInreviewActivity.class);
        intent.putExtra("data", bean);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.licence_in_review;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("商家认证");
        AuctionAuthorityBean bean = (AuctionAuthorityBean) getIntent().getSerializableExtra("data");
        // With no bean or no applyTime, the tip keeps its layout text, because the string resource
        // needs the time as its argument.
        if (bean != null && bean.applyTime != null)
            mView.ivTips.setText(getString(R.string.seller_certify_done, bean.applyTime));
    }

}
