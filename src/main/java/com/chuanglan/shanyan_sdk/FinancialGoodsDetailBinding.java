/*
 * Binds a financial goods detail screen to a FinancialDetailViewModel. The static tables place
 * each view and the included financial_ptjd layout in a 51-slot array, the constructors cast those
 * slots into fields, and executeBindings copies view-model values into the views. Changes come in
 * through setViewModel, invalidateAll and onFieldChange, each of which records the change as bits
 * in dirtyFlags under the instance lock; setViewModel and invalidateAll also request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask overlaps
 * them. The included PtjdIncludeBinding shares this binding's lifecycle owner, invalidation and
 * pending state, and it runs after the outer views are set.
 */
package com.chuanglan.shanyan_sdk;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.TimerText;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PtjdBean;
import com.zentarex.yj.common.bean.financial.FidelityGoodInfo;
import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.finance.FinancialDetailViewModel;

/**
 * Extends FinancialGoodsDetailBaseBinding, which holds the viewModel, iconImage and ptjdBinding
 * fields that this class reads and writes.
 */
public class FinancialGoodsDetailBinding extends FinancialGoodsDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size of 51 covers indexes 0 to 50 of the bindings array. The view in slot 3
        // (contentLayout) includes layout financial_ptjd, and that layout's binding is stored in
        // slot 38.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(
            3, new String[]{"financial_ptjd"},
            new int[]{38}, new int[]{R.layout.financial_ptjd});
        // Maps views that have ids but no bound expressions to slots 39 to 50. The second
        // constructor passes these views to the base class instead of keeping its own fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f1, 39);
        sViewsWithIds.put(R.id.f12, 40);
        sViewsWithIds.put(R.id.tv121, 41);
        sViewsWithIds.put(R.id.tokenv, 42);
        sViewsWithIds.put(R.id.f2, 43);
        sViewsWithIds.put(R.id.timer, 44);
        sViewsWithIds.put(R.id.tvh, 45);
        sViewsWithIds.put(R.id.tvm, 46);
        sViewsWithIds.put(R.id.tvs, 47);
        sViewsWithIds.put(R.id.f3, 48);
        sViewsWithIds.put(R.id.f4, 49);
        sViewsWithIds.put(R.id.dot1, 50);
    }

    /**
     * Slot 0 is the root view. Its tag is cleared in the constructor before setRootTag links root
     * to this binding.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Slot 3 is the view that hosts the included financial_ptjd layout, as declared in sIncludes.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView lockPeriodText;
    @NonNull
    public final TextView profitRateText;
    @NonNull
    public final TextView priceLabelText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView totalOneProfitText;
    @NonNull
    public final TextView profitBadgeView;
    @NonNull
    public final TextView evaPriceText;
    @NonNull
    public final TextView detailButton;
    /**
     * Unlike the other clickable views, this one takes a plain View.OnClickListener from
     * getShareClickListener, not an AuthClickListener.
     */
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView tagIconView;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final ImageView expertIconView;
    @NonNull
    public final TextView durationText;
    /**
     * Shows getProgressWidth, while raiseProgressBar shows getProgressPercent. Both fall back to 0
     * when their observable is missing.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final ImageView expertHeadImage;
    @NonNull
    public final TextView expertNameText;
    @NonNull
    public final TextView evaTimeText;
    @NonNull
    public final TextView expertSloganText;
    @NonNull
    public final TextView estimationText;
    @NonNull
    public final TextView onGoingBadge;
    @NonNull
    public final TextView raiseSuccessBadge;
    @NonNull
    public final TextView raiseOverBadge;
    @NonNull
    public final ProgressBar raiseProgressBar;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView subscribeButton;
    /**
     * Gets its value from three sources: its text comes from the goods info, its click listener
     * from getLoginClickListener, and its enabled state from getOnSale. Each source is written
     * under a different dirty mask.
     */
    @NonNull
    public final TextView buyButton;
    @NonNull
    public final TextView subjectIdText;
    @NonNull
    public final TextView stockLabelText;
    @NonNull
    public final TextView salesText;
    @NonNull
    public final TextView salesBadgeView;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView priceText;
    // Bits 0-10: observed fields by local field id, bit 11: view model, bit 12: invalidate all
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 51-entry array, using the slot
     * numbers from sIncludes and sViewsWithIds. The other constructor then casts the entries.
     */
    public FinancialGoodsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    public FinancialGoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, which matches local field ids 0 to 10 in
        // onFieldChange. The other arguments are the id-only views and the included binding from
        // slots 38 to 50, plus iconImage from slot 18.
        super(bindingComponent, root, 11
                , (ImageView) bindings[50]
                , (CardView) bindings[39]
                , (CardView) bindings[40]
                , (CardView) bindings[43]
                , (PtjdIncludeBinding) bindings[38]
                , (LinearLayout) bindings[48]
                , (LinearLayout) bindings[49]
                , (ImageView) bindings[18]
                , (TimerText) bindings[44]
                , (View) bindings[42]
                , (TextView) bindings[41]
                , (TextView) bindings[45]
                , (TextView) bindings[46]
                , (TextView) bindings[47]
        );
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.ptjdBinding);
        // Each bound view's tag is cleared once the view is stored in a field, starting with
        // iconImage, which the base class holds.
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.lockPeriodText = (TextView) bindings[10];
        this.lockPeriodText.setTag(null);
        this.profitRateText = (TextView) bindings[11];
        this.profitRateText.setTag(null);
        this.priceLabelText = (TextView) bindings[12];
        this.priceLabelText.setTag(null);
        this.stockText = (TextView) bindings[13];
        this.stockText.setTag(null);
        this.labelText = (TextView) bindings[14];
        this.labelText.setTag(null);
        this.totalOneProfitText = (TextView) bindings[15];
        this.totalOneProfitText.setTag(null);
        this.profitBadgeView = (TextView) bindings[16];
        this.profitBadgeView.setTag(null);
        this.detailButton = (TextView) bindings[17];
        this.detailButton.setTag(null);
        this.evaPriceText = (TextView) bindings[19];
        this.evaPriceText.setTag(null);
        this.shareButton = (ImageView) bindings[2];
        this.shareButton.setTag(null);
        this.tagIconView = (ImageView) bindings[20];
        this.tagIconView.setTag(null);
        this.totalPriceText = (TextView) bindings[21];
        this.totalPriceText.setTag(null);
        this.expertIconView = (ImageView) bindings[22];
        this.expertIconView.setTag(null);
        this.durationText = (TextView) bindings[23];
        this.durationText.setTag(null);
        this.progressBar = (ProgressBar) bindings[24];
        this.progressBar.setTag(null);
        this.rateText = (TextView) bindings[25];
        this.rateText.setTag(null);
        this.expertHeadImage = (ImageView) bindings[26];
        this.expertHeadImage.setTag(null);
        this.expertNameText = (TextView) bindings[27];
        this.expertNameText.setTag(null);
        this.evaTimeText = (TextView) bindings[28];
        this.evaTimeText.setTag(null);
        this.expertSloganText = (TextView) bindings[29];
        this.expertSloganText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.estimationText = (TextView) bindings[30];
        this.estimationText.setTag(null);
        this.onGoingBadge = (TextView) bindings[31];
        this.onGoingBadge.setTag(null);
        this.raiseSuccessBadge = (TextView) bindings[32];
        this.raiseSuccessBadge.setTag(null);
        this.raiseOverBadge = (TextView) bindings[33];
        this.raiseOverBadge.setTag(null);
        this.raiseProgressBar = (ProgressBar) bindings[34];
        this.raiseProgressBar.setTag(null);
        this.confirmButton = (TextView) bindings[35];
        this.confirmButton.setTag(null);
        this.subscribeButton = (TextView) bindings[36];
        this.subscribeButton.setTag(null);
        this.buyButton = (TextView) bindings[37];
        this.buyButton.setTag(null);
        this.subjectIdText = (TextView) bindings[4];
        this.subjectIdText.setTag(null);
        this.stockLabelText = (TextView) bindings[5];
        this.stockLabelText.setTag(null);
        this.salesText = (TextView) bindings[6];
        this.salesText.setTag(null);
        this.salesBadgeView = (TextView) bindings[7];
        this.salesBadgeView.setTag(null);
        this.goodsNameText = (TextView) bindings[8];
        this.goodsNameText.setTag(null);
        this.priceText = (TextView) bindings[9];
        this.priceText.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass has every
        // view and bit 12 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: every mask tested in executeBindings contains 0x1000, so
            // this single bit refreshes all views. It also replaces the -1 starting value.
            dirtyFlags = 0x1000L;
        }
        // Invalidates the included binding too, so its views refresh in the same pass.
        ptjdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means either this binding has any dirty bit or the included binding still
            // has work. The included binding is checked outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (ptjdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted here. Any other id returns false, so the caller learns
        // the variable does not belong to this layout. A non-null value of another type fails the
        // cast with ClassCastException.
        if (28 == variableId) {
            setViewModel((FinancialDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FinancialDetailViewModel ViewModel) {
        // The view model is stored before the dirty bit is set, so the rebind requested below
        // reads the new instance.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 11 is part of every mask in executeBindings, so all reads, registrations and
            // listeners are redone for the new model. For example, 0x800 & 0x1c00 is nonzero, so
            // the goods info block runs.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that executeBindings passed to updateRegistration. Each
        // handler sets bit 1 << localFieldId. Ids outside 0 to 10 return false and mark nothing.
        switch (localFieldId) {
            case 0:
                // Local id 0 is registered for viewModel.getProgressPercent(), which drives
                // raiseProgressBar.
                return onChangeProgressRateField((ObservableField<Integer>) object, fieldId);
            case 1:
                // Local id 1 is registered for viewModel.getArrowIcon(), which supplies
                // iconImage's image resource.
                return onChangeSalesField((ObservableField<Integer>) object, fieldId);
            case 2:
                // Local id 2 is registered for viewModel.getTipText(), whose Spannable becomes
                // rateText's text.
                return onChangeRateField((ObservableField<Spannable>) object, fieldId);
            case 3:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 4:
                // Local id 4 is the LiveData from getFidelityInfo. Its value is handed to the
                // included binding.
                return onChangePtjdBeanData((androidx.lifecycle.LiveData<PtjdBean>) object, fieldId);
            case 5:
                // Bit 0x20 from local id 5 appears in no mask in executeBindings (0x1fdf leaves it
                // out). A change reported by the included binding therefore updates no outer view
                // and is handled by executeBindingsOn instead.
                return onChangeIncludedBinding((PtjdIncludeBinding) object, fieldId);
            case 6:
                // Local id 6 is getCubeLeftIcon, which feeds tagIconView. Local ids 7 to 10 follow
                // in order: getCubeRightIcon, getProgressWidth, getOnSale and getGoodsInfo.
                return onChangeLabelField((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeBadgeField((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeProgressField((ObservableField<Integer>) object, fieldId);
            case 9:
                return onChangeEnabledField((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeGoodsInfoField((ObservableField<FinancialGoodsInfo>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1. Any other field id returns false, so the change is reported as
     * not handled and no bit is set.
     */
    public final boolean onChangeProgressRateField(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 0x2, for the getArrowIcon observable.
     */
    public final boolean onChangeSalesField(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRateField(ObservableField<Spannable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleField(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 0x10, for the LiveData from getFidelityInfo.
     */
    public final boolean onChangePtjdBeanData(androidx.lifecycle.LiveData<PtjdBean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludedBinding(PtjdIncludeBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLabelField(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBadgeField(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgressField(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabledField(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 selects the largest block in executeBindings, which recomputes every goods-derived
     * text and visibility flag.
     */
    public final boolean onChangeGoodsInfoField(ObservableField<FinancialGoodsInfo> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is set on this binding first, then forwarded so the included binding
        // uses the same owner. The LiveData registration in executeBindings observes through this
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        ptjdBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during the pass
        // sets new bits for the next pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the view model once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        FinancialDetailViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model or an observable is null:
        // 0 for ints, false for booleans, and null for text and listeners.
        int raiseProgressFieldGet = 0;
        int iconResFieldGet = 0;
        Spannable rateFieldGet = null;
        AuthClickListener viewModelSubscribeClick = null;
        AuthClickListener viewModelConfirmClick = null;
        View.OnClickListener viewModelShareClick = null;
        AuthClickListener viewModelDetailClick = null;
        AuthClickListener viewModelBuyClick = null;
        String titleFieldGet = null;
        PtjdBean ptjdBeanDataGetValue = null;
        int tagIconFieldGet = 0;
        int expertIconFieldGet = 0;
        int progressFieldGet = 0;
        boolean enabledFieldGet = false;
        String goodsProfitRateStr = null;
        boolean goodsRaiseOver = false;
        boolean goodsOnGoing = false;
        boolean goodsRaiseSuccess = false;
        boolean goodsMultiplePortion = false;
        String goodsDurationTime = null;
        String goodsName = null;
        String goodsRaiseStr = null;
        String stockStr = null;
        String evaPriceWithUnit = null;
        String priceWithUnit = null;
        String salesStr = null;
        String totalOneProfitWithUnit = null;
        String subjectIdStr = null;
        String totalPriceWithUnit = null;
        String lockPeriodStr = null;
        String estimationDesc = null;
        String expertHeadImg = null;
        String evaTimeStr = null;
        String expertName = null;
        String expertSlogan = null;

        // 0x1fdf has every bit from 0 to 12 except 0x20, so only a change in the included binding
        // skips this whole read block.
        if ((dirtyFlags & 0x1fdfL) != 0) {
            // Each block combines bits 11 and 12 (0x1800) with one field's bit. For example, if
            // only the progress percent changed, dirtyFlags is 0x1, and of all the masks only
            // 0x1801 matches it.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<Integer> raiseProgressField = null;
                if (viewModel != null) {
                    raiseProgressField = viewModel.getProgressPercent();
                }
                // Re-registers slot 0 on the current observable, or on null, replacing the earlier
                // registration so an old view model stops feeding this view.
                updateRegistration(0, raiseProgressField);
                // safeUnbox turns a null Integer into 0, so a missing value resets the bar to 0.
                raiseProgressFieldGet = ViewDataBinding.safeUnbox(raiseProgressField != null ? raiseProgressField.get() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<Integer> iconResField = null;
                if (viewModel != null) {
                    iconResField = viewModel.getArrowIcon();
                }
                updateRegistration(1, iconResField);
                iconResFieldGet = ViewDataBinding.safeUnbox(iconResField != null ? iconResField.get() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<Spannable> rateField = null;
                if (viewModel != null) {
                    rateField = viewModel.getTipText();
                }
                updateRegistration(2, rateField);
                if (rateField != null) {
                    rateFieldGet = rateField.get();
                }
            }
            // The listeners are plain getters, not observables, so they are re-read only for a new
            // view model or a full invalidation. With a null view model they stay null.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                viewModelSubscribeClick = viewModel.getDingServiceClickListener();
                viewModelConfirmClick = viewModel.getMortgageIntroClickListener();
                viewModelShareClick = viewModel.getShareClickListener();
                viewModelDetailClick = viewModel.getPledgeTipClickListener();
                viewModelBuyClick = viewModel.getLoginClickListener();
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    titleFieldGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData ptjdBeanData = null;
                if (viewModel != null) {
                    ptjdBeanData = viewModel.getFidelityInfo();
                }
                // The LiveData gets a lifecycle-aware registration. getValue returns null until
                // the LiveData has been given a value.
                updateLiveDataRegistration(4, ptjdBeanData);
                if (ptjdBeanData != null) {
                    ptjdBeanDataGetValue = (PtjdBean) ptjdBeanData.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<Integer> tagIconField = null;
                if (viewModel != null) {
                    tagIconField = viewModel.getCubeLeftIcon();
                }
                updateRegistration(6, tagIconField);
                tagIconFieldGet = ViewDataBinding.safeUnbox(tagIconField != null ? tagIconField.get() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<Integer> expertIconField = null;
                if (viewModel != null) {
                    expertIconField = viewModel.getCubeRightIcon();
                }
                updateRegistration(7, expertIconField);
                expertIconFieldGet = ViewDataBinding.safeUnbox(expertIconField != null ? expertIconField.get() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<Integer> progressField = null;
                if (viewModel != null) {
                    progressField = viewModel.getProgressWidth();
                }
                updateRegistration(8, progressField);
                progressFieldGet = ViewDataBinding.safeUnbox(progressField != null ? progressField.get() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<Boolean> enabledField = null;
                if (viewModel != null) {
                    enabledField = viewModel.getOnSale();
                }
                updateRegistration(9, enabledField);
                enabledFieldGet = ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : null);
            }
            // All goods-info texts are derived together because a change to the goods info
            // observable can affect any of them.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<FinancialGoodsInfo> goodsInfoField = null;
                FinancialGoodsInfo goodsInfoFieldGet = null;
                FidelityGoodInfo goodsInfoFieldGetGoodsInfo = null;
                String goodsTotalPriceStr = null;
                int goodsSales = 0;
                int goodsStock = 0;
                int goodsSubjectId = 0;
                String goodsPriceStr = null;
                int goodsLockPeriod = 0;
                String goodsTotalOneProfitStr = null;
                String goodsEvaPriceStr = null;
                if (viewModel != null) {
                    goodsInfoField = viewModel.getGoodsInfo();
                }
                updateRegistration(10, goodsInfoField);
                if (goodsInfoField != null) {
                    goodsInfoFieldGet = goodsInfoField.get();
                }
                // When the goods info is null, every getter is skipped, leaving the numbers at 0,
                // the flags false and the strings null.
                if (goodsInfoFieldGet != null) {
                    goodsProfitRateStr = goodsInfoFieldGet.getProfitRateStr();
                    goodsRaiseOver = goodsInfoFieldGet.isRaiseOver();
                    goodsOnGoing = goodsInfoFieldGet.isOnGoing();
                    goodsStock = goodsInfoFieldGet.getStock();
                    goodsDurationTime = goodsInfoFieldGet.getDurationTime();
                    goodsName = goodsInfoFieldGet.getGoodsName();
                    goodsEvaPriceStr = goodsInfoFieldGet.getEvaPriceStr();
                    goodsPriceStr = goodsInfoFieldGet.getPriceStr();
                    goodsMultiplePortion = goodsInfoFieldGet.getMultiplePortion();
                    goodsSales = goodsInfoFieldGet.getSales();
                    goodsRaiseSuccess = goodsInfoFieldGet.isRaiseSuccess();
                    goodsTotalOneProfitStr = goodsInfoFieldGet.getTotalOneProfitStr();
                    goodsSubjectId = goodsInfoFieldGet.getSubjectId();
                    goodsRaiseStr = goodsInfoFieldGet.getRaiseStr();
                    goodsInfoFieldGetGoodsInfo = goodsInfoFieldGet.getGoodsInfo();
                    goodsLockPeriod = goodsInfoFieldGet.getLockPeriod();
                    goodsTotalPriceStr = goodsInfoFieldGet.getTotalPriceStr();
                }

                // String concatenation turns null into the text "null". With no goods info,
                // stockStr is "0" and evaPriceWithUnit is "null元".
                stockStr = "" + goodsStock;
                evaPriceWithUnit = goodsEvaPriceStr + "元";
                priceWithUnit = goodsPriceStr + "元起购";
                salesStr = "" + goodsSales;
                totalOneProfitWithUnit = goodsTotalOneProfitStr + "元";
                // For example, a subject id of 1024 gives "标的编号：1024", and a missing goods info
                // gives the same prefix followed by 0.
                subjectIdStr = "标的编号：" + goodsSubjectId;
                // The lock period is built in two steps: a fixed prefix plus the count here, then
                // the month suffix added below. For example, 6 gives the prefix followed by "6个月".
                String lockPeriodPrefix = "\u9501\u5b9a\u671f" + goodsLockPeriod;
                totalPriceWithUnit = goodsTotalPriceStr + "元";
                // The expert and estimation texts come from the nested FidelityGoodInfo. If it is
                // null, these values stay null and the views receive null text.
                if (goodsInfoFieldGetGoodsInfo != null) {
                    estimationDesc = goodsInfoFieldGetGoodsInfo.getEstimationDesc();
                    expertHeadImg = goodsInfoFieldGetGoodsInfo.getExpertHeadImg();
                    evaTimeStr = goodsInfoFieldGetGoodsInfo.getEvaTimeStr();
                    expertName = goodsInfoFieldGetGoodsInfo.getExpertName();
                    expertSlogan = goodsInfoFieldGetGoodsInfo.getExpertSlogan();
                }
                lockPeriodStr = lockPeriodPrefix + "个月";
            }
        }
        // View writes happen after all reads and reuse the same masks, so each view is touched
        // only when its source bit, or bit 11 or 12, is set.
        if ((dirtyFlags & 0x1810L) != 0) {
            // Passes the LiveData value, possibly null, to the included binding, which applies it
            // when executeBindingsOn runs below.
            this.ptjdBinding.setBean(ptjdBeanDataGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            BindingAdapters.setImageResource(this.iconImage, iconResFieldGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleFieldGet);
        }
        // goodsMultiplePortion controls the visibility of eight views, six through setVisInv and
        // two through setVisGone. stockText, salesText and priceText also get their text in this
        // block. The three status badges each follow their own flag.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.lockPeriodText, lockPeriodStr);
            TextViewBindingAdapter.setText(this.profitRateText, goodsProfitRateStr);
            BindingAdapters.setVisInv(this.priceLabelText, goodsMultiplePortion);
            BindingAdapters.setVisInv(this.stockText, goodsMultiplePortion);
            TextViewBindingAdapter.setText(this.stockText, stockStr);
            BindingAdapters.setVisInv(this.labelText, goodsMultiplePortion);
            TextViewBindingAdapter.setText(this.totalOneProfitText, totalOneProfitWithUnit);
            BindingAdapters.setVisGone(this.profitBadgeView, goodsMultiplePortion);
            TextViewBindingAdapter.setText(this.evaPriceText, evaPriceWithUnit);
            TextViewBindingAdapter.setText(this.totalPriceText, totalPriceWithUnit);
            TextViewBindingAdapter.setText(this.durationText, goodsDurationTime);
            // Loads the expert head image from the URL string, with the three trailing arguments
            // passed as null.
            BindingAdapters.setImageUrl(this.expertHeadImage, expertHeadImg, null, null, null);
            TextViewBindingAdapter.setText(this.expertNameText, expertName);
            TextViewBindingAdapter.setText(this.evaTimeText, evaTimeStr);
            TextViewBindingAdapter.setText(this.expertSloganText, expertSlogan);
            TextViewBindingAdapter.setText(this.estimationText, estimationDesc);
            BindingAdapters.setVisGone(this.onGoingBadge, goodsOnGoing);
            BindingAdapters.setVisGone(this.raiseSuccessBadge, goodsRaiseSuccess);
            BindingAdapters.setVisGone(this.raiseOverBadge, goodsRaiseOver);
            // buyButton's text comes from the goods raise string. Its listener and enabled state
            // are set in later blocks under other masks.
            TextViewBindingAdapter.setText(this.buyButton, goodsRaiseStr);
            TextViewBindingAdapter.setText(this.subjectIdText, subjectIdStr);
            BindingAdapters.setVisInv(this.stockLabelText, goodsMultiplePortion);
            BindingAdapters.setVisInv(this.salesText, goodsMultiplePortion);
            TextViewBindingAdapter.setText(this.salesText, salesStr);
            BindingAdapters.setVisInv(this.salesBadgeView, goodsMultiplePortion);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            BindingAdapters.setVisGone(this.priceText, goodsMultiplePortion);
            TextViewBindingAdapter.setText(this.priceText, priceWithUnit);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // With a null view model, these calls set null listeners, which removes any earlier
            // click handling.
            this.detailButton.setOnClickListener(viewModelDetailClick);
            this.shareButton.setOnClickListener(viewModelShareClick);
            this.confirmButton.setOnClickListener(viewModelConfirmClick);
            this.subscribeButton.setOnClickListener(viewModelSubscribeClick);
            this.buyButton.setOnClickListener(viewModelBuyClick);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // With a missing observable, the resource id passed is 0, as it is for iconImage and
            // expertIconView.
            BindingAdapters.setImageResource(this.tagIconView, tagIconFieldGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            BindingAdapters.setImageResource(this.expertIconView, expertIconFieldGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.progressBar.setProgress(progressFieldGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // rateText takes the Spannable directly, so any spans it carries are kept. A null
            // value sets null text.
            TextViewBindingAdapter.setText(this.rateText, rateFieldGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.raiseProgressBar.setProgress(raiseProgressFieldGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The enabled state follows getOnSale. A null observable or null value unboxes to
            // false and disables the button.
            this.buyButton.setEnabled(enabledFieldGet);
        }
        // Runs the included binding's pending updates after setBean, so it binds the newest value
        // in this same pass.
        executeBindingsOn(ptjdBinding);
    }
}
