package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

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
 * Binding of mortgage_detail (the first-commit mapper's MortgageDetailScreenBindingImpl), what MortgageDetailAct casts to MortgageDetailScreenBinding:
 * the stubs vs_loan_details (e), vs_loan_info (f) and vs_repay (g), which the screen inflates as
 * the view model's state asks; each inflated stub binding gets the screen's view model (vm), and so
 * do the included logistics, send_express and return_express, as the first commit's own binding of
 * this layout (PledgeItemBindingImpl) includes and hands them on. Always: the goods' name with
 * 查看申请 (cancelApplyClicker: the application as sent, read only) and, for a platform subject,
 * 藏品详情 (onScanClick: its goods detail), the pledge's number with 复制单号 (onExpressClick), the
 * state's text, and 初步市场估价 with the first valuation while there is one (onPawnTicketClick:
 * what that valuation is). While the goods are to be sent (isPending): the agreement's mark
 * (agreeProtocol; onDingClick ticks it), 《典当协议》 (onAgreeClick) and 确认发货 (confirmClicker:
 * sends the courier, number and return address). While pledged (isStatusThirteen) its action row
 * shows, as the pawn list's rows do, the renewal button (renewable, the renewal's button text,
 * onDetailClick) and the repay button (repayable, onRecordClick). While the valuation may still be
 * taken or left (canCancel: status 7 and 10) the valuation and loan row shows the amount with its
 * label (onCopyPlatformClick: what the label means), the two loan buttons: onToggleClick (asks,
 * then opens the loan form) and onCopyConsigneeClick (opens the loan form), 拒绝估价 while the final
 * valuation awaits its answer (awaitingSign, onCopyPledgeClick) and 取消申请 (onCancelClick: asks,
 * then cancels).
 */
