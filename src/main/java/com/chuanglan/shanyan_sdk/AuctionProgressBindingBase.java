/*
 * Abstract holder that a data-binding subclass fills: it passes the root and local field count to
 * ViewDataBinding and keeps each view reference it was handed in a final field, so screen code
 * reaches the step views without looking them up by id.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel;

/**
 * Binding of the auction-house application screen (act_apply_company): the step container, the progress bar, the first step label and the three arrows between the steps, for an AuctionCompanyAuthViewModel.
 */
public abstract class AuctionProgressBindingBase extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView step1;

    @NonNull
    public final TextView stepArrow1;

    @NonNull
    public final TextView stepArrow2;

    @NonNull
    public final TextView stepArrow3;

    @Bindable
    @Nullable
    public AuctionCompanyAuthViewModel viewModel;

    /**
     * Views are stored in the order received, so a call that swaps two of the same-typed
     * TextViews, such as the arrows, still compiles but puts the wrong view behind each field.
     */
    public AuctionProgressBindingBase(Object bindingComponent, View root, int localFieldCount, FragmentContainerView container, ProgressBar progressBar, TextView step1, TextView stepArrow1, TextView stepArrow2, TextView stepArrow3) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.step1 = step1;
        this.stepArrow1 = stepArrow1;
        this.stepArrow2 = stepArrow2;
        this.stepArrow3 = stepArrow3;
    }
}
