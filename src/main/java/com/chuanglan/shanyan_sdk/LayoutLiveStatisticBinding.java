/*
 * Holds the 23 resolved TextViews of the live statistics screen and a bindable LiveViewModel2. The
 * concrete binding looks the views up, hands them to this constructor and implements setViewModel.
 * No view is written here; filling them is left to the implementation.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the live statistics screen (live_statis): its 23 text views, in the order
 * the implementation passes them, and the view model.
 */
public abstract class LayoutLiveStatisticBinding extends ViewDataBinding {
    @NonNull
    public final TextView redPackCountView;
    @NonNull
    public final TextView paidAmountView;
    @NonNull
    public final TextView packetCountView;
    @NonNull
    public final TextView scoreCountView;
    @NonNull
    public final TextView shareView;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label31;
    @NonNull
    public final TextView label32;
    @NonNull
    public final TextView newFansView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView paidCountView;
    @NonNull
    public final TextView scoreAmountView;
    @NonNull
    public final TextView packetAmountView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView v11;
    @NonNull
    public final TextView v12;
    @NonNull
    public final TextView v21;
    @NonNull
    public final TextView v22;
    @NonNull
    public final TextView v23;
    @NonNull
    public final TextView v31;
    @NonNull
    public final TextView v32;
    @Bindable
    @Nullable
    public LiveViewModel2 mViewModel;

    /**
     * Every parameter is a TextView, so the compiler cannot catch two arguments passed in swapped
     * positions. The caller's order must match this list exactly, or a field will point at the
     * wrong view. Adding or removing a view means changing this signature and the implementation's
     * call together.
     */
    public LayoutLiveStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView redPackCountView, TextView paidAmountView, TextView packetCountView, TextView scoreCountView, TextView shareView, TextView label1, TextView label2, TextView label3, TextView label31, TextView label32, TextView newFansView, TextView timeView, TextView paidCountView, TextView scoreAmountView, TextView packetAmountView, TextView tvTitle, TextView v11, TextView v12, TextView v21, TextView v22, TextView v23, TextView v31, TextView v32) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redPackCountView = redPackCountView;
        this.paidAmountView = paidAmountView;
        this.packetCountView = packetCountView;
        this.scoreCountView = scoreCountView;
        this.shareView = shareView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label31 = label31;
        this.label32 = label32;
        this.newFansView = newFansView;
        this.timeView = timeView;
        this.paidCountView = paidCountView;
        this.scoreAmountView = scoreAmountView;
        this.packetAmountView = packetAmountView;
        this.tvTitle = tvTitle;
        this.v11 = v11;
        this.v12 = v12;
        this.v21 = v21;
        this.v22 = v22;
        this.v23 = v23;
        this.v31 = v31;
        this.v32 = v32;
    }

    /**
     * Left abstract. The implementation stores the view model in mViewModel and decides what to
     * rebind.
     */
    public abstract void setViewModel(@Nullable LiveViewModel2 viewModel);
}