public class MortgageDetailScreenBindingImpl extends MortgageDetailScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"logistics", "send_express", "return_express"},
            new int[]{28, 29, 30}, new int[]{com.zentarex.yj.R.layout.logistics, com.zentarex.yj.R.layout.send_express,
            com.zentarex.yj.R.layout.return_express});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_loan_details, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_loan_info, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_repay, 12);
    }
    /** bindings[1..27]: the rows, texts and buttons that the layout tags binding_1 to binding_27 */
    @NonNull
    public final View[] views = new View[28];
    @NonNull
    public final BaseBindingBase logisticsBinding;
    @NonNull
    public final FinanceExpressBindingBase sendExpressBinding;
    @NonNull
    public final ReturnExpressBinding returnExpressBinding;
    @Nullable
    public FinancialMortgageViewModel mVm;

    /* flags: 0x1 isStatusThirteen, 0x2 renewable, 0x4 repayable, 0x8 mortgageInfo, 0x10 canCancel,
       0x20 awaitingSign, 0x40 isPending, 0x80 agreeProtocol, 0x100 vm, 0x200 full rebind */
    public long mDirtyFlags = -1L;

    public MortgageDetailScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public MortgageDetailScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[12])
        );
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i < views.length; i++) {
            if (i < 10 || i > 12) {
                views[i] = (View) bindings[i];
                views[i].setTag(null);
            }
        }
        this.logisticsBinding = (BaseBindingBase) bindings[28];
        setContainedBinding(this.logisticsBinding);
        this.sendExpressBinding = (FinanceExpressBindingBase) bindings[29];
        setContainedBinding(this.sendExpressBinding);
        this.returnExpressBinding = (ReturnExpressBinding) bindings[30];
        setContainedBinding(this.returnExpressBinding);
        this.e.setContainingBinding(this);
        this.f.setContainingBinding(this);
        this.g.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        logisticsBinding.invalidateAll();
        sendExpressBinding.invalidateAll();
        returnExpressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return logisticsBinding.hasPendingBindings() || sendExpressBinding.hasPendingBindings()
            || returnExpressBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.vm == variableId) {
            this.mVm = (FinancialMortgageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(com.zentarex.yj.BR.vm);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields 0..7: isStatusThirteen, renewable, repayable, mortgageInfo, canCancel,
        // awaitingSign, isPending, agreeProtocol
        if (fieldId != com.zentarex.yj.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Registers the view model's flag under its local field id and reads it (false without one). */
    private boolean flag(int localFieldId, @Nullable ObservableField<Boolean> field) {
        updateRegistration(localFieldId, field);
        return safeUnbox(field != null ? field.get() : null);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinancialMortgageViewModel vm = mVm;
        if ((dirtyFlags & 0x3ffL) != 0) {
            ObservableField<MortgageInfo> field = vm != null ? vm.getMortgageInfo() : null;
            updateRegistration(3, field);
            MortgageInfo info = field != null ? field.get() : null;
            String firstPrice = info != null ? info.getFirstPriceStr() : null;
            boolean cancelable = flag(4, vm != null ? vm.getCanCancel() : null);
            BindingAdapters.setVisGone(views[1], flag(0, vm != null ? vm.isStatusThirteen() : null));
            BindingAdapters.setVisGone(views[2], flag(1, vm != null ? vm.getRenewable() : null));
            BindingAdapters.setVisGone(views[3], flag(2, vm != null ? vm.getRepayable() : null));
            BindingAdapters.setVisGone(views[4], cancelable);
            BindingAdapters.setVisGone(views[24], flag(5, vm != null ? vm.getAwaitingSign() : null));
            BindingAdapters.setVisGone(views[19], flag(6, vm != null ? vm.isPending() : null));
            BindingAdapters.setActivated(views[21], flag(7, vm != null ? vm.getAgreeProtocol() : null));
            BindingAdapters.setVisGone(views[15], info != null && info.getSubjectId() != null);
            BindingAdapters.setVisGone(views[16], firstPrice != null && !firstPrice.isEmpty());
            TextViewBindingAdapter.setText((TextView) views[2], info != null ? info.getRenewalBtnStr() : null);
            TextViewBindingAdapter.setText((TextView) views[5], info != null ? info.getShowStatusDesc() : null);
            TextViewBindingAdapter.setText((TextView) views[6], info != null ? info.getEvaluateLabel() : null);
            TextViewBindingAdapter.setText((TextView) views[7], info != null ? info.getEvaluatePrice() : null);
            TextViewBindingAdapter.setText((TextView) views[13], info != null ? info.getGoodsName() : null);
            TextViewBindingAdapter.setText((TextView) views[18], firstPrice);
            TextViewBindingAdapter.setText((TextView) views[26], info != null ? info.getPledgeNo() : null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            views[2].setOnClickListener(vm != null ? vm.getOnDetailClick() : null);
            views[3].setOnClickListener(vm != null ? vm.getOnRecordClick() : null);
            views[6].setOnClickListener(vm != null ? vm.getOnCopyPlatformClick() : null);
            views[8].setOnClickListener(vm != null ? vm.getOnToggleClick() : null);
            views[9].setOnClickListener(vm != null ? vm.getOnCopyConsigneeClick() : null);
            views[14].setOnClickListener(vm != null ? vm.getCancelApplyClicker() : null);
            views[15].setOnClickListener(vm != null ? vm.getOnScanClick() : null);
            views[17].setOnClickListener(vm != null ? vm.getOnPawnTicketClick() : null);
            views[20].setOnClickListener(vm != null ? vm.getOnDingClick() : null);
            views[22].setOnClickListener(vm != null ? vm.getOnAgreeClick() : null);
            views[23].setOnClickListener(vm != null ? vm.getConfirmClicker() : null);
            views[24].setOnClickListener(vm != null ? vm.getOnCopyPledgeClick() : null);
            views[25].setOnClickListener(vm != null ? vm.getOnCancelClick() : null);
            views[27].setOnClickListener(vm != null ? vm.getOnExpressClick() : null);
            logisticsBinding.setViewModel(vm);
            sendExpressBinding.setViewModel(vm);
            returnExpressBinding.setViewModel(vm);
        }
        executeBindingsOn(logisticsBinding);
        executeBindingsOn(sendExpressBinding);
        executeBindingsOn(returnExpressBinding);
        for (ViewStubProxy stub : new ViewStubProxy[]{e, f, g}) {
            if (stub.isInflated() && (dirtyFlags & 0x300L) != 0) {
                stub.getBinding().setVariable(com.zentarex.yj.BR.vm, vm);
            }
            if (stub.getBinding() != null) {
                executeBindingsOn(stub.getBinding());
            }
        }
    }
}
