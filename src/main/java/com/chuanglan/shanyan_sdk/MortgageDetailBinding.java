/*
 * Binds a FinancialMortgageViewModel to a GridLayout of seventeen tagged views that show a
 * mortgage's loan details. setViewModel stores the model in the inherited financeViewModel and
 * sets dirty bit 0x2. The model's mortgageInfo ObservableField is observed in local slot 0, and
 * its changes set bit 0x1 through onFieldChange. executeBindings takes and clears the bits under
 * the object lock, reads every value with null fallbacks, and then writes texts and visibilities
 * when any bit in 0x7 is set. It writes click listeners only for 0x2 or 0x4. mDirtyFlags is the
 * shared state, guarded by synchronized(this).
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MortgageDetailBinding extends FinanceBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is reached through its binding tag, in slots 0 to 16.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.GridLayout mboundView0;
    @NonNull
    public final com.norvonor.widget.TagTextView mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mAtv3Tv;
    @NonNull
    public final android.widget.TextView mAtv4Tv;
    @NonNull
    public final android.widget.TextView mAtv5Tv;
    @NonNull
    public final android.widget.TextView mAtv6Tv;
    @NonNull
    public final android.widget.TextView mAtv7Tv;
    @NonNull
    public final android.widget.FrameLayout mAtv8Tv;
    @NonNull
    public final android.widget.TextView mAtv9Tv;
    @NonNull
    public final android.widget.TextView mPawnTicket;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public MortgageDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 17 slots, indices 0 to 16, each of which the next constructor casts
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MortgageDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, the mortgageInfo
        // ObservableField registered in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.GridLayout) bindings[0];
        // Each view's tag is cleared once it has been taken from the bindings array, removing the
        // binding marker mapBindings used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norvonor.widget.TagTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        // From here the field names don't follow the slot numbers: slots 2 to 9 go to mAtv3Tv
        // through mAtv9Tv and then mPawnTicket, and mAtv8Tv is a FrameLayout.
        this.mAtv3Tv = (android.widget.TextView) bindings[2];
        this.mAtv3Tv.setTag(null);
        this.mAtv4Tv = (android.widget.TextView) bindings[3];
        this.mAtv4Tv.setTag(null);
        this.mAtv5Tv = (android.widget.TextView) bindings[4];
        this.mAtv5Tv.setTag(null);
        this.mAtv6Tv = (android.widget.TextView) bindings[5];
        this.mAtv6Tv.setTag(null);
        this.mAtv7Tv = (android.widget.TextView) bindings[6];
        this.mAtv7Tv.setTag(null);
        this.mAtv8Tv = (android.widget.FrameLayout) bindings[7];
        this.mAtv8Tv.setTag(null);
        this.mAtv9Tv = (android.widget.TextView) bindings[8];
        this.mAtv9Tv.setTag(null);
        this.mPawnTicket = (android.widget.TextView) bindings[9];
        this.mPawnTicket.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x4, so the first executeBindings sets every view, including
        // the click listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is handled, and null is accepted. A value of another type throws
        // ClassCastException at the cast.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.finance.FinancialMortgageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.finance.FinancialMortgageViewModel ViewModel) {
        this.financeViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread the whole model: the four listeners and
            // mortgageInfo.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that property 28 changed, and requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the only registered field; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFinanceViewModelMortgageInfo((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.financial.MortgageInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFinanceViewModelMortgageInfo(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.financial.MortgageInfo> FinanceViewModelMortgageInfo, int fieldId) {
        // fieldId 0 means the ObservableField's value as a whole was replaced. Only then is bit
        // 0x1 set and true returned, which makes the binding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together under the lock means a change that arrives
            // while binding runs sets fresh bits and is handled in a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or false. A null view model, an empty mortgageInfo or a null
        // loanInfo therefore leaves the texts null and the visibility flags false.
        boolean financeViewModelMortgageInfoGetLoanInfoOldOrder = false;
        boolean financeViewModelMortgageInfoGetHasRenewalRecord = false;
        boolean financeViewModelMortgageInfoGetLoanInfoHasPawnTicket = false;
        com.zentarex.yj.common.bean.financial.LoanInfo financeViewModelMortgageInfoGetLoanInfo = null;
        android.view.View.OnClickListener financeViewModelOnRenewalClick = null;
        java.lang.String financeViewModelMortgageInfoGetLoanInfoAmountStr = null;
        boolean financeViewModelMortgageInfoGetInMortgage = false;
        android.view.View.OnClickListener financeViewModelOnTipsClick = null;
        java.lang.String financeViewModelMortgageInfoGetLoanInfoTransferTimeStr = null;
        android.view.View.OnClickListener financeViewModelOnRuleClick = null;
        com.zentarex.yj.finance.FinancialMortgageViewModel financeViewModel = this.financeViewModel;
        java.lang.String financeViewModelMortgageInfoGetLoanInfoLoaner = null;
        java.lang.String financeViewModelMortgageInfoGetLoanInfoBankAccount = null;
        androidx.databinding.ObservableField<com.zentarex.yj.common.bean.financial.MortgageInfo> financeViewModelMortgageInfo = null;
        java.lang.String financeViewModelMortgageInfoGetLoanInfoLastRepayTimeStr = null;
        android.view.View.OnClickListener financeViewModelOnValuationClick = null;
        com.zentarex.yj.common.bean.financial.MortgageInfo financeViewModelMortgageInfoGet = null;
        java.lang.String financeViewModelMortgageInfoGetLoanInfoContractDurationTime = null;

        // Example: after setViewModel the bits are 0x2, and 0x2 & 0x6 is nonzero, so the listeners
        // are reread. After only a mortgageInfo change the bits are 0x1, and 0x1 & 0x6 is 0, so
        // the listeners keep their values.
        if ((dirtyFlags & 0x6L) != 0) {

                // read FinanceViewModel.onRuleClick
                financeViewModelOnRuleClick = ((financeViewModel) != null) ? financeViewModel.getOnRuleClick() : null;
                // read FinanceViewModel.onTipsClick
                financeViewModelOnTipsClick = ((financeViewModel) != null) ? financeViewModel.getOnTipsClick() : null;
                // read FinanceViewModel.onValuationClick
                financeViewModelOnValuationClick = ((financeViewModel) != null) ? financeViewModel.getOnValuationClick() : null;
                // read FinanceViewModel.onRenewalClick
                financeViewModelOnRenewalClick = ((financeViewModel) != null) ? financeViewModel.getOnRenewalClick() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read FinanceViewModel.mortgageInfo
                financeViewModelMortgageInfo = ((financeViewModel) != null) ? financeViewModel.getMortgageInfo() : null;

                // Moves the slot 0 listener to the current ObservableField and drops the one on
                // any earlier field, so later set() calls on it reach onFieldChange. With null it
                // only unregisters.
                updateRegistration(0, financeViewModelMortgageInfo);


                // read FinanceViewModel.mortgageInfo.get()
                financeViewModelMortgageInfoGet = (financeViewModelMortgageInfo != null) ? financeViewModelMortgageInfo.get() : null;


                // The loanInfo reads depend on this: if the MortgageInfo is null, loanInfo stays
                // null and the next block is skipped.
                if (financeViewModelMortgageInfoGet != null) {
                    // read FinanceViewModel.mortgageInfo.get().loanInfo
                    financeViewModelMortgageInfoGetLoanInfo = financeViewModelMortgageInfoGet.getLoanInfo();
                    // read FinanceViewModel.mortgageInfo.get().inMortgage
                    financeViewModelMortgageInfoGetInMortgage = financeViewModelMortgageInfoGet.getInMortgage();
                    // read FinanceViewModel.mortgageInfo.get().hasRenewalRecord
                    financeViewModelMortgageInfoGetHasRenewalRecord = financeViewModelMortgageInfoGet.getHasRenewalRecord();
                }


                if (financeViewModelMortgageInfoGetLoanInfo != null) {
                    // read FinanceViewModel.mortgageInfo.get().loanInfo.contractDurationTime
                    financeViewModelMortgageInfoGetLoanInfoContractDurationTime = financeViewModelMortgageInfoGetLoanInfo.getContractDurationTime();
                    // read FinanceViewModel.mortgageInfo.get().loanInfo.hasPawnTicket
                    financeViewModelMortgageInfoGetLoanInfoHasPawnTicket = financeViewModelMortgageInfoGetLoanInfo.getHasPawnTicket();
                    // read FinanceViewModel.mortgageInfo.get().loanInfo.lastRepayTimeStr
                    financeViewModelMortgageInfoGetLoanInfoLastRepayTimeStr = financeViewModelMortgageInfoGetLoanInfo.getLastRepayTimeStr();
                    // read FinanceViewModel.mortgageInfo.get().loanInfo.transferTimeStr
                    financeViewModelMortgageInfoGetLoanInfoTransferTimeStr = financeViewModelMortgageInfoGetLoanInfo.getTransferTimeStr();
                    // read FinanceViewModel.mortgageInfo.get().loanInfo.loaner
                    financeViewModelMortgageInfoGetLoanInfoLoaner = financeViewModelMortgageInfoGetLoanInfo.getLoaner();
                    // read FinanceViewModel.mortgageInfo.get().loanInfo.oldOrder
                    financeViewModelMortgageInfoGetLoanInfoOldOrder = financeViewModelMortgageInfoGetLoanInfo.getOldOrder();
                    // read FinanceViewModel.mortgageInfo.get().loanInfo.amountStr
                    financeViewModelMortgageInfoGetLoanInfoAmountStr = financeViewModelMortgageInfoGetLoanInfo.getAmountStr();
                    // read FinanceViewModel.mortgageInfo.get().loanInfo.bankAccount
                    financeViewModelMortgageInfoGetLoanInfoBankAccount = financeViewModelMortgageInfoGetLoanInfo.getBankAccount();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, such as 0x1 from a mortgageInfo change. Every text
            // and visibility is rewritten from the values read above.
            BindingAdapters.setText(this.mboundView1, financeViewModelMortgageInfoGetLoanInfoAmountStr);
            BindingAdapters.setVisGone(this.mboundView10, financeViewModelMortgageInfoGetLoanInfoHasPawnTicket);
            BindingAdapters.setVisGone(this.mboundView12, financeViewModelMortgageInfoGetInMortgage);
            BindingAdapters.setVisGone(this.mboundView13, financeViewModelMortgageInfoGetInMortgage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, financeViewModelMortgageInfoGetLoanInfoLastRepayTimeStr);
            BindingAdapters.setVisGone(this.mboundView14, financeViewModelMortgageInfoGetHasRenewalRecord);
            BindingAdapters.setVisGone(this.mboundView15, financeViewModelMortgageInfoGetHasRenewalRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAtv3Tv, financeViewModelMortgageInfoGetLoanInfoBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAtv4Tv, financeViewModelMortgageInfoGetLoanInfoLoaner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAtv5Tv, financeViewModelMortgageInfoGetLoanInfoTransferTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAtv6Tv, financeViewModelMortgageInfoGetLoanInfoContractDurationTime);
            BindingAdapters.setVisGone(this.mAtv7Tv, financeViewModelMortgageInfoGetLoanInfoOldOrder);
            BindingAdapters.setVisGone(this.mAtv8Tv, financeViewModelMortgageInfoGetLoanInfoOldOrder);
            BindingAdapters.setVisGone(this.mPawnTicket, financeViewModelMortgageInfoGetLoanInfoHasPawnTicket);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the model itself changed or everything was invalidated, since the
            // listeners come from the model and not from mortgageInfo.
            this.mboundView11.setOnClickListener(financeViewModelOnRuleClick);
            this.mboundView15.setOnClickListener(financeViewModelOnRenewalClick);
            this.mboundView16.setOnClickListener(financeViewModelOnValuationClick);
            this.mAtv9Tv.setOnClickListener(financeViewModelOnTipsClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): FinanceViewModel.mortgageInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
