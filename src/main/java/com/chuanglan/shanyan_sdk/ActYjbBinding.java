/*
 * Binds act_yjb's four menu entries to a FinanceMenuHandler. setViewModel stores the handler and
 * sets bit 0x1, and invalidateAll sets 0x2. Whenever either bit is set, executeBindings reads the
 * four click listeners from the handler and assigns them to their TextViews. No observable is
 * registered, so a handler's listeners are read only when it is set or the binding is invalidated.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of act_yjb (YJBAct): the finance menu, each entry bound to the click listener of the
 * screen's FinanceMenuHandler that opens its page.
 */
public class ActYjbBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no ids, mapBindings finds every view by its binding tag, giving slot 0 to the root
        // and slots 1 to 4 to the entries.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActYjbBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @NonNull
    public final android.widget.TextView mortgageButton;
    @NonNull
    public final android.widget.TextView orderButton;
    @NonNull
    public final android.widget.TextView incomeButton;
    @NonNull
    public final android.widget.TextView loanButton;
    /**
     * Holds the handler whose listeners executeBindings reads; null until setViewModel is called.
     */
    @Nullable
    public com.zentarex.yj.finance.FinanceMenuHandler viewModel;

    public ActYjbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means there are no observed fields, so onFieldChange is never asked to
        // mark anything.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mortgageButton = (android.widget.TextView) bindings[1];
        this.mortgageButton.setTag(null);
        this.orderButton = (android.widget.TextView) bindings[2];
        this.orderButton.setTag(null);
        this.incomeButton = (android.widget.TextView) bindings[3];
        this.incomeButton.setTag(null);
        this.loanButton = (android.widget.TextView) bindings[4];
        this.loanButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside 0x3, so the first pass assigns all four listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((com.zentarex.yj.finance.FinanceMenuHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.finance.FinanceMenuHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 also lies inside 0x3, so setting null assigns null listeners and the entries
            // stop responding to taps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.finance.FinanceMenuHandler viewModel = this.viewModel;
        View.OnClickListener mortgageButtonValue = null;
        View.OnClickListener orderButtonValue = null;
        View.OnClickListener incomeButtonValue = null;
        View.OnClickListener loanButtonValue = null;
        // With a null handler all four values stay null and clear the listeners below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getMortgageClickListener()
                mortgageButtonValue = viewModel.getMortgageClickListener();
                // read viewModel.getOrderClickListener()
                orderButtonValue = viewModel.getOrderClickListener();
                // read viewModel.getIncomeClickListener()
                incomeButtonValue = viewModel.getIncomeClickListener();
                // read viewModel.getLoanClickListener()
                loanButtonValue = viewModel.getLoanClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every assignment shares the 0x3 test, so the four listeners always change together.
            this.mortgageButton.setOnClickListener(mortgageButtonValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.orderButton.setOnClickListener(orderButtonValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.incomeButton.setOnClickListener(incomeButtonValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loanButton.setOnClickListener(loanButtonValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
