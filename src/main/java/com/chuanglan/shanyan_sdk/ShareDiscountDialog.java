/*
 * Shows a share-for-discount dialog for one auction, driven by a view model. newInstance puts the
 * AuctionBean in the arguments; onPageCreate hands it to the view model, starts loadShareStatus
 * and observes the status and discount LiveData, whose values redraw the dialog through
 * showShareStatus and showDiscountInfo. The dialog is registered on the event bus, so a WeiXin
 * event of type 2 with error code 0 reports a successful share to the view model.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zentarex.yj.auction.share.ShareDiscountDetailActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.ConfigBean;
import com.zentarex.yj.common.bean.auction.ShareDiscount;
import com.zentarex.yj.common.bean.auction.ShareStatus;
import com.zentarex.yj.wxapi.bean.WeiXin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareDiscountDialog extends BaseDialogFragment<ShareDiscountViewModel, DialogShareDiscountBinding> {
    public static ShareDiscountDialog newInstance(AuctionBean auctionBean) {
        Bundle bundle = new Bundle();
        // The data key must match the one onPageCreate reads back.
        bundle.putSerializable("data", auctionBean);
        ShareDiscountDialog dialog = new ShareDiscountDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(final WeiXin weiXin) {
        if (weiXin.getType() == 2 && weiXin.getErrCode() == 0) {
            mVM.onShareSuccess();
        }
    }

    @Override
    public int getLayout() {
        return com.zentarex.yj.R.layout.dialog_share_discount;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // Requires the dialog to have been built by newInstance, since the arguments bundle is
        // read without a null check.
        mVM.auctionBean = (AuctionBean) getArguments().getSerializable("data");
        mVM.loadShareStatus();
        // Observers are tied to this dialog's lifecycle, and each new status or discount value
        // redraws the layouts below.
        mVM.statusData.observe(this, this::showShareStatus);
        mVM.discountData.observe(this, this::showDiscountInfo);
    }

    public final void showShareStatus(ShareStatus status) {
        // Both layouts are hidden first so only the branch's own layout shows; a status outside 0
        // to 2 leaves both hidden and the button unchanged.
        hideView(mView.tipsLayout, mView.maxDiscountLayout);
        final ConfigBean configBean = UserCache.getInstance().getConfigBean();
        switch (status.status) {
            case 0:
                mView.tipsTitle.setText("出价后可分享好友助力");
                showView(mView.getRoot(), mView.tipsLayout);
                mView.actionButton.setText("现在出价");
                // %% yields a literal percent sign, so a ratio of 10 gives ·最高可减中拍金额10%·.
                mView.tipsSubtitle.setText(String.format("·最高可减中拍金额%s%%·", configBean.shareDiscountRatio));
                mView.actionButton.setOnClickListener(mVM.bidClickListener);
                break;
            case 1:
                showView(mView.getRoot(), mView.maxDiscountLayout);
                mView.actionButton.setText("分享");
                mView.maxDiscountText.setText(AppCommonUtils.formatYuan(status.maxDiscountAmount));
                mView.actionButton.setOnClickListener(mVM.shareClickListener);
                break;
            case 2:
                // Status 2 replaces the dialog with the detail screen for status.id.
                startActivity(ShareDiscountDetailActivity.newIntent(status.id));
                dismiss();
                break;
        }
    }

    public final void showDiscountInfo(ShareDiscount discount) {
        // Switches from the max-discount layout to the tips layout and points the button at
        // sharing again.
        hideView(mView.maxDiscountLayout);
        showView(mView.tipsLayout);
        mView.actionButton.setText("继续分享");
        mView.tipsTitle.setText(String.format("恭喜获得%s元立减奖励", AppCommonUtils.formatYuan(discount.hasDiscountAmount)));
        mView.tipsSubtitle.setText(String.format("·邀请好友助力可再减%s元·", AppCommonUtils.formatYuan(discount.remainDiscountAmount)));
        mView.actionButton.setOnClickListener(mVM.shareClickListener);
    }
}
