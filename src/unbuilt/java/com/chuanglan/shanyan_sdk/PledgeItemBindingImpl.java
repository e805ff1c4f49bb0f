/*
 * Binds one pledge-item row layout to a FinancialMortgageViewModel using the AndroidX data-binding
 * dirty-flag scheme. The constructors pick views out of a 40-slot array built by mapBindings, hand
 * some of them to the CountdownBinding superclass, and link three included bindings and three
 * view-stub proxies. Setting the view model, or a change in any of twelve observed
 * ObservableFields, only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits, re-reads just the affected values and writes them to the views.
 * Nested bindings get the same view model and lifecycle owner and are executed at the end of each
 * pass.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.norvonor.widget.TimerText;
import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.finance.FinancialMortgageViewModel;

/**
 * Keeps a direct reference to every bound view so executeBindings can update them without lookups;
 * mViewModel, goodsImage, goodsNameView, timer and the three stub proxies are declared in
 * CountdownBinding and only used here.
 */
public class PledgeItemBindingImpl extends CountdownBinding {

    /**
     * Describes the layouts included into this one; mapBindings uses it to place the included
     * bindings in their slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, so
     * mapBindings can still find them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The count of 40 is the size of the bindings array, so valid slots run from 0 to 39.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The view in slot 1, footerLayout, hosts three includes whose bindings are stored in
        // slots 36, 37 and 38, in the same order as the layout names.
        sIncludes.setIncludes(1, new String[]{"logistics", "send_express", "return_express"},
            new int[]{36, 37, 38}, new int[]{com.zentarex.yj.R.layout.logistics, com.zentarex.yj.R.layout.send_express,
            com.zentarex.yj.R.layout.return_express});
        sViewsWithIds = new SparseIntArray();
        // Slots 21, 22 and 23 hold the three ViewStubs that the second constructor wraps in
        // ViewStubProxy objects.
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_loan_info, 21);
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_loan_details, 22);
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_repay, 23);
        // Slot 39 is the price frame, passed to the superclass as a LinearLayout.
        sViewsWithIds.put(com.zentarex.yj.R.id.price_frame, 39);
    }

    // one dirty bit per observed field (0..11), 0x1000 for the view model, 0x2000 for a full rebind
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ShapeText renewalButton;

    @NonNull
    public final TextView detailButton;

    @NonNull
    public final TextView contractButton;

    @NonNull
    public final TextView repayView;

    @NonNull
    public final TextView repayTextView;

    @NonNull
    public final TextView firstPriceLabelView;

    @NonNull
    public final TextView evaluateLabelView;

    @NonNull
    public final TagTextView evaluatePriceView;

    @NonNull
    public final TextView loanButton;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout stateLayout;

    @Nullable
    public final BaseBindingBase logisticsBinding;

    @Nullable
    public final FinanceExpressBindingBase sendExpressBinding;

    @Nullable
    public final ReturnExpressBinding returnExpressBinding;

    @NonNull
    public final ImageView goodsImageView;

    @NonNull
    public final LinearLayout renewalLayout;

    @NonNull
    public final TextView payButtonView;

    @NonNull
    public final TextView createTimeView;

    @NonNull
    public final TextView pledgeNoView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final LinearLayout notEndLayout;

    @NonNull
    public final LinearLayout contractLayout;

    @NonNull
    public final ImageView contractIcon;

    @NonNull
    public final LinearLayout loanLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView firstPriceButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView statusDescView;

    @NonNull
    public final ShapeText repayButton;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TagTextView firstPriceTag;

    @NonNull
    public final LinearLayout footerActionLayout;

    /**
     * Builds the slot array from the inflated root and then delegates, so the view casts below
     * depend on slots matching the layout described by sIncludes and sViewsWithIds.
     */
    public PledgeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type expected for its view; a layout change that moves a view to
     * another slot shows up here as a ClassCastException.
     */
    public PledgeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable-field slots, matching the cases 0 to 11 handled
        // in onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 12
            , (CusImageView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[39]
            , (TimerText) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[22])
            , new ViewStubProxy((ViewStub) bindings[21])
            , new ViewStubProxy((ViewStub) bindings[23])
        );
        // Clears the tag that the layout placed on each bound view so mapBindings could locate it,
        // leaving the tag free for other uses.
        this.goodsImage.setTag(null);
        this.goodsNameView.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.stateLayout = (LinearLayout) bindings[10];
        this.stateLayout.setTag(null);
        this.logisticsBinding = (BaseBindingBase) bindings[36];
        // Registers the included binding as a child of this one; the same is done for each of the
        // three includes.
        setContainedBinding(this.logisticsBinding);
        this.evaluateLabelView = (TextView) bindings[11];
        this.evaluateLabelView.setTag(null);
        this.sendExpressBinding = (FinanceExpressBindingBase) bindings[37];
        setContainedBinding(this.sendExpressBinding);
        this.evaluatePriceView = (TagTextView) bindings[12];
        this.evaluatePriceView.setTag(null);
        this.returnExpressBinding = (ReturnExpressBinding) bindings[38];
        setContainedBinding(this.returnExpressBinding);
        this.goodsImageView = (ImageView) bindings[13];
        this.goodsImageView.setTag(null);
        this.renewalLayout = (LinearLayout) bindings[14];
        this.renewalLayout.setTag(null);
        this.renewalButton = (ShapeText) bindings[15];
        this.renewalButton.setTag(null);
        this.detailButton = (TextView) bindings[16];
        this.detailButton.setTag(null);
        this.pledgeNoView = (TextView) bindings[17];
        this.pledgeNoView.setTag(null);
        this.payButtonView = (TextView) bindings[18];
        this.payButtonView.setTag(null);
        this.createTimeView = (TextView) bindings[19];
        this.createTimeView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.notEndLayout = (LinearLayout) bindings[20];
        this.notEndLayout.setTag(null);
        this.contractLayout = (LinearLayout) bindings[24];
        this.contractLayout.setTag(null);
        this.contractIcon = (ImageView) bindings[25];
        this.contractIcon.setTag(null);
        this.contractButton = (TextView) bindings[26];
        this.contractButton.setTag(null);
        this.loanLayout = (LinearLayout) bindings[27];
        this.loanLayout.setTag(null);
        this.loanButton = (TextView) bindings[28];
        this.loanButton.setTag(null);
        this.priceLayout = (LinearLayout) bindings[29];
        this.priceLayout.setTag(null);
        this.firstPriceButton = (TextView) bindings[30];
        this.firstPriceButton.setTag(null);
        this.divider = (View) bindings[31];
        this.divider.setTag(null);
        this.statusDescView = (TextView) bindings[32];
        this.statusDescView.setTag(null);
        this.repayButton = (ShapeText) bindings[33];
        this.repayButton.setTag(null);
        this.repayView = (TextView) bindings[34];
        this.repayView.setTag(null);
        this.repayTextView = (TextView) bindings[35];
        this.repayTextView.setTag(null);
        this.bottomDivider = (View) bindings[4];
        this.bottomDivider.setTag(null);
        this.firstPriceTag = (TagTextView) bindings[7];
        this.firstPriceTag.setTag(null);
        this.firstPriceLabelView = (TextView) bindings[8];
        this.firstPriceLabelView.setTag(null);
        this.footerActionLayout = (LinearLayout) bindings[9];
        this.footerActionLayout.setTag(null);
        this.timer.setTag(null);
        // Lets each stub proxy attach the binding it creates on inflation to this binding.
        this.loanDetailsStub.setContainingBinding(this);
        this.loanInfoStub.setContainingBinding(this);
        this.repayStub.setContainingBinding(this);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind; until it runs, no view shows
        // view-model data.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 instead of OR-ing, because every mask tested in
     * executeBindings includes 0x2000, so this single bit forces all values to be re-read and
     * written.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        // The three includes are invalidated too, then one rebind is requested for the whole tree.
        logisticsBinding.invalidateAll();
        sendExpressBinding.invalidateAll();
        returnExpressBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the three included
     * bindings still has pending work; the flag read is done under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (logisticsBinding.hasPendingBindings()) {
            return true;
        }
        if (sendExpressBinding.hasPendingBindings()) {
            return true;
        }
        if (returnExpressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 28, the id setViewModel also announces. For example setVariable(28,
     * vm) stores vm and returns true, while any other id changes nothing and returns false so the
     * caller can tell the variable is unknown here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((FinancialMortgageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1000, which makes the next executeBindings re-fetch every click listener,
     * re-register all twelve observed fields on the new model and hand the model to the includes
     * and inflated stubs. A null model is allowed and leads to null listeners and false or null
     * values.
     */
    public void setViewModel(@Nullable FinancialMortgageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding learn that variable 28 changed.
        notifyPropertyChanged(28);
        // Only schedules a rebind; the views are updated later in executeBindings, not during this
        // call.
        super.requestRebind();
    }

    /**
     * Passes the owner to each included binding so their observed values follow the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        logisticsBinding.setLifecycleOwner(lifecycleOwner);
        sendExpressBinding.setLifecycleOwner(lifecycleOwner);
        returnExpressBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot a field was registered under in executeBindings, not by the handler
     * names. Slot to bit to getter: 0 is 0x1 getPriceVisible, 1 is 0x2 getLoanVisible, 2 is 0x4
     * getDividerVisible, 3 is 0x8 getRepayVisible, 4 is 0x10 getFooterActionVisible, 5 is 0x20
     * getRenewalVisible, 6 is 0x40 getFirstPriceButtonVisible, 7 is 0x80 getStatusDescVisible, 8
     * is 0x100 getInfo, 9 is 0x200 getRenewalLayoutVisible, 10 is 0x400 getContractChecked, 11 is
     * 0x800 getContractVisible.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onLoanFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onContractFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onNotEndChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onStatusFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onDetailFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onPayFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onRepayFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onInfoChanged((ObservableField<MortgageInfo>) object, fieldId);
            case 9 :
                return onRenewalFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onFirstPriceFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
        }
        // An unknown slot returns false, which tells the caller no rebind is needed.
        return false;
    }
    /**
     * Slot 0, the field from getPriceVisible. Only the whole-object change id BR._all, which
     * ObservableField sends when its value is set, marks bit 0x1; any other id returns false and
     * marks nothing.
     */
    public final boolean onLoadingChanged(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the field from getLoanVisible; bit 0x2 later drives loanLayout visibility.
     */
    public final boolean onLoanFlagChanged(ObservableField<Boolean> ViewModelLoanFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the field from getDividerVisible; bit 0x4 drives the divider view.
     */
    public final boolean onContractFlagChanged(ObservableField<Boolean> ViewModelContractFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the field from getRepayVisible; bit 0x8 drives both repayButton and repayView.
     */
    public final boolean onNotEndChanged(ObservableField<Boolean> ViewModelNotEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the field from getFooterActionVisible; bit 0x10 drives footerActionLayout.
     */
    public final boolean onStatusFlagChanged(ObservableField<Boolean> ViewModelStatusFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the field from getRenewalVisible; bit 0x20 drives renewalButton visibility.
     */
    public final boolean onDetailFlagChanged(ObservableField<Boolean> ViewModelDetailFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the field from getFirstPriceButtonVisible; bit 0x40 drives firstPriceButton
     * visibility.
     */
    public final boolean onPayFlagChanged(ObservableField<Boolean> ViewModelPayFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the field from getStatusDescVisible; bit 0x80 drives statusDescView.
     */
    public final boolean onRepayFlagChanged(ObservableField<Boolean> ViewModelRepayFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the field from getInfo; bit 0x100 causes every MortgageInfo-derived text, image and
     * visibility to be recomputed.
     */
    public final boolean onInfoChanged(ObservableField<MortgageInfo> ViewModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the field from getRenewalLayoutVisible; bit 0x200 drives renewalLayout.
     */
    public final boolean onRenewalFlagChanged(ObservableField<Boolean> ViewModelRenewalFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the field from getContractChecked; bit 0x400 drives the activated state of
     * contractIcon.
     */
    public final boolean onFirstPriceFlagChanged(ObservableField<Boolean> ViewModelFirstPriceFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, the field from getContractVisible; bit 0x800 drives both contractLayout and
     * repayTextView.
     */
    public final boolean onEnabledChanged(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes values only for dirty inputs, then it writes to views
     * only those groups whose mask matches. Finally it flushes the nested bindings so the whole
     * row updates in one pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags atomically, so a field that changes while views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once so every value in this pass comes from the same instance even if
        // setViewModel runs concurrently.
        FinancialMortgageViewModel viewModel = this.mViewModel;
        View.OnClickListener detailClick;
        boolean loanVisible;
        boolean dividerVisible;
        boolean footerActionVisible;
        boolean firstPriceButtonVisible;
        boolean priceVisible;
        View.OnClickListener firstPriceButtonClick;
        View.OnClickListener loanClick;
        View.OnClickListener notEndClick;
        View.OnClickListener stateClick;
        View.OnClickListener statusDescClick;
        SyncClicker itemClick;
        View.OnClickListener contractButtonClick;
        SyncClicker repayViewClick;
        boolean notEnd;
        String firstPriceStr;
        boolean renewalActive;
        String goodsName;
        boolean notGotLoan;
        String renewalBtnStr;
        String evaluatePrice;
        String showStatusDesc;
        String showStatusStr;
        String formatCreateTime;
        String evaluateLabel;
        String firstPriceLabel;
        boolean statusDescVisible;
        String goodsImg;
        String pledgeNo;
        View.OnClickListener repayClick;
        View.OnClickListener evaluateLabelClick;
        boolean renewalVisible;
        View.OnClickListener payClick;
        View.OnClickListener renewalClick;
        boolean renewalLayoutVisible;
        View.OnClickListener firstPriceLabelClick;
        boolean hasFirstPriceLabel;
        boolean contractChecked;
        SyncClicker repayTextClick;
        View.OnClickListener contractClick;
        boolean contractVisible;
        boolean repayVisible;
        // 0x3fff covers all twelve field bits plus 0x1000 and 0x2000; with no bit set the else
        // branch below only assigns defaults and nothing is written.
        if ((0x3fffL & dirtyFlags) != 0L) {
            // Listeners depend only on the model itself, so they are fetched only on a model swap
            // or a full rebind; a null model gives null listeners, which clears any click handler
            // on the views.
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                repayTextClick = viewModel.getRepayTextClick();
                detailClick = viewModel.getDetailClick();
                firstPriceButtonClick = viewModel.getFirstPriceButtonClick();
                repayClick = viewModel.getRepayClick();
                evaluateLabelClick = viewModel.getEvaluateLabelClick();
                payClick = viewModel.getPayClick();
                firstPriceLabelClick = viewModel.getFirstPriceLabelClick();
                loanClick = viewModel.getLoanClick();
                notEndClick = viewModel.getNotEndClick();
                stateClick = viewModel.getStateClick();
                statusDescClick = viewModel.getStatusDescClick();
                itemClick = viewModel.getItemClick();
                renewalClick = viewModel.getRenewalClick();
                contractClick = viewModel.getContractClick();
                contractButtonClick = viewModel.getContractButtonClick();
                repayViewClick = viewModel.getRepayViewClick();
            } else {
                repayTextClick = null;
                detailClick = null;
                firstPriceButtonClick = null;
                repayClick = null;
                evaluateLabelClick = null;
                payClick = null;
                firstPriceLabelClick = null;
                loanClick = null;
                notEndClick = null;
                stateClick = null;
                statusDescClick = null;
                itemClick = null;
                renewalClick = null;
                contractClick = null;
                contractButtonClick = null;
                repayViewClick = null;
            }
            // updateRegistration moves slot 0 to the current field, dropping the previous one, and
            // a null field leaves the slot unobserved. safeUnbox turns a null Boolean into false,
            // so a missing model or an unset field hides the view rather than failing.
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getPriceVisible();
                } else {
                    field = null;
                }
                updateRegistration(0, field);
                priceVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                priceVisible = false;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getLoanVisible();
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                loanVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                loanVisible = false;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getDividerVisible();
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                dividerVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                dividerVisible = false;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getRepayVisible();
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                repayVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                repayVisible = false;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getFooterActionVisible();
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                footerActionVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                footerActionVisible = false;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getRenewalVisible();
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                renewalVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                renewalVisible = false;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getFirstPriceButtonVisible();
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                firstPriceButtonVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                firstPriceButtonVisible = false;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getStatusDescVisible();
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                statusDescVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                statusDescVisible = false;
            }
            // A null model, null field or null MortgageInfo all end in the else branch below: null
            // strings and false flags.
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField<MortgageInfo> field;
                if (viewModel != null) {
                    field = viewModel.getInfo();
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                MortgageInfo info;
                if (field != null) {
                    info = field.get();
                } else {
                    info = null;
                }
                boolean hasGotLoan;
                if (info != null) {
                    pledgeNo = info.getPledgeNo();
                    notEnd = info.getNotEnd();
                    firstPriceStr = info.getFirstPriceStr();
                    renewalActive = info.getRenewalActive();
                    goodsName = info.getGoodsName();
                    hasGotLoan = info.getHasGotLoan();
                    renewalBtnStr = info.getRenewalBtnStr();
                    evaluatePrice = info.getEvaluatePrice();
                    showStatusDesc = info.getShowStatusDesc();
                    showStatusStr = info.getShowStatusStr();
                    formatCreateTime = info.getFormatCreateTime();
                    evaluateLabel = info.getEvaluateLabel();
                    firstPriceLabel = info.getFirstPriceLabel();
                    goodsImg = info.getGoodsImg();
                } else {
                    goodsImg = null;
                    pledgeNo = null;
                    notEnd = false;
                    firstPriceStr = null;
                    renewalActive = false;
                    goodsName = null;
                    hasGotLoan = false;
                    renewalBtnStr = null;
                    evaluatePrice = null;
                    showStatusDesc = null;
                    showStatusStr = null;
                    formatCreateTime = null;
                    evaluateLabel = null;
                    firstPriceLabel = null;
                }
                // With no info, hasGotLoan is false, so notGotLoan becomes true.
                notGotLoan = !hasGotLoan;
                // Only a non-null empty label gives false: null gives true, an empty string gives
                // false and a non-empty label gives true.
                hasFirstPriceLabel = !(firstPriceLabel != null ? firstPriceLabel.isEmpty() : false);
            } else {
                goodsImg = null;
                pledgeNo = null;
                hasFirstPriceLabel = false;
                notEnd = false;
                firstPriceStr = null;
                renewalActive = false;
                goodsName = null;
                notGotLoan = false;
                renewalBtnStr = null;
                evaluatePrice = null;
                showStatusDesc = null;
                showStatusStr = null;
                formatCreateTime = null;
                evaluateLabel = null;
                firstPriceLabel = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getRenewalLayoutVisible();
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                renewalLayoutVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                renewalLayoutVisible = false;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getContractChecked();
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                contractChecked = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                contractChecked = false;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getContractVisible();
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                contractVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                contractVisible = false;
            }
        } else {
            renewalClick = null;
            itemClick = null;
            contractClick = null;
            detailClick = null;
            stateClick = null;
            notEndClick = null;
            statusDescClick = null;
            loanClick = null;
            payClick = null;
            contractButtonClick = null;
            evaluateLabelClick = null;
            firstPriceButtonClick = null;
            contractChecked = false;
            contractVisible = false;
            renewalVisible = false;
            renewalLayoutVisible = false;
            hasFirstPriceLabel = false;
            renewalActive = false;
            notEnd = false;
            pledgeNo = null;
            notGotLoan = false;
            goodsImg = null;
            firstPriceLabelClick = null;
            repayTextClick = null;
            repayClick = null;
            loanVisible = false;
            priceVisible = false;
            firstPriceButtonVisible = false;
            dividerVisible = false;
            statusDescVisible = false;
            repayVisible = false;
            footerActionVisible = false;
            repayViewClick = null;
            firstPriceStr = null;
            goodsName = null;
            renewalBtnStr = null;
            evaluatePrice = null;
            showStatusDesc = null;
            showStatusStr = null;
            formatCreateTime = null;
            evaluateLabel = null;
            firstPriceLabel = null;
        }
        // goodsImage and bottomDivider share the same item listener; repayView and repayTextView
        // take SyncClicker values directly as click listeners.
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.goodsImage.setOnClickListener(itemClick);
            this.stateLayout.setOnClickListener(stateClick);
            // The includes receive the model here, and their own executeBindings runs at the end
            // of this method.
            this.logisticsBinding.setViewModel(viewModel);
            this.evaluateLabelView.setOnClickListener(evaluateLabelClick);
            this.sendExpressBinding.setViewModel(viewModel);
            this.returnExpressBinding.setViewModel(viewModel);
            this.renewalButton.setOnClickListener(renewalClick);
            this.detailButton.setOnClickListener(detailClick);
            this.payButtonView.setOnClickListener(payClick);
            this.notEndLayout.setOnClickListener(notEndClick);
            this.contractLayout.setOnClickListener(contractClick);
            this.contractButton.setOnClickListener(contractButtonClick);
            this.loanButton.setOnClickListener(loanClick);
            this.firstPriceButton.setOnClickListener(firstPriceButtonClick);
            this.statusDescView.setOnClickListener(statusDescClick);
            this.repayButton.setOnClickListener(repayClick);
            this.repayView.setOnClickListener(repayViewClick);
            this.repayTextView.setOnClickListener(repayTextClick);
            this.bottomDivider.setOnClickListener(itemClick);
            this.firstPriceLabelView.setOnClickListener(firstPriceLabelClick);
            // A stub that is not inflated yet has no binding to receive the model, so it is
            // skipped here.
            if (this.loanDetailsStub.isInflated()) {
                this.loanDetailsStub.getBinding().setVariable(28, viewModel);
            }
            if (this.loanInfoStub.isInflated()) {
                this.loanInfoStub.getBinding().setVariable(28, viewModel);
            }
            if (this.repayStub.isInflated()) {
                this.repayStub.getBinding().setVariable(28, viewModel);
            }
        }
        // All MortgageInfo-derived output is written together. firstPriceButton gets its activated
        // state and text from here, but its visibility comes from bit 0x40 below.
        if ((dirtyFlags & 0x3100L) != 0L) {
            BindingAdapters.loadImage(this.goodsImage, goodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.goodsNameView, goodsName);
            TextViewBindingAdapter.setText(this.evaluateLabelView, evaluateLabel);
            BindingAdapters.setPriceText(this.evaluatePriceView, evaluatePrice);
            // goodsImageView depends on notGotLoan, so with no info at all, notGotLoan is true.
            BindingAdapters.setVisGone(this.goodsImageView, notGotLoan);
            TextViewBindingAdapter.setText(this.pledgeNoView, pledgeNo);
            TextViewBindingAdapter.setText(this.createTimeView, formatCreateTime);
            TextViewBindingAdapter.setText(this.statusView, showStatusStr);
            BindingAdapters.setVisGone(this.notEndLayout, notEnd);
            BindingAdapters.setActivated(this.firstPriceButton, renewalActive);
            TextViewBindingAdapter.setText(this.firstPriceButton, renewalBtnStr);
            BindingAdapters.setPriceText(this.firstPriceTag, firstPriceStr);
            // The first-price label uses setVisInv while the other visibility writes use
            // setVisGone; hasFirstPriceLabel is false only for an empty label.
            BindingAdapters.setVisInv(this.firstPriceLabelView, hasFirstPriceLabel);
            TextViewBindingAdapter.setText(this.firstPriceLabelView, firstPriceLabel);
            // The countdown view inherited as timer receives the status description text.
            TextViewBindingAdapter.setText(this.timer, showStatusDesc);
        }
        // Each remaining block is gated by the same mask as the value it writes. For example, if
        // only 0x100 is dirty, priceVisible keeps its false default but priceLayout is left
        // untouched because 0x3001 does not match.
        if ((dirtyFlags & 0x3200L) != 0L) {
            BindingAdapters.setVisGone(this.renewalLayout, renewalLayoutVisible);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            BindingAdapters.setVisGone(this.renewalButton, renewalVisible);
        }
        // One flag drives two views, so contractLayout and repayTextView are always shown or
        // hidden together.
        if ((dirtyFlags & 0x3800L) != 0L) {
            BindingAdapters.setVisGone(this.contractLayout, contractVisible);
            BindingAdapters.setVisGone(this.repayTextView, contractVisible);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            BindingAdapters.setActivated(this.contractIcon, contractChecked);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            BindingAdapters.setVisGone(this.loanLayout, loanVisible);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            BindingAdapters.setVisGone(this.priceLayout, priceVisible);
        }
        // This is a separate write to the same button whose text was set under 0x3100; both masks
        // match on a full rebind.
        if ((dirtyFlags & 0x3040L) != 0L) {
            BindingAdapters.setVisGone(this.firstPriceButton, firstPriceButtonVisible);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            BindingAdapters.setVisGone(this.divider, dividerVisible);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            BindingAdapters.setVisGone(this.statusDescView, statusDescVisible);
        }
        // repayButton and repayView share one flag and change visibility together.
        if ((dirtyFlags & 0x3008L) != 0L) {
            BindingAdapters.setVisGone(this.repayButton, repayVisible);
            BindingAdapters.setVisGone(this.repayView, repayVisible);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            BindingAdapters.setVisGone(this.footerActionLayout, footerActionVisible);
        }
        // Runs pending work in the includes right away instead of waiting for their own scheduled
        // rebind, so they update in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(logisticsBinding);
        ViewDataBinding.executeBindingsOn(sendExpressBinding);
        ViewDataBinding.executeBindingsOn(returnExpressBinding);
        // A stub proxy has no binding until it is inflated, hence the null checks before flushing.
        if (this.loanDetailsStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.loanDetailsStub.getBinding());
        }
        if (this.loanInfoStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.loanInfoStub.getBinding());
        }
        if (this.repayStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.repayStub.getBinding());
        }
    }
}
