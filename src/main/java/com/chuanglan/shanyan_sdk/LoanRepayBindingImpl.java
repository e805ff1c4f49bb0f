/*
 * Binds a LoanApplyViewModel to the views of a loan repayment layout through Android data binding.
 * The constructor pulls 26 views out of the inflated root, keeps the bound ones and schedules a
 * full bind. Each observable value on the view model has a local slot from 0 to 9 and its own
 * dirty bit. A change reported through onFieldChange, a new view model in setViewModel, or
 * invalidateAll sets bits under the object lock and requests a rebind. executeBindings then takes
 * and clears the bits, re-reads only the affected values, re-registers their observers and writes
 * them to the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.AutoToolbar;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BindBankBean;
import com.zentarex.yj.common.bean.CouponBean;
import com.zentarex.yj.common.bean.financial.LoanFeeDetail;
import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.finance.LoanApplyViewModel;

public class LoanRepayBindingImpl extends LoanRepayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id instead of by tag, and each id
        // maps to its slot, 21 to 25, in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.frame1, 22);
        sViewsWithIds.put(R.id.frame2, 23);
        sViewsWithIds.put(R.id.frame3, 24);
        sViewsWithIds.put(R.id.btm, 25);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final LinearLayout bankContainer;
    @NonNull
    public final ImageView bankIconView;
    @NonNull
    public final TextView bankNameView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final LinearLayout repayView;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final ShapeText couponTagView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TagTextView loanTagView;
    @NonNull
    public final TextView feeView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final LinearLayout periodLayout;
    @NonNull
    public final TextView repayAmountView;
    @NonNull
    public final LinearLayout couponEntryLayout;
    @NonNull
    public final TextView timeView;

    public LoanRepayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 26 slots, indexes 0 to 25: tagged views at 0 to 20 and the
        // id-mapped views at 21 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public LoanRepayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 is the number of observable slots, matching the local ids 0 to 9 used with
        // updateRegistration and updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 10
            , (FrameLayout) bindings[25]
            , (CardView) bindings[22]
            , (CardView) bindings[23]
            , (CardView) bindings[24]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (AutoToolbar) bindings[21]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings locates these views by their layout tags, and each tag is reset to null once
        // the view is stored.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.actionView = (TextView) bindings[10];
        this.actionView.setTag(null);
        this.bankContainer = (LinearLayout) bindings[11];
        this.bankContainer.setTag(null);
        this.bankIconView = (ImageView) bindings[12];
        this.bankIconView.setTag(null);
        this.bankNameView = (TextView) bindings[13];
        this.bankNameView.setTag(null);
        this.hintView = (TextView) bindings[14];
        this.hintView.setTag(null);
        this.repayView = (LinearLayout) bindings[15];
        this.repayView.setTag(null);
        this.couponLayout = (LinearLayout) bindings[16];
        this.couponLayout.setTag(null);
        this.couponTagView = (ShapeText) bindings[17];
        this.couponTagView.setTag(null);
        this.subtitleView = (TextView) bindings[18];
        this.subtitleView.setTag(null);
        this.statusView = (TextView) bindings[19];
        this.statusView.setTag(null);
        this.loanTagView = (TagTextView) bindings[2];
        this.loanTagView.setTag(null);
        this.feeView = (TextView) bindings[20];
        this.feeView.setTag(null);
        this.summaryView = (TextView) bindings[3];
        this.summaryView.setTag(null);
        this.periodLayout = (LinearLayout) bindings[6];
        this.periodLayout.setTag(null);
        this.repayAmountView = (TextView) bindings[7];
        this.repayAmountView.setTag(null);
        this.couponEntryLayout = (LinearLayout) bindings[8];
        this.couponEntryLayout.setTag(null);
        this.timeView = (TextView) bindings[9];
        this.timeView.setTag(null);
        // The two inherited grid views receive dividers in executeBindings, so their tags are
        // cleared as well.
        this.primaryGrid.setTag(null);
        this.secondaryGrid.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-rebind bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than ORing it. Nothing pending is lost, because every mask in
     * executeBindings includes 0x800. The next pass re-reads every value and also applies the grid
     * dividers, which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, after a change or setViewModel and before the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28, the view model, is handled. Any other id returns false and changes
     * nothing. A non-null value of another type for id 28 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((LoanApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next pass then reads no values, so texts become null, flags false and
     * click listeners are removed, and the null registrations drop the old model's observers. Bit
     * 0x400 is in every value mask except the grid-divider one, so everything is re-read from the
     * new model.
     */
    public void setViewModel(@Nullable LoanApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Called when an observed source reports a change. localFieldId is the slot the source was
     * registered under in executeBindings, so each cast must match what was registered there.
     * Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSummaryChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onRefundFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onCouponChanged((androidx.lifecycle.MutableLiveData<CouponBean>) object, fieldId);
            case 4 :
                return onBankChanged((ObservableField<BindBankBean>) object, fieldId);
            case 5 :
                return onFeeDetailChanged((ObservableField<LoanFeeDetail>) object, fieldId);
            case 6 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onPlaceholderChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onHintChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.getAmountUnit(). A whole-value change, reported as fieldId 0, sets
     * bit 0x1 so the next pass re-reads it into titleView. Any other fieldId returns false and
     * marks nothing.
     */
    public final boolean onNameChanged(ObservableField<String> ViewModelAmountUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, dayRateText: sets 0x2, which refreshes the summaryView text.
     */
    public final boolean onSummaryChanged(ObservableField<String> ViewModelDayRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bankBound: sets 0x4, which re-runs the visibility of the bank icon, bank name and
     * hint.
     */
    public final boolean onRefundFlagChanged(ObservableField<Boolean> ViewModelBankBound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, couponLiveData: sets 0x8, which re-reads the coupon name into couponTagView.
     * LiveData changes also arrive with fieldId 0.
     */
    public final boolean onCouponChanged(androidx.lifecycle.MutableLiveData<CouponBean> ViewModelCouponLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, selectedBank: sets 0x10, refreshing the bank icon URL and the name with tail.
     */
    public final boolean onBankChanged(ObservableField<BindBankBean> ViewModelSelectedBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, feeDetail: sets 0x20, refreshing loanTagView, repayAmountView and timeView from one
     * LoanFeeDetail.
     */
    public final boolean onFeeDetailChanged(ObservableField<LoanFeeDetail> ViewModelFeeDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, couponDiscountText: sets 0x40 for the subtitleView text.
     */
    public final boolean onSubtitleChanged(ObservableField<String> ViewModelCouponDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, couponCountText: sets 0x80 for the statusView text.
     */
    public final boolean onPlaceholderChanged(ObservableField<String> ViewModelCouponCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the coupon-selected LiveData: sets 0x100, which drives couponLayout and statusView
     * visibility.
     */
    public final boolean onLoadingChanged(LiveData<Boolean> ViewModelIsCouponSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, repaymentText: sets 0x200 for the actionView text.
     */
    public final boolean onHintChanged(ObservableField<String> ViewModelRepaymentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags together under the lock. A change that arrives mid-pass therefore
     * sets fresh bits for the following pass instead of being wiped unseen.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null or false. A value skipped because its view model or holder is
        // null still reaches its view, as null or false.
        ObservableField<String> viewModelAmountUnit = null;
        String viewModelAmountUnitGet = null;
        ObservableField<String> viewModelDayRateText = null;
        String viewModelDayRateTextGet = null;
        View.OnClickListener viewModelBankClickListener = null;
        View.OnClickListener viewModelPeriodClickListener = null;
        View.OnClickListener viewModelRepaymentDateClickListener = null;
        View.OnClickListener viewModelRePayTimeClickListener = null;
        View.OnClickListener viewModelCouponClickListener = null;
        SyncClicker viewModelSyncClicker = null;
        ObservableField<Boolean> viewModelBankBound = null;
        boolean viewModelBankBoundGet = false;
        boolean notViewModelBankBoundGet = false;
        LiveData<CouponBean> viewModelCouponLiveData = null;
        CouponBean viewModelCouponLiveDataValue = null;
        String viewModelCouponCouponName = null;
        ObservableField<BindBankBean> viewModelSelectedBank = null;
        BindBankBean viewModelSelectedBankGet = null;
        String viewModelSelectedBankGetBankIcon = null;
        String viewModelSelectedBankGetNameWithTail = null;
        ObservableField<LoanFeeDetail> viewModelFeeDetail = null;
        LoanFeeDetail viewModelFeeDetailGet = null;
        String viewModelFeeDetailFirstRePayTime = null;
        String viewModelFeeDetailRepayAmountStr = null;
        String viewModelFeeDetailTagLoanAmountStr = null;
        ObservableField<String> viewModelCouponDiscountText = null;
        String viewModelCouponDiscountTextGet = null;
        ObservableField<String> viewModelCouponCountText = null;
        String viewModelCouponCountTextGet = null;
        LiveData<Boolean> viewModelIsCouponSelected = null;
        boolean viewModelIsCouponSelectedValue = false;
        boolean notViewModelIsCouponSelectedValue = false;
        ObservableField<String> viewModelRepaymentText = null;
        String viewModelRepaymentTextGet = null;
        LoanApplyViewModel viewModel = this.mViewModel;

        // 0xfff covers all twelve bits, and with none set no value is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each value's mask is its own bit plus 0x400 and 0x800. For example, 0xc01 runs this
            // block when amountUnit changed (0x1), the view model was replaced (0x400) or
            // everything was invalidated (0x800).
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountUnit
                        viewModelAmountUnit = viewModel.getAmountUnit();
                    }
                    // Registering again on every read moves the slot 0 observer to the current
                    // field object, or removes it when that object is null.
                    updateRegistration(0, viewModelAmountUnit);


                    if (viewModelAmountUnit != null) {
                        // read viewModel.amountUnit.get()
                        viewModelAmountUnitGet = viewModelAmountUnit.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayRateText
                        viewModelDayRateText = viewModel.getDayRateText();
                    }
                    updateRegistration(1, viewModelDayRateText);


                    if (viewModelDayRateText != null) {
                        // read viewModel.dayRateText.get()
                        viewModelDayRateTextGet = viewModelDayRateText.get();
                    }
            }
            // The listeners belong to no observable slot. They are re-read only on a new view
            // model or a full invalidate, and only when the model is non-null.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    // read the click listeners of viewModel
                    viewModelBankClickListener = viewModel.getBankClickListener();
                    viewModelPeriodClickListener = viewModel.getPeriodClickListener();
                    viewModelRepaymentDateClickListener = viewModel.getRepaymentDateClickListener();
                    viewModelRePayTimeClickListener = viewModel.getRateClickListener();
                    viewModelCouponClickListener = viewModel.getCouponClickListener();
                    viewModelSyncClicker = viewModel.getSyncClicker();
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankBound
                        viewModelBankBound = viewModel.getBankBound();
                    }
                    // After slot 2 is re-registered, safeUnbox maps a missing field or null value
                    // to false. An unset bankBound therefore counts as false and its negation as
                    // true.
                    updateRegistration(2, viewModelBankBound);


                    // read viewModel.bankBound.get()
                    viewModelBankBoundGet = ViewDataBinding.safeUnbox(viewModelBankBound != null ? viewModelBankBound.get() : null);
                    // read !viewModel.bankBound.get()
                    notViewModelBankBoundGet = ViewDataBinding.safeUnbox(!viewModelBankBoundGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponLiveData
                        viewModelCouponLiveData = viewModel.getCouponLiveData();
                    }
                    // LiveData slots use updateLiveDataRegistration, and their changes reach
                    // onFieldChange only once the binding has a lifecycle owner.
                    updateLiveDataRegistration(3, viewModelCouponLiveData);


                    if (viewModelCouponLiveData != null) {
                        // read viewModel.couponLiveData.value
                        viewModelCouponLiveDataValue = viewModelCouponLiveData.getValue();
                    }


                    // couponName stays null when the LiveData or its current value is null, which
                    // clears couponTagView.
                    if (viewModelCouponLiveDataValue != null) {
                        // read viewModel.couponLiveData.value.couponName
                        viewModelCouponCouponName = viewModelCouponLiveDataValue.getCouponName();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedBank
                        viewModelSelectedBank = viewModel.getSelectedBank();
                    }
                    updateRegistration(4, viewModelSelectedBank);


                    if (viewModelSelectedBank != null) {
                        // read viewModel.selectedBank.get()
                        viewModelSelectedBankGet = viewModelSelectedBank.get();
                    }


                    // With no selected bank, both the icon URL and the name stay null and are
                    // still pushed to the views.
                    if (viewModelSelectedBankGet != null) {
                        // read viewModel.selectedBank.get().getBankIcon()
                        viewModelSelectedBankGetBankIcon = viewModelSelectedBankGet.getBankIcon();
                        // read viewModel.selectedBank.get().getNameWithTail()
                        viewModelSelectedBankGetNameWithTail = viewModelSelectedBankGet.getNameWithTail();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feeDetail
                        viewModelFeeDetail = viewModel.getFeeDetail();
                    }
                    updateRegistration(5, viewModelFeeDetail);


                    if (viewModelFeeDetail != null) {
                        // read viewModel.feeDetail.get()
                        viewModelFeeDetailGet = viewModelFeeDetail.get();
                    }


                    // All three fee strings come from one LoanFeeDetail, so they update together
                    // and go null together.
                    if (viewModelFeeDetailGet != null) {
                        // read viewModel.feeDetail.get().firstRePayTime()
                        viewModelFeeDetailFirstRePayTime = viewModelFeeDetailGet.firstRePayTime();
                        // read viewModel.feeDetail.get().repayAmountStr
                        viewModelFeeDetailRepayAmountStr = viewModelFeeDetailGet.getRepayAmountStr();
                        // read viewModel.feeDetail.get().tagLoanAmountStr
                        viewModelFeeDetailTagLoanAmountStr = viewModelFeeDetailGet.getTagLoanAmountStr();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponDiscountText
                        viewModelCouponDiscountText = viewModel.getCouponDiscountText();
                    }
                    updateRegistration(6, viewModelCouponDiscountText);


                    if (viewModelCouponDiscountText != null) {
                        // read viewModel.couponDiscountText.get()
                        viewModelCouponDiscountTextGet = viewModelCouponDiscountText.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCountText
                        viewModelCouponCountText = viewModel.getCouponCountText();
                    }
                    updateRegistration(7, viewModelCouponCountText);


                    if (viewModelCouponCountText != null) {
                        // read viewModel.couponCountText.get()
                        viewModelCouponCountTextGet = viewModelCouponCountText.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCouponSelected()
                        viewModelIsCouponSelected = viewModel.getCouponSelected();
                    }
                    // As with bankBound, a null LiveData or null value gives false for
                    // couponLayout and true for the negated flag sent to statusView.
                    updateLiveDataRegistration(8, viewModelIsCouponSelected);


                    // read viewModel.isCouponSelected().value
                    viewModelIsCouponSelectedValue = ViewDataBinding.safeUnbox(viewModelIsCouponSelected != null ? viewModelIsCouponSelected.getValue() : null);
                    // read !viewModel.isCouponSelected().value
                    notViewModelIsCouponSelectedValue = ViewDataBinding.safeUnbox(!viewModelIsCouponSelectedValue);
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repaymentText
                        viewModelRepaymentText = viewModel.getRepaymentText();
                    }
                    updateRegistration(9, viewModelRepaymentText);


                    if (viewModelRepaymentText != null) {
                        // read viewModel.repaymentText.get()
                        viewModelRepaymentTextGet = viewModelRepaymentText.get();
                    }
            }
        }
        // Each view is written under the same mask that guarded the read of its value, so views
        // whose values were not re-read keep their contents.
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelAmountUnitGet);
        }
        // A null view model leaves every listener null here, which removes these views' click
        // handlers.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.actionView.setOnClickListener(viewModelRepaymentDateClickListener);
            this.bankContainer.setOnClickListener(viewModelBankClickListener);
            this.repayView.setOnClickListener(viewModelRePayTimeClickListener);
            this.feeView.setOnClickListener(viewModelSyncClicker);
            this.periodLayout.setOnClickListener(viewModelPeriodClickListener);
            this.couponEntryLayout.setOnClickListener(viewModelCouponClickListener);
        }
        // actionView gets its click listener under 0xc00 and its text under 0xe00, in separate
        // blocks.
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.actionView, viewModelRepaymentTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // bankIconView and bankNameView take the bound flag while hintView takes its negation,
            // so the two sides always receive opposite values.
            BindingAdapters.setVisGone(this.bankIconView, viewModelBankBoundGet);
            BindingAdapters.setVisGone(this.bankNameView, viewModelBankBoundGet);
            BindingAdapters.setVisGone(this.hintView, notViewModelBankBoundGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            BindingAdapters.setImageUrl(this.bankIconView, viewModelSelectedBankGetBankIcon, null, null, null);
            TextViewBindingAdapter.setText(this.bankNameView, viewModelSelectedBankGetNameWithTail);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // statusView gets its visibility here from the negated coupon-selected flag, and its
            // text from couponCountText under 0xc80.
            BindingAdapters.setVisGone(this.couponLayout, viewModelIsCouponSelectedValue);
            BindingAdapters.setVisGone(this.statusView, notViewModelIsCouponSelectedValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.couponTagView, viewModelCouponCouponName);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelCouponDiscountTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.statusView, viewModelCouponCountTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // loanTagView is a TagTextView, so it goes through BindingAdapters.setText rather than
            // TextViewBindingAdapter.
            BindingAdapters.setText(this.loanTagView, viewModelFeeDetailTagLoanAmountStr);
            TextViewBindingAdapter.setText(this.repayAmountView, viewModelFeeDetailRepayAmountStr);
            TextViewBindingAdapter.setText(this.timeView, viewModelFeeDetailFirstRePayTime);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.summaryView, viewModelDayRateTextGet);
        }
        // This block depends on bit 0x800 alone. The grid dividers are set from fixed strings only
        // on the constructor's bind and on later invalidateAll calls, never on a view-model
        // change.
        if ((dirtyFlags & 0x800L) != 0) {

            BindingAdapters.setGridDivider(this.primaryGrid, "0,9.2,0,0");
            BindingAdapters.setGridDivider(this.secondaryGrid, "0,9.5,0,0");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amountUnit
        flag 1 (0x2L): viewModel.dayRateText
        flag 2 (0x4L): viewModel.bankBound
        flag 3 (0x8L): viewModel.couponLiveData
        flag 4 (0x10L): viewModel.selectedBank
        flag 5 (0x20L): viewModel.feeDetail
        flag 6 (0x40L): viewModel.couponDiscountText
        flag 7 (0x80L): viewModel.couponCountText
        flag 8 (0x100L): viewModel.isCouponSelected()
        flag 9 (0x200L): viewModel.repaymentText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
