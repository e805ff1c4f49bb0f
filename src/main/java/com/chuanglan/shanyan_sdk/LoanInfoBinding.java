/*
 * Data binding for a loan result screen that copies a MortgageResultViewModel's click listeners
 * and its observable LoanRet into eight views. Pending work is kept as bits in mDirtyFlags: 0x1
 * when the observed loan field changes, 0x2 when a new view model is set, and 0x4 for a full
 * invalidation. Setters and observers set bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, then reapplies listeners only for 0x2 or 0x4, and texts for any
 * bit. Registering the loan field as local field 0 during binding routes its later changes through
 * onFieldChange to updateLoanField.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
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
import com.zentarex.yj.common.bean.financial.LoanRet;
import com.zentarex.yj.finance.MortgageResultViewModel;

public class LoanInfoBinding extends BaseFinanceBinding2 {

    /**
     * Both tables are null, so there are no included layouts and no views found by id alone; all
     * eight views come from the tagged bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, though the constructor's invalidateAll immediately replaces it
     * with 0x4.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TagTextView tagAmount;
    @NonNull
    public final TextView tvDaysHint;
    @NonNull
    public final TagTextView tagBankAmount;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final ShapeText btnConfirm;
    @NonNull
    public final TextView tvAction;

    public LoanInfoBinding(@Nullable DataBindingComponent boundComponent, @NonNull View root) {
        // 8 is the number of bound views, matching bindings[0] through bindings[7] in the next
        // constructor.
        this(boundComponent, root, ViewDataBinding.mapBindings(boundComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LoanInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the count of locally observed fields; only the LoanRet field, id 0, is ever
        // registered.
        super(bindingComponent, view, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag that was used to locate the view during mapBindings.
        this.rootLayout.setTag(null);
        this.tvDetail = (TextView) bindings[1];
        this.tvDetail.setTag(null);
        this.tagAmount = (TagTextView) bindings[2];
        this.tagAmount.setTag(null);
        this.tvDaysHint = (TextView) bindings[3];
        this.tvDaysHint.setTag(null);
        this.tagBankAmount = (TagTextView) bindings[4];
        this.tagBankAmount.setTag(null);
        this.tvBankAccount = (TextView) bindings[5];
        this.tvBankAccount.setTag(null);
        this.btnConfirm = (ShapeText) bindings[6];
        this.btnConfirm.setTag(null);
        this.tvAction = (TextView) bindings[7];
        this.tvAction.setTag(null);
        setRootTag(view);
        // Sets 0x4 so that the first pass fills both the listeners and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; any pending bits are replaced, but 0x4 alone already
            // selects every branch of executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is this layout's id for the viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller that the variable
        // is not part of this layout.
        if (28 == variableId) {
            setViewModel((MortgageResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MortgageResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists; the cast matches the ObservableField<LoanRet>
                // registered by updateRegistration(0, ...).
                return updateLoanField((ObservableField<LoanRet>) object, fieldId);
        }
        return false;
    }

    public final boolean updateLoanField(ObservableField<LoanRet> loan, int fieldId) {
        // Field id 0 means the whole value changed, as when set is called on the ObservableField.
        // Other ids return false and mark nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a bit set by another thread during this
            // pass stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLoanDaysAmount = null;
        int viewModelLoanRetGetDays = 0;
        android.view.View.OnClickListener viewModelHomeClickListener = null;
        android.view.View.OnClickListener viewModelBackClickListener = null;
        MortgageResultViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelDetailClickListener = null;
        LoanRet loanRet = null;
        java.lang.String viewModelLoanRetGetBankAccount = null;
        java.lang.String amountStr = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are reread only for a view model change or a full invalidation, not when
            // only the loan value changes.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeClickListener
                    viewModelHomeClickListener = viewModel.getHomeClickListener();
                    // read viewModel.backClickListener
                    viewModelBackClickListener = viewModel.getBackClickListener();
                    // read viewModel.detailClickListener
                    viewModelDetailClickListener = viewModel.getDetailClickListener();
                }
            }


            ObservableField<LoanRet> loanRetGet = null;
            if (viewModel != null) {
                // read viewModel.loanRet
                loanRetGet = viewModel.getLoanRet();
            }
            // Registers on every pass, so the observer follows whichever loan field the current
            // view model exposes.
            updateRegistration(0, loanRetGet);


            if (loanRetGet != null) {
                // read viewModel.loanRet.get()
                loanRet = loanRetGet.get();
            }


            if (loanRet != null) {
                // read viewModel.loanRet.get().days
                viewModelLoanRetGetDays = loanRet.getDays();
                // read viewModel.loanRet.get().amountStr

                amountStr = loanRet.getAmountStr();
                // read viewModel.loanRet.get().bankAccount
                viewModelLoanRetGetBankAccount = loanRet.getBankAccount();
            }
                // The days count defaults to 0, so a null loan still produces the hint with 0,
                // while the amount and account texts become null. For days 3, the hint reads
                // "预计3天内到账".
                userLoanDaysAmount = "预计" + viewModelLoanRetGetDays
                        + "天内到账";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvDetail.setOnClickListener(viewModelDetailClickListener);
            this.btnConfirm.setOnClickListener(viewModelBackClickListener);
            this.tvAction.setOnClickListener(viewModelHomeClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
           // The same amountStr is shown in both tagAmount and tagBankAmount.
           BindingAdapters.setText(this.tagAmount, amountStr);
            TextViewBindingAdapter.setText(this.tvDaysHint, userLoanDaysAmount);
            BindingAdapters.setText(this.tagBankAmount, amountStr);
            TextViewBindingAdapter.setText(this.tvBankAccount, viewModelLoanRetGetBankAccount);
        }
    }
}
