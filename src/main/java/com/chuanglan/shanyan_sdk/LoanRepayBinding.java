package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.AutoToolbar;
import com.zentarex.yj.finance.LoanApplyViewModel;

/**
 * Base of the loan binding (LoanRepayBindingImpl, layout create_loan), on top of the screen's
 * binding (CreateLoanBinding): the first grid handed up is the screen's e (periods), the second its f (rates).
 */
public abstract class LoanRepayBinding extends CreateLoanBinding {
    @NonNull
    public final FrameLayout btm;
    @NonNull
    public final CardView frame1;
    @NonNull
    public final CardView frame2;
    @NonNull
    public final CardView frame3;
    @NonNull
    public final RecyclerView primaryGrid;
    @NonNull
    public final RecyclerView secondaryGrid;
    @NonNull
    public final AutoToolbar toolbar;
    @Nullable
    public LoanApplyViewModel mViewModel;

    public LoanRepayBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout btm, CardView frame1, CardView frame2, CardView frame3,
            RecyclerView primaryGrid, RecyclerView secondaryGrid, AutoToolbar toolbar) {
        super(bindingComponent, root, localFieldCount, primaryGrid, secondaryGrid);
        this.btm = btm;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.primaryGrid = primaryGrid;
        this.secondaryGrid = secondaryGrid;
        this.toolbar = toolbar;
    }
}
