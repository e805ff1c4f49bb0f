/*
 * Binds a repayment detail screen to a RepaymentDetailViewModel, filling labels, date, status,
 * periods, tag amount, a fee detail container and a pay button from the model's observable fields.
 * setViewModel stores the model and requests a rebind. executeBindings then reads each
 * ObservableField, registers it in one of four observed slots and writes only the views guarded by
 * the matching dirty bit. When one of those fields changes later, onFieldChange routes it by slot
 * to a handler that sets its bit, so only the dependent views are rewritten. A layout inflated
 * from the view stub gets the same model and runs in the same pass.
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

import com.zentarex.yj.finance.RepaymentDetailViewModel;

public class RepaymentDetailBinding2 extends FinanceListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids name views found by id rather than by binding tag; slots 1, 9 and 10 supply the
     * ViewStub, plain View and RecyclerView given to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_empty, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.tokenv, 9);
    }
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView periodsView;
    @NonNull
    public final com.norvonor.widget.TagTextView tagView;
    @NonNull
    public final android.widget.FrameLayout detailContainer;
    @NonNull
    public final TextView actionView;

    public RepaymentDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 and 2 to 8 hold the bound views, and 1, 9
        // and 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RepaymentDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration slots 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.periodsView = (TextView) bindings[5];
        this.periodsView.setTag(null);
        this.tagView = (com.norvonor.widget.TagTextView) bindings[6];
        this.tagView.setTag(null);
        this.detailContainer = (android.widget.FrameLayout) bindings[7];
        this.detailContainer.setTag(null);
        this.actionView = (TextView) bindings[8];
        this.actionView.setTag(null);
        // Links the stub proxy to this binding, so a layout later inflated from the stub is bound
        // as its child.
        stubView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask below, so the first pass
                // reads all fields and writes every view.
                mDirtyFlags = 0x20L;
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
        if (28 == variableId) {
            setViewModel((RepaymentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RepaymentDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Slot 0 holds the field from getPayButtonText, 1 getRepaymentInfo, 2 getRepayable and 3
     * getHasFees; they set bits 0x1, 0x2, 0x4 and 0x8, while setViewModel sets 0x10.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onInfoChanged((ObservableField<com.zentarex.yj.common.bean.financial.RepaymentDetailInfo>) object, fieldId);
            case 2 :
                return onEnabledChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onDetailVisibleChanged((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the field read from getPayButtonText; only field id 0 sets its bit, and any
     * other id returns false.
     */
    public final boolean onLabelChanged(ObservableField<java.lang.String> LabelObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onInfoChanged(ObservableField<com.zentarex.yj.common.bean.financial.RepaymentDetailInfo> InfoObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEnabledChanged(ObservableField<java.lang.Boolean> EnabledObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 3, the field read from getHasFees; as in the other handlers, only field id 0
     * sets its bit.
     */
    public final boolean onDetailVisibleChanged(ObservableField<java.lang.Boolean> detailVisibleObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String infoRepaymentInfoRepaymentPeriods = null;
        boolean enabledGet = false;
        java.lang.String viewModelGetPayButtonText = null;
        boolean infoRepaymentInfoFullRepay = false;
        java.lang.String infoRepaymentTagAmount = null;
        java.lang.String infoRepaymentInfoRepayLabel = null;
        com.zentarex.yj.common.listener.SyncClicker viewModelGetPayClicker = null;
        java.lang.String infoLastRepaymentTime = null;
        boolean goneInfoRepaymentInfoFullRepay = false;
        boolean detailVisibleGet = false;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a change arriving during this
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.finance.RepaymentDetailViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.zentarex.yj.common.bean.financial.RepaymentDetailInfo> info = null;
        com.zentarex.yj.common.bean.financial.RepaymentDetailInfo infoRepayment = null;
        androidx.databinding.ObservableField<java.lang.Boolean> enabled = null;
        java.lang.Boolean enabledGet_2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailVisible = null;
        java.lang.Boolean detailVisibleGet_2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayButtonText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the button-text bit plus the view-model and full-refresh bits, so the field
            // is re-read when it changed or when the model holding it was replaced.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payButtonText
                        viewModelPayButtonText = viewModel.getPayButtonText();
                    }
                    // This runs even when the field is null, so after a model swap slot 0 stops
                    // listening to the old model's field.
                    updateRegistration(0, viewModelPayButtonText);


                    if (viewModelPayButtonText != null) {
                        // read viewModel.payButtonText.get()
                        viewModelGetPayButtonText = viewModelPayButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repaymentInfo
                        info = viewModel.getRepaymentInfo();
                    }
                    updateRegistration(1, info);


                    if (info != null) {
                        // read viewModel.repaymentInfo.get()
                        infoRepayment = info.get();
                    }


                    // With no repayment info every string stays null and fullRepay stays false, so
                    // the negated flag passed to setVisGone below is true.
                    if (infoRepayment != null) {
                        // read viewModel.repaymentInfo.get().repaymentPeriods()
                        infoRepaymentInfoRepaymentPeriods = infoRepayment.getRepaymentPeriods();
                        // read viewModel.repaymentInfo.get().fullRepay()
                        infoRepaymentInfoFullRepay = infoRepayment.getFullRepay();
                        // read viewModel.repaymentInfo.get().tagAmount()
                        infoRepaymentTagAmount = infoRepayment.getTagAmountStr();
                        // read viewModel.repaymentInfo.get().repayLabel()
                        infoRepaymentInfoRepayLabel = infoRepayment.getRepayLabel();
                        // read viewModel.repaymentInfo.get().lastRepaymentTime()
                        infoLastRepaymentTime = infoRepayment.getLastRepaymentTime();
                    }


                    // read !viewModel.repaymentInfo.get().fullRepay()
                    goneInfoRepaymentInfoFullRepay = !infoRepaymentInfoFullRepay;
            }
            // Example: if only repayable changes, onEnabledChanged sets 0x4, which matches 0x34
            // and no other mask, so only this block and setEnabled on the action view run.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repayable
                        enabled = viewModel.getRepayable();
                    }
                    updateRegistration(2, enabled);


                    // safeUnbox below turns a null Boolean into false, so a missing field or an
                    // unset value disables the action view.
                    if (enabled != null) {
                        // read viewModel.repayable.get()
                        enabledGet_2 = enabled.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.repayable.get())
                    enabledGet = androidx.databinding.ViewDataBinding.safeUnbox(enabledGet_2);
            }
            // The pay clicker is not observable, so it is re-read only when the model is replaced
            // or everything is invalidated (bits 0x10 or 0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payClicker
                        viewModelGetPayClicker = viewModel.getPayClicker();
                    }
            }
            // A null hasFees field or value unboxes to false before reaching setVisGone for the
            // detail container.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFees
                        detailVisible = viewModel.getHasFees();
                    }
                    updateRegistration(3, detailVisible);


                    if (detailVisible != null) {
                        // read viewModel.hasFees.get()
                        detailVisibleGet_2 = detailVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.hasFees.get())
                    detailVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(detailVisibleGet_2);
            }
        }
        // These writes share mask 0x32 with the reads above, so each view is set from values
        // computed in this pass; periodsView gets both a visibility flag and its text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, infoRepaymentInfoRepayLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, infoLastRepaymentTime);
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.statusView, goneInfoRepaymentInfoFullRepay);
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.periodsView, goneInfoRepaymentInfoFullRepay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodsView, infoRepaymentInfoRepaymentPeriods);
            com.chuanglan.shanyan_sdk.BindingAdapters.setText(this.tagView, infoRepaymentTagAmount);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.detailContainer, detailVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.actionView.setEnabled(enabledGet);
        }
        // When the model is replaced and the stub is already inflated, the stub's binding gets the
        // same model as variable 28.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionView.setOnClickListener(viewModelGetPayClicker);
            if (stubView.isInflated()) {
                stubView.getBinding().setVariable(28, viewModel);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, viewModelGetPayButtonText);
        }
        // Runs the stub binding's pending work on every pass once the stub has a binding; before
        // inflation getBinding is null and this is skipped.
        if (stubView.getBinding() != null) {
            executeBindingsOn(stubView.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
