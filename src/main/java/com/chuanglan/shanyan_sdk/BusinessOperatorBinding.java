package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel;

/**
 * Base binding of business_operator (step 2 of the auction company application): the bottom
 * frame, with the flow's view model as its bindable variable.
 */
public abstract class BusinessOperatorBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameBtm;

    @Bindable
    public AuctionCompanyAuthViewModel viewModel;

    public BusinessOperatorBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameBtm) {
        super(bindingComponent, root, localFieldCount);
        this.frameBtm = frameBtm;
    }
}
