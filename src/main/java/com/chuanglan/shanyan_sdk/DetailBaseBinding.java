package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.common.bean.financial.LoanInfo;
import com.zentarex.yj.finance.RepaymentViewModel;

/**
 * Base of the pawn-repayment binding (RepaymentDetailBinding3): its two variables, on top of the
 * screen's binding (ActRepayPawnBinding) that holds the fee list.
 */
public abstract class DetailBaseBinding extends ActRepayPawnBinding {
    @Nullable
    public LoanInfo loanInfo;
    @Nullable
    public RepaymentViewModel viewModel;

    public DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView a) {
        super(bindingComponent, root, localFieldCount, a);
    }
}
