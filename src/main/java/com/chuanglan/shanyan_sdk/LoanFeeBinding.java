/*
 * Binds a FinancialLoanViewModel to a loan fee screen through Android data binding. setViewModel
 * stores the model and sets bit 0x20. During executeBindings each of the model's five
 * ObservableFields is registered in its own slot, 0 to 4. A later set on one of them comes back
 * through onFieldChange to a handler that sets that slot's bit, 1 << slot. executeBindings then
 * re-reads only the groups whose own bit, 0x20 or the invalidate-all bit 0x40 is set, and writes
 * just the matching views. Click listeners change only with a new model or invalidateAll, and the
 * recycler divider is applied only on invalidateAll.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.AutoToolbar;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.financial.LoanFeeDetail;
import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.finance.FinancialLoanViewModel;

public class LoanFeeBinding extends FinanceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are found by resource id and placed in slots 12 to 16; the other slots are filled
     * from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty bits: 0x1..0x10 observable fields, 0x20 view model, 0x40 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView detailsLayout;
    @NonNull
    public final TagTextView tagAmountView;
    @NonNull
    public final TextView repayLabelView;
    @NonNull
    public final LinearLayout repayLayout;
    @NonNull
    public final TextView repayAmountView;
    @NonNull
    public final LinearLayout feeLayout;
    @NonNull
    public final TextView repayTimeView;
    @NonNull
    public final TextView actionView;

    static {
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.frame1, 13);
        sViewsWithIds.put(R.id.frame2, 14);
        sViewsWithIds.put(R.id.frame3, 15);
        sViewsWithIds.put(R.id.btm, 16);
    }

    /**
     * Maps 17 slots, 0 to 16, from the inflated root and passes them to the array constructor.
     */
    public LoanFeeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0, bit 0x1. ObservableField reports a set with field id 0, so only that id marks the
     * field dirty. Any other id returns false, and no rebind follows.
     */
    public final boolean onChangeViewModelUnitText(ObservableField<String> ViewModelUnitText, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10. Each handler uses bit 1 << slot, and bits 0x20 and 0x40 are taken by the
     * model and invalidate-all, so a new observed field would need a bit above 0x40 and matching
     * masks.
     */
    public final boolean onChangeViewModelRenewalText(ObservableField<String> ViewModelRenewalText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2. The field observed in this slot is the one getRateText returns in
     * executeBindings.
     */
    public final boolean onChangeViewModelRepayLabel(ObservableField<String> ViewModelRepayLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4. This fires only when a new LoanFeeDetail is set into the field; the detail
     * object itself is not registered, so edits inside it go unseen.
     */
    public final boolean onChangeViewModelFeeDetail(ObservableField<LoanFeeDetail> ViewModelFeeDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8, for the field shown as the action view's text.
     */
    public final boolean onChangeViewModelRepaymentDayText(ObservableField<String> ViewModelRepaymentDayText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a set that arrives while views are
        // being written is handled in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FinancialLoanViewModel viewModel = this.viewModel;
        String viewModelRenewalTextGet = null;
        String viewModelUnitTextGet = null;
        View.OnClickListener viewModelFeeClickListener = null;
        View.OnClickListener viewModelTermClickListener = null;
        String viewModelFeeFirstRePayTime = null;
        String viewModelFeeRepayAmount = null;
        String viewModelRepayLabelGet = null;
        String viewModelRepaymentDayTextGet = null;
        View.OnClickListener viewModelActionClickListener = null;
        SyncClicker viewModelDetailsClicker = null;
        String viewModelFeeTagAmount = null;

        // 0x7f is every bit. Each group below tests its own bit plus 0x20 and 0x40, for example
        // 0x61 for the unit text.
        if ((dirtyFlags & 0x7fL) != 0L) {

            // updateRegistration(0, ...) moves the slot 0 listener to the current model's field,
            // or drops it when the model or the field is null, so a replaced model stops driving
            // this view.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<String> viewModelUnitText = null;
                if (viewModel != null) {
                    // read viewModel.unitText
                    viewModelUnitText = viewModel.getUnitText();
                }
                updateRegistration(0, viewModelUnitText);

                if (viewModelUnitText != null) {
                    // read viewModel.unitText.get()
                    viewModelUnitTextGet = viewModelUnitText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField<String> viewModelRepayLabel = null;
                if (viewModel != null) {
                    // read viewModel.repayLabel
                    viewModelRepayLabel = viewModel.getRateText();
                }
                updateRegistration(1, viewModelRepayLabel);

                if (viewModelRepayLabel != null) {
                    // read viewModel.repayLabel.get()
                    viewModelRepayLabelGet = viewModelRepayLabel.get();
                }
            }
            // The listeners and the SyncClicker come straight from the model, not from observable
            // fields, so only a new model or invalidateAll refreshes them. With a null model all
            // four click listeners are cleared.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                viewModelFeeClickListener = viewModel.getFeeClickListener();
                viewModelTermClickListener = viewModel.getTermClickListener();
                viewModelActionClickListener = viewModel.getOnRepayDateClick();
                viewModelDetailsClicker = viewModel.getSyncClicker();
            }
            // A null field or a null detail leaves all three fee strings null, and the three views
            // are cleared.
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<LoanFeeDetail> viewModelFeeDetail = null;
                if (viewModel != null) {
                    // read viewModel.feeDetail
                    viewModelFeeDetail = viewModel.getFeeDetail();
                }
                updateRegistration(2, viewModelFeeDetail);

                LoanFeeDetail viewModelFeeDetailGet = null;
                if (viewModelFeeDetail != null) {
                    // read viewModel.feeDetail.get()
                    viewModelFeeDetailGet = viewModelFeeDetail.get();
                }

                if (viewModelFeeDetailGet != null) {
                    viewModelFeeFirstRePayTime = viewModelFeeDetailGet.firstRePayTime();
                    viewModelFeeTagAmount = viewModelFeeDetailGet.getTagLoanAmountStr();
                    viewModelFeeRepayAmount = viewModelFeeDetailGet.getRepayAmountStr();
                }
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> viewModelRepaymentDayText = null;
                if (viewModel != null) {
                    // read viewModel.repaymentDayText
                    viewModelRepaymentDayText = viewModel.getRepaymentDayText();
                }
                updateRegistration(3, viewModelRepaymentDayText);

                if (viewModelRepaymentDayText != null) {
                    // read viewModel.repaymentDayText.get()
                    viewModelRepaymentDayTextGet = viewModelRepaymentDayText.get();
                }
            }
            // Worked case: if only the renewal text was set, the flags are 0x10. Among the reads
            // only this group runs, and below only statusView is written.
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<String> viewModelRenewalText = null;
                if (viewModel != null) {
                    // read viewModel.renewalText
                    viewModelRenewalText = viewModel.getRenewalText();
                }
                updateRegistration(4, viewModelRenewalText);

                if (viewModelRenewalText != null) {
                    // read viewModel.renewalText.get()
                    viewModelRenewalTextGet = viewModelRenewalText.get();
                }
            }
        }
        // The writes run after all the reads, and each write uses the same mask as its read, so a
        // view is touched only when its value was recomputed.
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelUnitTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.statusView, viewModelRenewalTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.detailsLayout.setOnClickListener(viewModelDetailsClicker);
            this.repayLayout.setOnClickListener(viewModelTermClickListener);
            this.feeLayout.setOnClickListener(viewModelFeeClickListener);
            this.actionView.setOnClickListener(viewModelActionClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            BindingAdapters.setText(this.tagAmountView, viewModelFeeTagAmount);
            TextViewBindingAdapter.setText(this.repayAmountView, viewModelFeeRepayAmount);
            TextViewBindingAdapter.setText(this.repayTimeView, viewModelFeeFirstRePayTime);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.repayLabelView, viewModelRepayLabelGet);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.actionView, viewModelRepaymentDayTextGet);
        }
        // This runs only on invalidateAll, so setting a new model does not apply the divider
        // again. The spec string is passed through unchanged.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingAdapters.setGridDivider(this.recyclerView, "0,9.2,0,0");
        }
    }

    /**
     * Only bit 0x20 is set here. The new model's five fields are registered in the next
     * executeBindings, not in this call.
     */
    public void setViewModel(@Nullable FinancialLoanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The raw ObservableField casts rely on these slot numbers matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUnitText((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelRepayLabel((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelFeeDetail((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelRepaymentDayText((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelRenewalText((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 28 is the binding variable id of the view model
        if (28 == variableId) {
            setViewModel((FinancialLoanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public LoanFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves the five observed slots. The six views go to the base class, including
        // the recycler view from slot 4 that setGridDivider uses. invalidateAll at the end
        // replaces the initial -1 flags with 0x40, so the first pass binds everything.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[16]
            , (CardView) bindings[13]
            , (CardView) bindings[14]
            , (CardView) bindings[15]
            , (RecyclerView) bindings[4]
            , (AutoToolbar) bindings[12]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.statusView = (TextView) bindings[10];
        this.statusView.setTag(null);
        this.detailsLayout = (TextView) bindings[11];
        this.detailsLayout.setTag(null);
        this.tagAmountView = (TagTextView) bindings[2];
        this.tagAmountView.setTag(null);
        this.repayLabelView = (TextView) bindings[3];
        this.repayLabelView.setTag(null);
        this.repayLayout = (LinearLayout) bindings[5];
        this.repayLayout.setTag(null);
        this.repayAmountView = (TextView) bindings[6];
        this.repayAmountView.setTag(null);
        this.feeLayout = (LinearLayout) bindings[7];
        this.feeLayout.setTag(null);
        this.repayTimeView = (TextView) bindings[8];
        this.repayTimeView.setTag(null);
        this.actionView = (TextView) bindings[9];
        this.actionView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
