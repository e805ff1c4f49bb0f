/*
 * Runs coupon creation for the type carried in its intent. It sets the title, starts the view
 * model's create request for that type, and lets the user pick a validity period. The chosen
 * period is written to the bound label and, converted to hours, into the request.
 */
package com.zentarex.yj.tab4.mvp.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.CouponFullCutCreateViewModel;
import com.chuanglan.shanyan_sdk.ActivityFullCutCreateBinding;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.widget.CommonSingleDialog;

public class CouponFullCutCreateActivity extends BaseVMActivity<CouponFullCutCreateViewModel, ActivityFullCutCreateBinding> {

    public static Intent createIntent(int couponType) {

        Intent intent = new Intent(BaseApplication.getInstance(), CouponFullCutCreateActivity.class);
        intent.putExtra("type", couponType);
        // With FLAG_ACTIVITY_NEW_TASK set, the intent can also be started from a non-Activity
        // context, where Android demands that flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_full_cut_create;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // A missing extra falls back to 0, the 出售满减券 type.
        int type = getIntent().getIntExtra("type", 0);
        setTitle(type == 0 ? "出售满减券" : "无门槛优惠券");
        mVM.startCreateReq(type);
        mView.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonSingleDialog.useOptionsWithSelection(mVM.validityChoices, "请选择天数").showPickDialog(CouponFullCutCreateActivity.this, new CommonSingleDialog.OnItemClickListener() {
                    @Override
                    public void onChoose(String value) {
                        mVM.chosenValidity.set(value);
                        // Labels are read as days with 天 stripped and stored as hours, e.g. 7天 → 7
                        // × 24 → "168". This writes into createReq's current value, so the request
                        // started in onPageCreate must already hold one.
                        mVM.createReq.getValue().validityTimes = "" + (Integer.parseInt(value.replace("天", "")) * 24);
                    }
                });
            }
        });
    }
}
