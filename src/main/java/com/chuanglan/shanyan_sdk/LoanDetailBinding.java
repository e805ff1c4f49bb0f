/*
 * Binds a loan's mortgage details to an eleven-view grid and keeps them current through data
 * binding's dirty-flag scheme. Setting the view model, or a change in its observable mortgageInfo
 * field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, walks from viewModel to mortgageInfo to loanInfo with a null check at each step, and
 * writes texts, visibilities and click listeners. Bit 0x1 marks a mortgageInfo change, 0x2 a new
 * view model and 0x4 a full invalidation, and each group of views is refreshed only when its bits
 * are set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.finance.FinancialMortgageViewModel;

public class LoanDetailBinding extends FinanceFragmentBinding {

    /**
     * sIncludes and sViewsWithIds are both null, so mapBindings is given no included layouts and
     * no id-to-index map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final GridLayout mboundView0;
    @NonNull
    public final TagTextView amountText;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView bankAccountText;
    @NonNull
    public final TextView oldOrderText;
    @NonNull
    public final FrameLayout mboundView6;
    @NonNull
    public final TextView secondaryButton;
    @NonNull
    public final TextView pawnTicketText;
    @NonNull
    public final FrameLayout pawnTicketLayout;

    public LoanDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings fills an array sized for 11 views from the root; the constructor below
            // reads indexes 0 through 10, which must match that count.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields: the single mortgageInfo field registered
        // at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText = (TagTextView) bindings[1];
        this.amountText.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.periodText = (TextView) bindings[2];
        this.periodText.setTag(null);
        this.durationText = (TextView) bindings[3];
        this.durationText.setTag(null);
        this.bankAccountText = (TextView) bindings[4];
        this.bankAccountText.setTag(null);
        this.oldOrderText = (TextView) bindings[5];
        this.oldOrderText.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.secondaryButton = (TextView) bindings[7];
        this.secondaryButton.setTag(null);
        this.pawnTicketText = (TextView) bindings[8];
        this.pawnTicketText.setTag(null);
        this.pawnTicketLayout = (FrameLayout) bindings[9];
        this.pawnTicketLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's all-ones initial value with 0x4, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 lies inside both the 0x7 and 0x6 masks, so
                // that bit alone forces every view to be rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while executeBindings is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28, the id setViewModel notifies, is accepted; any other id returns
        // false and changes nothing. A value that is not a FinancialMortgageViewModel makes the
        // cast throw ClassCastException.
        if (28 == variableId) {
            setViewModel((FinancialMortgageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField registered by updateRegistration in
                // executeBindings; other ids are not observed and return false.
                return onChangeMortgageInfo((ObservableField<MortgageInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMortgageInfo(ObservableField<MortgageInfo> viewModelMortgageInfo, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Only then is bit 0x1 set,
        // which refreshes texts and visibilities but not the click listeners.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FinancialMortgageViewModel viewModel) {
        // mViewModel is inherited from FinanceFragmentBinding. Bit 0x2 makes the next pass reread
        // both listeners and the mortgageInfo field.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying id 28 before the rebind lets observers of this binding see the new variable.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being written therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            android.view.View.OnClickListener viewModelOnRuleClickAndroidViewViewOnClickListener = null;
            java.lang.String viewModelMortgageInfoLoanInfoAmountStr = null;
            boolean viewModelMortgageInfoLoanInfoOldOrder = false;
            java.lang.String viewModelMortgageInfoLoanInfoDurationTime = null;
            android.view.View.OnClickListener viewModelOnTipsClickAndroidViewViewOnClickListener = null;
            java.lang.String viewModelMortgageInfoLoanInfoBankAccount = null;
            com.zentarex.yj.common.bean.financial.LoanInfo viewModelMortgageInfoLoanInfo = null;
            // All locals start at null, false or 0. A null view model, or a null at any step of
            // the chain, leaves each view receiving those defaults.
            com.zentarex.yj.finance.FinancialMortgageViewModel viewModel = mViewModel;
            boolean viewModelMortgageInfoLoanInfoHasPawnTicket = false;
            com.zentarex.yj.common.bean.financial.MortgageInfo viewModelMortgageInfo = null;
            ObservableField<MortgageInfo> viewModelMortgageInfo2 = null;
            int viewModelMortgageInfoLoanInfoPeriod = 0;
            java.lang.String viewModelMortgageInfoLoanInfoPeriodStringBuilderToString2 = null;

            if ((dirtyFlags & 0x7L) != 0) {

                // Listeners are read only for bits 0x2 or 0x4. With flags 0x1 alone, 0x1 & 0x6 =
                // 0, so a mortgageInfo change skips them.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRuleClick
                        viewModelOnRuleClickAndroidViewViewOnClickListener = viewModel.getOnRuleClick();
                        // read viewModel.onTipsClick
                        viewModelOnTipsClickAndroidViewViewOnClickListener = viewModel.getOnTipsClick();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.mortgageInfo
                    viewModelMortgageInfo2 = viewModel.getMortgageInfo();
                }
                // Registers the current mortgageInfo ObservableField as local field 0, so its
                // later changes come back through onFieldChange.
                updateRegistration(0, viewModelMortgageInfo2);

                if (viewModelMortgageInfo2 != null) {
                    // read viewModel.mortgageInfo.get()
                    viewModelMortgageInfo = viewModelMortgageInfo2.get();
                }


                if (viewModelMortgageInfo != null) {
                    // read viewModel.mortgageInfo.get().loanInfo
                    viewModelMortgageInfoLoanInfo = viewModelMortgageInfo.getLoanInfo();
                }


                if (viewModelMortgageInfoLoanInfo != null) {
                    // read viewModel.mortgageInfo.get().loanInfo.durationTime
                    viewModelMortgageInfoLoanInfoDurationTime = viewModelMortgageInfoLoanInfo.getDurationTime();
                    // read viewModel.mortgageInfo.get().loanInfo.hasPawnTicket
                    viewModelMortgageInfoLoanInfoHasPawnTicket = viewModelMortgageInfoLoanInfo.getHasPawnTicket();
                    // read viewModel.mortgageInfo.get().loanInfo.period
                    viewModelMortgageInfoLoanInfoPeriod = viewModelMortgageInfoLoanInfo.getPeriod();
                    // read viewModel.mortgageInfo.get().loanInfo.oldOrder
                    viewModelMortgageInfoLoanInfoOldOrder = viewModelMortgageInfoLoanInfo.getOldOrder();
                    // read viewModel.mortgageInfo.get().loanInfo.amountStr
                    viewModelMortgageInfoLoanInfoAmountStr = viewModelMortgageInfoLoanInfo.getAmountStr();
                    // read viewModel.mortgageInfo.get().loanInfo.bankAccount
                    viewModelMortgageInfoLoanInfoBankAccount = viewModelMortgageInfoLoanInfo.getBankAccount();
                }


                    // read viewModel.mortgageInfo.get().loanInfo.period + "天"
                    viewModelMortgageInfoLoanInfoPeriodStringBuilderToString2 = new StringBuilder().append(viewModelMortgageInfoLoanInfoPeriod).append("天").toString();
            }
            if ((dirtyFlags & 0x7L) != 0) {

                BindingAdapters.setText(this.amountText, viewModelMortgageInfoLoanInfoAmountStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountText, viewModelMortgageInfoLoanInfoBankAccount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelMortgageInfoLoanInfoDurationTime);

                // mboundView6 and oldOrderText take the same oldOrder flag, so they switch
                // together; pawnTicketLayout and pawnTicketText likewise both follow
                // hasPawnTicket.
                BindingAdapters.setVisGone(this.mboundView6, viewModelMortgageInfoLoanInfoOldOrder);

                BindingAdapters.setVisGone(this.oldOrderText, viewModelMortgageInfoLoanInfoOldOrder);

                // The period text is the loan's period followed by 天 and is built even without
                // loan info. A period of 30 shows 30天, and a missing loanInfo shows 0天.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, viewModelMortgageInfoLoanInfoPeriodStringBuilderToString2);

                BindingAdapters.setVisGone(this.pawnTicketLayout, viewModelMortgageInfoLoanInfoHasPawnTicket);


                BindingAdapters.setVisGone(this.pawnTicketText, viewModelMortgageInfoLoanInfoHasPawnTicket);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                // mboundView10 gets the rule listener and secondaryButton the tips listener. With
                // a null view model both are set to null, which removes any earlier listener.
                this.mboundView10.setOnClickListener(viewModelOnRuleClickAndroidViewViewOnClickListener);
                this.secondaryButton.setOnClickListener(viewModelOnTipsClickAndroidViewViewOnClickListener);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mortgageInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
