/*
 * A non-cancelable-by-outside-touch dialog that shows one IncomeDetail. newInstance stores the
 * detail in the arguments under "data", and onPageCreate reads it back and passes it to the view.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.order.IncomeDetail;

public class ActualPaymentDialog extends BaseDialogFragment<AdapterItems, ActualPaymentView> {
    @Override
    public int getLayout() {
        return R.layout.actual_payment;
    }

    public static ActualPaymentDialog newInstance(IncomeDetail item) {
        
        Bundle args = new Bundle();
        // Keeping the detail in the arguments lets it survive re-creation of the fragment.
        args.putSerializable("data",item);
        ActualPaymentDialog fragment = new ActualPaymentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelableOnTouchOutside(false);
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // Assumes creation through newInstance; without arguments, getArguments returns null.
        IncomeDetail data = (IncomeDetail) getArguments().getSerializable("data");
        mView.setIncomeDetail(data);
    }
}
