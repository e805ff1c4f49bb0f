/*
 * Fills a loan list item from a LoanItemViewModel and its observable loan field. setViewModel
 * stores the model and sets dirty bit 2, changes to the ObservableField arrive through
 * onFieldChange and set bit 1, and invalidateAll sets bit 4. executeBindings reads and clears
 * these bits under the lock and refreshes only the parts they affect. The click listeners depend
 * on the model alone, while the texts, visibility and enabled state depend on the current LoanRet.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.financial.LoanRet;

public class LoanItemBinding extends LoanBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ShapeText actionButton;
    @NonNull
    public final TagTextView amountTagView;
    @NonNull
    public final TextView detailButton;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView renewalDaysText;
    @NonNull
    public final TagTextView secondAmountTagView;
    @NonNull
    public final TextView signButton;
    @NonNull
    public final TextView statusText;
    public long mDirtyFlags;

    public LoanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array. Slot 9 is the view found by id and passed to the base
        // class, and the other slots come from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LoanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding that one observable, local field 0, can be registered.
        super(bindingComponent, root, 1, (LinearLayout)bindings[9]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.detailButton = (TextView)bindings[1];
        this.detailButton.setTag((Object)null);
        this.statusText = (TextView)bindings[2];
        this.statusText.setTag((Object)null);
        this.amountTagView = (TagTextView)bindings[3];
        this.amountTagView.setTag((Object)null);
        this.progressText = (TextView)bindings[4];
        this.progressText.setTag((Object)null);
        this.secondAmountTagView = (TagTextView)bindings[5];
        this.secondAmountTagView.setTag((Object)null);
        this.renewalDaysText = (TextView)bindings[6];
        this.renewalDaysText.setTag((Object)null);
        this.actionButton = (ShapeText)bindings[7];
        this.actionButton.setTag((Object)null);
        this.signButton = (TextView)bindings[8];
        this.signButton.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the generated id of the viewModel variable. Other ids return false.
        if (28 == variableId) {
            this.setViewModel((LoanItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LoanItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        java.lang.String productPrice = null;
        boolean waitForSign = false;
        java.lang.String statusStr = null;
        android.view.View.OnClickListener clickHelp = null;
        boolean showProgress = false;
        android.view.View.OnClickListener clickDetail = null;
        java.lang.String progressStr = null;
        android.view.View.OnClickListener clickSign = null;
        java.lang.String renewalDays = null;
        LoanItemViewModel ViewModel = this.viewModel;
        ObservableField<LoanRet> p;
        LoanRet productInfo;
        // Bit 1 means the loan field changed, bit 2 a new model, and bit 4 a full invalidate. Mask
        // 7 refreshes the loan data on any of them. Mask 6 refreshes the listeners only for a new
        // model or an invalidate, so a loan change with flags 1 gives 1 & 6 = 0 and leaves the
        // listeners as they are.
        long modelDirtyFlags = dirtyFlags & 7L;
        if (modelDirtyFlags != 0L) {
            if ((dirtyFlags & 6L) != 0L && ViewModel != null) {
                clickHelp = ViewModel.getHelpClickListener();
                clickDetail = ViewModel.getDetailClickListener();
                clickSign = ViewModel.getSignClickListener();
            }

            p = ViewModel != null ? ViewModel.getLoan() : null;
            // Registering the field as local field 0 makes its later changes call onFieldChange.
            // Passing null unregisters any earlier field, so switching models stops listening to
            // the old one.
            this.updateRegistration(0, p);
            productInfo = p != null ? (LoanRet)p.get() : null;
            // With no model or an empty field, every value stays at its default: null strings and
            // false flags.
            if (productInfo != null) {
                waitForSign = productInfo.getWaitForSign();
                renewalDays = productInfo.getRenewalDays();
                statusStr = productInfo.getStatusStr();
                productPrice = productInfo.getAmountStr();
                showProgress = productInfo.getShowProgresStr();
                progressStr = productInfo.getProgressStr();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.detailButton.setOnClickListener(clickDetail);
            this.actionButton.setOnClickListener(clickHelp);
            this.signButton.setOnClickListener(clickSign);
        }

        if (modelDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusStr);
            // The same amount string is shown in both tag views.
            BindingAdapters.setText(this.amountTagView, productPrice);
            BindingAdapters.setVisGone(this.progressText, showProgress);
            TextViewBindingAdapter.setText(this.progressText, progressStr);
            BindingAdapters.setText(this.secondAmountTagView, productPrice);
            TextViewBindingAdapter.setText(this.renewalDaysText, renewalDays);
            // The sign button is enabled only while the loan's waitForSign flag is true.
            this.signButton.setEnabled(waitForSign);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone satisfies both masks (4 & 7 and 4 & 6 are nonzero), so the first pass
            // sets both the listeners and the texts.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the loan ObservableField registered in executeBindings, and no
                // other field is observed.
                return this.onLoanFieldChange((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onLoanFieldChange(ObservableField<LoanRet> Loan, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Setting bit 1 and
        // returning true tells data binding to schedule a rebind of the loan data.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fm1, 9);
    }
}
