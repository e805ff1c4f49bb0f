/*
 * Binds a finance item layout of one LinearLayout and two TextViews to a MortgageDetailViewModel.
 * The first button gets the model's back click listener and the second gets its home listener.
 * Pending work is tracked in dirtyFlags: 0x1 marks a new view model and 0x2 a full invalidation.
 * executeBindings takes and clears the flags under the lock and rebinds when either bit is set.
 * All flag access synchronizes on this, so setters on other threads cannot lose bits.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FinanceItemBinding extends BaseFinanceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id views, mapBindings collects only the three
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView firstButton;
    @NonNull
    public final android.widget.TextView secondButton;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until the first executeBindings
     * pass.
     */
    public long dirtyFlags = -1L;

    public FinanceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the binding slots 0 to 2 that the other constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FinanceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the tags removes the binding markers once each view has been found.
        this.rootLayout.setTag(null);
        this.firstButton = ((android.widget.TextView) bindings[1]);
        this.firstButton.setTag(null);
        this.secondButton = ((android.widget.TextView) bindings[2]);
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces rather than ORs the bits, which is enough because
                // executeBindings reacts to 0x1 and 0x2 alike under the mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted and routed to setFinanceItem; any other id returns false so the
        // caller knows the variable was not taken.
        if (28 == variableId) {
            // A value of another type throws ClassCastException here.
            setFinanceItem((com.zentarex.yj.finance.MortgageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinanceItem(@Nullable com.zentarex.yj.finance.MortgageDetailViewModel FinanceItem) {
        this.viewModel = FinanceItem;
        synchronized(this) {
            // ORing keeps any bits already pending from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change made during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zentarex.yj.finance.MortgageDetailViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelHomeClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelBackClickListener = null;

        // After the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners bind; after
        // setFinanceItem 0x1 & 0x3 = 1 does the same.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both listeners null, which clears any earlier click
                // handlers on the buttons.
                if (viewModel != null) {
                    // read viewModel.homeClickListener
                    androidViewViewOnClickListenerViewModelHomeClickListener = viewModel.getHomeClickListener();
                    // read viewModel.backClickListener
                    androidViewViewOnClickListenerViewModelBackClickListener = viewModel.getBackClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstButton.setOnClickListener(androidViewViewOnClickListenerViewModelBackClickListener);
            this.secondButton.setOnClickListener(androidViewViewOnClickListenerViewModelHomeClickListener);
        }
    }
}
