package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.finance.FinancialMortgageViewModel;

/**
 * Binding of mortgage_detail (the first-commit mapper's qs4), what MortgageDetailAct casts to ps4:
 * the stubs vs_loan_details (e), vs_loan_info (f) and vs_repay (g), which the screen inflates as
 * the view model's state asks; each inflated stub binding gets the screen's view model (vm).
 * While the goods are pledged (isStatusThirteen) its action row shows, as the pawn list's rows do,
 * the renewal button (renewable, the renewal's button text, onDetailClick) and the repay button
 * (repayable, onRecordClick). Awaiting the loan (status 10: canCancel and not awaitingSign) its loan
 * row shows the status text, the amount with its label, and the two loan buttons: onToggleClick (asks,
 * then opens the loan form) and onCopyConsigneeClick (opens the loan form).
 */
public class qs4 extends ps4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_loan_details, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_loan_info, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_repay, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @Nullable
    public FinancialMortgageViewModel mVm;

    /* flags: 0x1 isStatusThirteen, 0x2 renewable, 0x4 repayable, 0x8 mortgageInfo, 0x10 canCancel,
       0x20 awaitingSign, 0x40 vm, 0x80 full rebind */
    public long mDirtyFlags = -1L;

    public qs4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public qs4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[12])
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.e.setContainingBinding(this);
        this.f.setContainingBinding(this);
        this.g.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
        if (com.zentarex.yj.BR.vm == variableId) {
            this.mVm = (FinancialMortgageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(com.zentarex.yj.BR.vm);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields 0..5: isStatusThirteen, renewable, repayable, mortgageInfo, canCancel, awaitingSign
        if (fieldId != com.zentarex.yj.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinancialMortgageViewModel vm = mVm;
        boolean pledged = false;
        boolean renewable = false;
        boolean repayable = false;
        String renewalBtnStr = null;
        View.OnClickListener renewClick = null;
        View.OnClickListener repayClick = null;
        boolean cancelable = false;
        boolean awaitingSign = false;
        String statusDesc = null;
        String evaluateLabel = null;
        String evaluatePrice = null;
        View.OnClickListener applyLoanClick = null;
        View.OnClickListener createLoanClick = null;
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<Boolean> field = vm != null ? vm.isStatusThirteen() : null;
            updateRegistration(0, field);
            pledged = safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableField<Boolean> field = vm != null ? vm.getRenewable() : null;
            updateRegistration(1, field);
            renewable = safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableField<Boolean> field = vm != null ? vm.getRepayable() : null;
            updateRegistration(2, field);
            repayable = safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ObservableField<MortgageInfo> field = vm != null ? vm.getMortgageInfo() : null;
            updateRegistration(3, field);
            MortgageInfo info = field != null ? field.get() : null;
            if (info != null) {
                renewalBtnStr = info.getRenewalBtnStr();
                statusDesc = info.getStatusDesc();
                evaluateLabel = info.getEvaluateLabel();
                evaluatePrice = info.getEvaluatePrice();
            }
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            ObservableField<Boolean> cancelField = vm != null ? vm.getCanCancel() : null;
            ObservableField<Boolean> signField = vm != null ? vm.getAwaitingSign() : null;
            updateRegistration(4, cancelField);
            updateRegistration(5, signField);
            cancelable = safeUnbox(cancelField != null ? cancelField.get() : null);
            awaitingSign = safeUnbox(signField != null ? signField.get() : null);
        }
        if ((dirtyFlags & 0xc0L) != 0 && vm != null) {
            renewClick = vm.getOnDetailClick();
            repayClick = vm.getOnRecordClick();
            applyLoanClick = vm.getOnToggleClick();
            createLoanClick = vm.getOnCopyConsigneeClick();
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setVisGone(this.mboundView1, pledged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.setVisGone(this.mboundView2, renewable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, renewalBtnStr);
            TextViewBindingAdapter.setText(this.mboundView5, statusDesc);
            TextViewBindingAdapter.setText(this.mboundView6, evaluateLabel);
            TextViewBindingAdapter.setText(this.mboundView7, evaluatePrice);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            BindingAdapters.setVisGone(this.mboundView4, cancelable && !awaitingSign);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setVisGone(this.mboundView3, repayable);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView2.setOnClickListener(renewClick);
            this.mboundView3.setOnClickListener(repayClick);
            this.mboundView8.setOnClickListener(applyLoanClick);
            this.mboundView9.setOnClickListener(createLoanClick);
        }
        for (ViewStubProxy stub : new ViewStubProxy[]{e, f, g}) {
            if (stub.isInflated() && (dirtyFlags & 0xc0L) != 0) {
                stub.getBinding().setVariable(com.zentarex.yj.BR.vm, vm);
            }
            if (stub.getBinding() != null) {
                executeBindingsOn(stub.getBinding());
            }
        }
    }
}
