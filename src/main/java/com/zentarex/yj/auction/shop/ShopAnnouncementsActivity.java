/*
 * Shows the shop's sale notice, which mVM.loadNotice() loads into mVM.noticeText, and lets the
 * user delete it after a confirmation dialog. Every change to the notice text recounts it and
 * turns mView.a on or off, so clearing the text also disables it.
 */
package com.zentarex.yj.auction.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.AcShopAnnounceBinding;
import com.chuanglan.shanyan_sdk.ShopNoticeViewModel;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

/**
 * 出售活动公告
 */
public class ShopAnnouncementsActivity
        extends BaseVMActivity<ShopNoticeViewModel, AcShopAnnounceBinding> {

    public static Intent newIntent() {
        return new Intent(BaseApplication.getInstance(), ShopAnnouncementsActivity.class);
    }

    @Override
    public int getLayout() {
        return R.layout.ac_shop_announce;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("出售活动公告");
        mVM.noticeText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                // A null or "" text gives false, the bg_radius_4_acacac background and a
                // non-clickable mView.a. Any non-empty text gives the other background and makes
                // mView.a clickable.
                boolean canPublish = text != null && text.length() > 0;
                mVM.updateCount();
                mView.a.setBackgroundResource(
                        canPublish ? R.drawable.bg_radius_4_b79b5b : R.drawable.bg_radius_4_acacac);
                mView.a.setClickable(canPublish);
            }
        });
        mVM.loadNotice();
        mView.b.setOnClickListener(this::showDeleteDialog);
    }

    @SensorsDataInstrumented
    private void showDeleteDialog(View v) {
        new AlertDialogBuilder(this).create()
                .setMessage("确认删除公告吗？")
                .setOkButton("确认", confirmView -> clearNotice(confirmView))
                .setCancelButton("取消", null)
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void clearNotice(View v) {
        // Setting "" first fires the observer from onPageCreate, which disables mView.a. Only then
        // does saveNotice() run and the page return to editing with the publish label.
        mVM.noticeText.setValue("");
        mVM.saveNotice();
        mVM.publishText.setValue("发布");
        mVM.isEditing.setValue(Boolean.TRUE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

 
}
