/*
 * Binds a mortgage item layout to a FinancialMortgageViewModel. The detail button gets the view
 * model's repayment click listener, and the amount text shows the total repay amount of the
 * observed mortgage info. Pending work is kept in dirtyFlags: 0x1 means the info field changed,
 * 0x2 means the view model was set, and 0x4 means a full invalidation. executeBindings applies
 * only the updates whose mask overlaps those bits. The info field is watched through registration
 * slot 0, so setting it marks 0x1 and schedules a rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.finance.FinancialMortgageViewModel;

public class MortgageInfoBinding2 extends FinanceItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_fee, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView detailButton;
    @NonNull
    public final TagTextView repayAmountText;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;
    public MortgageInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MortgageInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots. Only slot 0 is used, for the
        // mortgage info field.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailButton = (TextView) bindings[1];
        this.detailButton.setTag(null);
        this.repayAmountText = (TagTextView) bindings[2];
        this.repayAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x4 lies inside both the
                // 0x7 and 0x6 masks, so every view update runs.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 28 is the view model; any other id is rejected with false.
        if (28 == variableId) {
            setViewModel((FinancialMortgageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FinancialMortgageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model refreshes the listener and re-reads
            // the info field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((ObservableField<MortgageInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(ObservableField<MortgageInfo> Info, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole field, marks the binding dirty. Other ids
            // return false.
            case 0: {
                synchronized(this) {
                        // 0x1 is outside the 0x6 mask, so an info change updates only the amount
                        // text and not the click listener.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidXDatabindingViewDataBindingSafeUnboxInfoGeti = null;
        ObservableField<MortgageInfo> infoRef = null;
        FinancialMortgageViewModel viewModel = this.viewModel;
        View.OnClickListener viewModelOnRepaymentClick = null;
        MortgageInfo info = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRepaymentClick
                        viewModelOnRepaymentClick = viewModel.getOnRepaymentClick();
                    }
            }
                if (viewModel != null) {
                    // read viewModel.mortgageInfo
                    infoRef = viewModel.getMortgageInfo();
                }
                // Registering again on every pass moves the listener to the current view model's
                // field, or drops it when there is none.
                updateRegistration(0, infoRef);


                if (infoRef != null) {
                    // read viewModel.mortgageInfo.get()
                    info = infoRef.get();
                }


                // If the view model, the field or its value is missing, the text stays null.
                if (info != null) {
                    // read viewModel.mortgageInfo.get().getTotalRepayAmountStr()
                    androidXDatabindingViewDataBindingSafeUnboxInfoGeti = info.getTotalRepayAmountStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.detailButton.setOnClickListener(viewModelOnRepaymentClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setText(this.repayAmountText, androidXDatabindingViewDataBindingSafeUnboxInfoGeti);
        }
    }
}
