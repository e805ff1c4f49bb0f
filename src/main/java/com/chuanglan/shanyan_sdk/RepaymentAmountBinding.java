/*
 * Keeps the fee list view c and the bindable feeDetail, and leaves the setter a to a subclass. In
 * the shown subclass, a stores the detail, marks it dirty and schedules the text update.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.common.bean.financial.LoanFeeDetail;

/**
 * Base binding of repayment_amount (LoanFeeDialog): the fee list c; a(detail) binds the fee detail.
 */
public abstract class RepaymentAmountBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView c;

    @Bindable
    public LoanFeeDetail feeDetail;

    public RepaymentAmountBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView c) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
    }

    public abstract void a(@Nullable LoanFeeDetail feeDetail);
}
