/*
 * Abstract data-binding base for a layout of a toolbar, three cards, a recycler list and a frame
 * container, with a bindable FinancialLoanViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.AutoToolbar;
import com.zentarex.yj.finance.FinancialLoanViewModel;

public abstract class FinanceBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardBottom;
    @NonNull
    public final CardView cardMiddle;
    @NonNull
    public final CardView cardTop;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AutoToolbar toolbar;
    @Bindable
    public FinancialLoanViewModel viewModel;

    /**
     * The parameter order differs from the field order, with the frame first and the toolbar last,
     * so callers must pass the views in that sequence.
     */
    public FinanceBinding(Object obj, View view, int i, FrameLayout frameLayout, CardView topCard, CardView middleCard, CardView bottomCard, RecyclerView recyclerView, AutoToolbar autoToolbar) {
        super(obj, view, i);
        this.frameContainer = frameLayout;
        this.cardTop = topCard;
        this.cardMiddle = middleCard;
        this.cardBottom = bottomCard;
        this.recyclerView = recyclerView;
        this.toolbar = autoToolbar;
    }
}
