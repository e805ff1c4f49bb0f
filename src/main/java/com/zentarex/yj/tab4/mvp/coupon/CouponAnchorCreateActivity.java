/*
 * Presents two choices for creating a coupon and sends each to the same screen,
 * CouponFullCutCreateActivity, which tells them apart only by the integer type placed in its
 * intent.
 */
package com.zentarex.yj.tab4.mvp.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.ActivityCouponAnchorCreateBinding;
import com.chuanglan.shanyan_sdk.AdapterItems;
import com.zentarex.yj.R;

public class CouponAnchorCreateActivity extends BaseVMActivity<AdapterItems, ActivityCouponAnchorCreateBinding> {
    @Override
    public int getLayout() {
        return R.layout.activity_coupon_anchor_create;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("创建优惠券");
        // mView.b passes type 0, which the next screen titles 出售满减券; the mView.a listener below
        // passes type 1, titled 无门槛优惠券.
        mView.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(CouponFullCutCreateActivity.createIntent(0));
            }
        });
        mView.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(CouponFullCutCreateActivity.createIntent(1));
            }
        });
    }
}
