/*
 * Reminder screen shown before a live room is applied for. It copies the anchor status and apply
 * request from the intent into the view model and asks it whether a charge is due. It then reacts
 * to two signals: a required charge opens a dialog leading to CreateLiveChargeActivity, and a
 * coupon reminder opens a message that links to the coupon screen. Payment success comes back as
 * EventBus code 106 and is passed to the view model.
 */
package com.zentarex.yj.live.launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver;
import com.chuanglan.shanyan_sdk.CreateLiveTipsViewModel;
import com.chuanglan.shanyan_sdk.LiveStartTipsBinding;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.AnchorStatus;
import com.zentarex.yj.common.bean.live.ApplyliveReq;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.usercenter.coupon.CouponActivity;
import com.zentarex.yj.widget.CommonDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateLiveTipsActivity extends BaseVMActivity<CreateLiveTipsViewModel, LiveStartTipsBinding> {

    /**
     * Both objects travel as Serializable extras under "ancs" and "request", the keys onPageCreate
     * reads back.
     */
    public static Intent newIntent(AnchorStatus anchorStatus, ApplyliveReq req) {
        Intent intent = new Intent(BaseApplication.getInstance(), CreateLiveTipsActivity.class);
        intent.putExtra("ancs", anchorStatus);
        intent.putExtra("request", req);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.live_start_tips;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("温馨提醒");

        // Both extras are stored on the view model before askChargeIfDue() runs.
        mVM.anchorStatus = (AnchorStatus) getIntent().getSerializableExtra("ancs");
        mVM.applyRequest = (ApplyliveReq) getIntent().getSerializableExtra("request");
        mVM.askChargeIfDue();
        // anchorStatus is dereferenced here, so the launching intent must carry a non-null "ancs"
        // extra, as newIntent supplies. In fx mode the label is switched to the add-products text.
        if (mVM.anchorStatus.fxMode){
            mView.d.setText("添加商品");
        }

        // Each one-time charge signal opens the charge dialog; the signal's value is not used.
        mVM.chargeRequired.observe(this, new OneTimeSignalObserver(o -> {
            onChargeRequired(o);
        }));
        mVM.couponReminder.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shouldRemind) {
                // Only a true value shows the message. Its button opens the coupon screen through
                // a launcher intent built with false.
                if (shouldRemind) {
                    MessageDialog.newInstance()
                            .setMsg("818示例商城4年庆期间，需先发放店铺优惠券才可开播，发券可提高您直播间的销量；请更新到APP最新版本，并前往我-我是卖家-优惠券中发放出售优惠券")
                            .setOnClickListener(view -> {
                                startActivity(CouponActivity.CouponLauncher.buildIntent(false));
                            }).show(getSupportFragmentManager(), null);
                }
            }
        });
    }

    private void onChargeRequired(Object o) {
        showChargeDialog();
    }

    // 106: live fee has been paid
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveFeePaid(EventBusMessage event) {
        // Other event codes are ignored; 106 is posted by CreateLiveChargeActivity after a
        // successful payment.
        if (event.eventCode == 106) {
            mVM.onChargePaid();
        }
    }

    /**
     * Confirm opens the charge screen, and its success comes back here as event 106. Declining
     * calls mVM.applyLive(false) instead.
     */
    public final void showChargeDialog() {
        CommonDialog.show(this,
                "",
                "您的直播间已开通精选权限，缴费即可进入精选直播区",
                new String[]{"下次吧", "去缴费"},
                new CommonDialog.ICommonDialog2() {
                    @Override
                    public void confirm() {
                        startActivity(CreateLiveChargeActivity.newIntent());
                    }

                    @Override
                    public void onCancel() {
                        mVM.applyLive(false);
                    }

                });
    }
}
