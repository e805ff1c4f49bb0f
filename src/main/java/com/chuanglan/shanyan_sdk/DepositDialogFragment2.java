/*
 * Dialog that shows a deposit amount and lets the user confirm paying it. newInstance stores a
 * CreditInfoBean under the key "data", and onPageCreate reads it back to fill the labels and the
 * formatted amount. Confirming starts payment on the view model and then closes the dialog.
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
import com.zentarex.yj.common.bean.CreditInfoBean;

public class DepositDialogFragment2 extends BaseDialogFragment<AuctionBidPresenter, DepositDialogBinding> {
    public static DepositDialogFragment2 newInstance(CreditInfoBean creditInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", creditInfo);
        DepositDialogFragment2 fragment = new DepositDialogFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AuctionBidPresenter createViewModel(@NonNull ViewModelStoreOwner storeOwner) {
        // The hosting activity is passed as the store owner in place of the storeOwner argument.
        return (AuctionBidPresenter) super.createViewModel(getActivity());
    }

    @Override
    public int getLayout() {
        return R.layout.pay_deposit;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // The arguments must hold the bean under "data", as newInstance puts it. The same instance
        // is captured by the confirm listener below.
        CreditInfoBean creditInfo = (CreditInfoBean) getArguments().getSerializable("data");
        mView.tvConfirm.setText("确认缴纳");
        mView.tvTitle.setText("缴纳保证金");
        mView.tvPriceLabel.setText("保证金");
        mView.tvRule.setText("查看保证金规则");
        mView.tvPrice.setText(AppCommonUtils.formatCny(creditInfo.getDepositAmount()));
        mView.tvConfirm.setOnClickListener((view) -> {
            onConfirmClick(creditInfo, view);
        });
        // Taps on the rule text are handled by the view model's own listener, not by this dialog.
        mView.tvRule.setOnClickListener(mVM.fragmentClickListener);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(CreditInfoBean creditInfo, View v) {
        // Payment is started before dismiss, and the click is tracked last, after the dialog has
        // closed.
        mVM.startPayment(creditInfo);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
