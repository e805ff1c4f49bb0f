/*
 * Data-binding class for a repayment detail screen that copies values from a RepaymentViewModel
 * into an amount view, a principal view, a duration text and a confirm button. Setting the view
 * model, or a change in any of three observed fields, sets bits in dirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the flags, rereads only the view-model parts
 * whose bits are set, and writes only the matching views. Observed fields sit in registration
 * slots 0 to 2, and onFieldChange routes each slot to a handler that sets that field's bit.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.financial.LoanInfo;
import com.zentarex.yj.common.bean.financial.RepaymentDetailInfo;
import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.finance.RepaymentViewModel;

public class RepaymentDetailBinding3 extends DetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the RecyclerView is looked up by id, in slot 5; the other bound views land in slots
        // 0 to 4 of the same array.
        viewIdMap.put(com.zentarex.yj.R.id.rv, 5);
    }

    @NonNull
    public final TagTextView amountView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TagTextView principalView;
    /**
     * Bit layout: 0x1 confirm text, 0x2 repayment info, 0x4 pay-enabled, 0x10 view model, 0x20
     * full invalidate. The constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    public long dirtyFlags = -1L;

    public RepaymentDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public RepaymentDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed-field count, matching registration slots 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3, (RecyclerView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView = (TagTextView) bindings[3];
        this.amountView.setTag(null);
        this.confirmView = (TextView) bindings[4];
        this.confirmView.setTag(null);
        this.durationView = (TextView) bindings[2];
        this.durationView.setTag(null);
        this.principalView = (TagTextView) bindings[1];
        this.principalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean onChangeRepaymentDetail(ObservableField<RepaymentDetailInfo> repaymentInfo,
                                            int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x4, which drives the confirm button's enabled state.
     */
    public final boolean onChangeEnabled(ObservableField<Boolean> payEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1, which executeBindings reads as the confirm-text bit.
     */
    public final boolean onChangeTitle(ObservableField<String> confirmText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setLoanInfo(@Nullable LoanInfo loanInfo) {
        this.loanInfo = loanInfo;
    }

    public void setViewModel(@Nullable RepaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every refresh mask, so a new view model rereads all four parts and
            // rewrites every bound view.
            dirtyFlags |= 0x10L;
        }
        // 28 is the same id that setVariable routes to this method.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving during binding set fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SyncClicker payClicker = null;
        ObservableField<String> confirmText = null;
        String confirmTextView = null;
        int duration = 0;
        ObservableField<Boolean> payEnabled = null;
        Boolean payEnabledValue = null;
        boolean payEnabledView = false;
        ObservableField<RepaymentDetailInfo> repaymentInfo = null;
        String durationText = null;
        RepaymentDetailInfo repaymentInfoOrNull = null;
        RepaymentViewModel viewModel = this.viewModel;
        String repaymentInfoTagAmountStr = null;
        String repaymentInfoTagPrincipalStr = null;
        // 0x37 is the union of every mask tested below; if none of those bits is set, nothing is
        // read or written.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means confirm text, view model or invalidate. Example: if only the confirm text
            // field changed, the flags are 0x1, so this branch runs while the 0x32, 0x34 and 0x30
            // branches are skipped, and only the confirm view's text is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmText
                    confirmText = viewModel.getConfirmText();
                }
                // Registration runs even when the field is null (no view model), so slot 0 follows
                // the current field and its later changes reach onChangeTitle.
                updateRegistration(0, confirmText);


                if (confirmText != null) {
                    // read viewModel.confirmText.get()
                    confirmTextView = confirmText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.repaymentInfo
                    repaymentInfo = viewModel.getRepaymentInfo();
                }
                // Slot 1 sends changes of the repayment info field to onChangeRepaymentDetail,
                // which sets 0x2.
                updateRegistration(1, repaymentInfo);


                if (repaymentInfo != null) {
                    // read viewModel.repaymentInfo.get()
                    repaymentInfoOrNull = repaymentInfo.get();
                }


                // With no detail object, both strings stay null and duration stays 0.
                if (repaymentInfoOrNull != null) {
                    // read viewModel.repaymentInfo.get().tagAmountStr
                    repaymentInfoTagAmountStr = repaymentInfoOrNull.getTagAmountStr();
                    // read viewModel.repaymentInfo.get().duration
                    duration = repaymentInfoOrNull.getDuration();
                    // read viewModel.repaymentInfo.get().tagPrincipalStr
                    repaymentInfoTagPrincipalStr = repaymentInfoOrNull.getTagPrincipalStr();
                }


                // Appends a fixed suffix character to the number; with missing data this still
                // gives 0 followed by that suffix.
                durationText = duration + "\u5929";
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.payEnabled
                    payEnabled = viewModel.getPayEnabled();
                }
                // Slot 2 sends changes of the pay-enabled field to onChangeEnabled, which sets
                // 0x4.
                updateRegistration(2, payEnabled);


                // A null field or null value unboxes to false below, leaving the confirm button
                // disabled.
                if (payEnabled != null) {
                    // read viewModel.payEnabled.get()
                    payEnabledValue = payEnabled.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.payEnabled.get())
                payEnabledView = ViewDataBinding.safeUnbox(payEnabledValue);
            }
            // The click listener depends only on the view model, so only bits 0x10 and 0x20
            // refresh it.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.payClicker
                    payClicker = viewModel.getPayClicker();
                }
            }
        }
        // The write masks equal the read masks above, so each value written was computed in this
        // pass rather than left at its null default.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setText(this.amountView, repaymentInfoTagAmountStr);
            TextViewBindingAdapter.setText(this.durationView, durationText);
            BindingAdapters.setText(this.principalView, repaymentInfoTagPrincipalStr);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.confirmView.setOnClickListener(payClicker);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses the value unboxed above.
            this.confirmView.setEnabled(payEnabledView);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.confirmView, confirmTextView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 confirm text, 1 repayment info, 2
        // pay-enabled.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRepaymentDetail((ObservableField<RepaymentDetailInfo>) object, fieldId);
            case 2:
                return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 and 28 are the only variable ids accepted; any other id makes this return false.
        if (12 == variableId) {
            setLoanInfo((LoanInfo) variable);
        } else if (28 == variableId) {
            setViewModel((RepaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
