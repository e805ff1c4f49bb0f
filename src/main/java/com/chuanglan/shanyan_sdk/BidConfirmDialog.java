/*
 * Confirmation dialog for placing a bid at the presenter's next bid price, reusing the deposit
 * layout with bid-specific texts. onPageCreate reads the price once and wires the confirm and rule
 * clicks. The confirm click places the bid with that captured price, dismisses the dialog, then
 * reports the click to Sensors tracking.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class BidConfirmDialog extends BaseDialogFragment<AuctionBidPresenter,DepositDialogBinding> {

    public static BidConfirmDialog newInstance() {
        Bundle arguments = new Bundle();
        BidConfirmDialog fragment = new BidConfirmDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public AuctionBidPresenter createViewModel(@NonNull ViewModelStoreOwner viewModelStoreOwner) {
        // Hands the host activity to the base method instead of the given owner, so the presenter
        // is resolved against the activity.
        return (AuctionBidPresenter) super.createViewModel(getActivity());
    }

    @Override
    public int getLayout() {
        return R.layout.pay_deposit;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // Read once; a later change in the presenter does not change the amount that the confirm
        // click bids.
        long price = mVM.getNextBidPrice();
        mView.tvConfirm.setText("确认出价");
        mView.tvTitle.setText("抢拍价确认");
        mView.tvPriceLabel.setText("您的抢拍价");
        mView.tvRule.setText("出价即表示同意《交易规则》");
        mView.tvPrice.setText(AppCommonUtils.formatCny(price));
        mView.tvConfirm.setOnClickListener(v -> onConfirmClick(price, v));
        mView.tvRule.setOnClickListener(mVM.manageClickListener);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(long price, View v) {
        mVM.placeBid(price);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
