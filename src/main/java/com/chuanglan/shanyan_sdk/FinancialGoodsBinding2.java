/*
 * Binds a financial-goods purchase layout to two variables: a FinancialGoodsInfo that fills the
 * product image, name, lock period, stock and price, and a BuyFinancialDialog that supplies click
 * handlers, an amount text watcher and six observable values. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the lock and re-applies only the view groups whose masks they hit. Observables are
 * re-registered under local field ids 0 to 5 each time their group is re-read, so replacing the
 * view model moves the subscriptions to its fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.BindBankBean;
import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo;

public class FinancialGoodsBinding2 extends FinancialGoodsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions, so they are registered at slots
        // 19 to 21; together with the bound slots 0 to 18 this is why mapBindings is asked for 22
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.base_frame, 19);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 20);
        sViewsWithIds.put(com.zentarex.yj.R.id.f2, 21);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameRoot;
    @NonNull
    public final TagTextView tagLabel;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView bankIconView;
    @NonNull
    public final TextView bankNameView;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView countView;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView minusButton;
    @NonNull
    public final ImageView plusButton;
    @NonNull
    public final TagTextView priceTags;
    @NonNull
    public final TextView stockView;

    public FinancialGoodsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The base class gets 6 observed local fields and the views it holds; each cast fixes which
     * bindings slot becomes which view, so the slot numbers must match the layout mapping.
     */
    public FinancialGoodsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.priceText.setTag(null);
        this.layoutA.setTag(null);
        this.layoutC.setTag(null);
        this.layoutD.setTag(null);
        this.banner.setTag(null);
        // Slot 0 is the layout root.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.tagLabel = (TagTextView) bindings[10];
        this.tagLabel.setTag(null);
        this.nameView = (TextView) bindings[11];
        this.nameView.setTag(null);
        this.bankIconView = (ImageView) bindings[13];
        this.bankIconView.setTag(null);
        this.bankNameView = (TextView) bindings[14];
        this.bankNameView.setTag(null);
        this.checkIcon = (ImageView) bindings[16];
        this.checkIcon.setTag(null);
        this.countView = (TextView) bindings[17];
        this.countView.setTag(null);
        this.inputField = (EditText) bindings[4];
        this.inputField.setTag(null);
        this.minusButton = (ImageView) bindings[5];
        this.minusButton.setTag(null);
        this.plusButton = (ImageView) bindings[6];
        this.plusButton.setTag(null);
        this.priceTags = (TagTextView) bindings[8];
        this.priceTags.setTag(null);
        this.stockView = (TextView) bindings[9];
        this.stockView.setTag(null);
        this.descText.setTag(null);
        this.layoutE.setTag(null);
        setRootTag(root);
        // Must come last so that every view field is assigned before the first full rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) is part of every mask tested in executeBindings, so this single
                // bit makes the next pass refresh every view and re-register every observable.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked; any set bit means a pass is still due.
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
        if (12 == variableId) {
            setGoodsInfo((FinancialGoodsInfo) variable);
        }
        else if (28 == variableId) {
            setViewModel((BuyFinancialDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable FinancialGoodsInfo GoodsInfo) {
        // The goods info is not registered as an observable, so changes inside the same object
        // reach the views only when it is set again or a full rebind runs.
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BuyFinancialDialog ViewModel) {
        // Bit 0x80 is in every view-model mask, so replacing the view model re-reads all listeners
        // and observables and moves the registrations to the new object's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCursor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelInput((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckedField((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBankInfo((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.BindBankBean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled; it sets 0x1, which only mask 0x181 covers, so just the cursor
     * position is re-applied.
     */
    public final boolean onChangeViewModelCursor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCursor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is covered by mask 0x182 only, so a new amount rewrites the input text but leaves
     * the cursor where it is.
     */
    public final boolean onChangeViewModelInput(androidx.lifecycle.LiveData<java.lang.String> ViewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only mask 0x184, the bank icon visibility.
     */
    public final boolean onChangeViewModelCheckedField(ObservableField<Boolean> ViewModelCheckedField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only mask 0x188, the bank icon image and bank name.
     */
    public final boolean onChangeViewModelBankInfo(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.BindBankBean> ViewModelBankInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only mask 0x190, the tag label text.
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only mask 0x1a0, the check icon's activated state.
     */
    public final boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.common.bean.financial.FinancialGoodsInfo goodsInfo = this.mGoodsInfo;
        BuyFinancialDialog viewModel = this.mViewModel;
        // Mask 0x140 is the goods-info bit 0x40 plus the full-rebind bit 0x100.
        long goodsInfoFlags = dirtyFlags & 0x140L;
        int goodsInfoLockPeriod = 0;
        int goodsInfoStock = 0;
        boolean goodsInfoMultiplePortion = false;
        java.lang.String stringFormatGoodsInfoLockPeriod = null;
        java.lang.String stringFormatGoodsInfoStock = null;
        java.lang.String goodsInfoGoodsName = null;
        java.lang.String goodsInfoPriceStr = null;
        java.lang.String goodsInfoGoodsImg = null;
        View.OnClickListener viewModelPriceTextClick = null;
        View.OnClickListener viewModelBankClick = null;
        View.OnClickListener viewModelAgreeClick = null;
        View.OnClickListener viewModelCountClick = null;
        View.OnClickListener viewModelMinusClick = null;
        View.OnClickListener viewModelPlusClick = null;
        TextViewBindingAdapter.AfterTextChanged viewModelAmountWatcher = null;
        LiveData<java.lang.Integer> viewModelCursor = null;
        LiveData<java.lang.String> viewModelInput = null;
        LiveData<java.lang.String> viewModelTitleData = null;
        ObservableField<Boolean> viewModelShowBankIcon = null;
        ObservableField<BindBankBean> viewModelSelectedBank = null;
        ObservableField<Boolean> viewModelAgreeChecked = null;
        com.zentarex.yj.common.bean.BindBankBean objectViewModelSelectedBank = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelAmount = null;
        // These defaults are what the views receive when the view model or an observable is null:
        // 0 for the cursor, false for the flags and null for text and URLs.
        int viewModelCursorNullInt0 = 0;
        java.lang.String viewModelSelectedBankBankIcon = null;
        java.lang.String viewModelSelectedBankNameWithTail = null;
        boolean viewModelShowBankIconBoolean = false;
        boolean viewModelAgreeCheckedBoolean = false;

        if (goodsInfoFlags != 0) {
                // With a null goods info the lock period and stock stay 0 and are still formatted,
                // so those views show "0" while the name, price and image get null.
                if (goodsInfo != null) {
                    // read goodsInfo.lockPeriod
                    goodsInfoLockPeriod = goodsInfo.getLockPeriod();
                    // read goodsInfo.priceStr
                    goodsInfoPriceStr = goodsInfo.getPriceStr();
                    // read goodsInfo.multiplePortion
                    goodsInfoMultiplePortion = goodsInfo.getMultiplePortion();
                    // read goodsInfo.stock
                    goodsInfoStock = goodsInfo.getStock();
                    // read goodsInfo.getGoodsImg()
                    goodsInfoGoodsImg = goodsInfo.getGoodsImg();
                    // read goodsInfo.getGoodsName()
                    goodsInfoGoodsName = goodsInfo.getGoodsName();
                }
                // Plain concatenation turns the int into its decimal text, for example a stock of
                // 12 gives "12".
                stringFormatGoodsInfoLockPeriod = "" + goodsInfoLockPeriod;
                stringFormatGoodsInfoStock = "" + goodsInfoStock;
        }
        // 0x1bf is every bit except goods info 0x40, so a goods-only change skips all view-model
        // reads.
        if ((dirtyFlags & 0x1bfL) != 0) {
                // Listeners are re-read only when the view model is replaced or a full rebind
                // runs; an observable change never touches them.
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    viewModelAmountWatcher = viewModel.getAmountWatcher();
                    viewModelPlusClick = viewModel.getPlusClick();
                    viewModelBankClick = viewModel.getBankClick();
                    viewModelMinusClick = viewModel.getMinusClick();
                    viewModelCountClick = viewModel.getAgreementClick();
                    viewModelAgreeClick = viewModel.getAgreeClick();
                    viewModelPriceTextClick = viewModel.getSubmitClick();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        viewModelCursor = viewModel.getAmountLength();
                    }
                    // Registering whatever object was just read keeps slot 0 tied to the LiveData
                    // of the current view model, so later value changes call
                    // onChangeViewModelCursor.
                    updateLiveDataRegistration(0, viewModelCursor);
                    // safeUnbox turns a missing value into 0, which puts the cursor at the start
                    // of the text.
                    viewModelCursorNullInt0 = ViewDataBinding.safeUnbox(viewModelCursor != null ? viewModelCursor.getValue() : null);
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        viewModelInput = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(1, viewModelInput);
                    if (viewModelInput != null) {
                        viewModelAmount = viewModelInput.getValue();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        viewModelShowBankIcon = viewModel.getBankSelected();
                    }
                    updateRegistration(2, viewModelShowBankIcon);
                    // A null field or null value unboxes to false.
                    viewModelShowBankIconBoolean = ViewDataBinding.safeUnbox(viewModelShowBankIcon != null ? viewModelShowBankIcon.get() : null);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedBank
                        viewModelSelectedBank = viewModel.getSelectedBank();
                    }
                    updateRegistration(3, viewModelSelectedBank);
                    if (viewModelSelectedBank != null) {
                        objectViewModelSelectedBank = viewModelSelectedBank.get();
                    }
                    // An empty selection leaves both the icon URL and the bank name null.
                    if (objectViewModelSelectedBank != null) {
                        // read viewModel.selectedBank.bankIcon
                        viewModelSelectedBankBankIcon = objectViewModelSelectedBank.getBankIcon();
                        // read viewModel.selectedBank.nameWithTail
                        viewModelSelectedBankNameWithTail = objectViewModelSelectedBank.getNameWithTail();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleData = viewModel.getAmountText();
                    }
                    updateLiveDataRegistration(4, viewModelTitleData);
                    if (viewModelTitleData != null) {
                        viewModelTitle = viewModelTitleData.getValue();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        viewModelAgreeChecked = viewModel.getAgreeChecked();
                    }
                    updateRegistration(5, viewModelAgreeChecked);
                    viewModelAgreeCheckedBoolean = ViewDataBinding.safeUnbox(viewModelAgreeChecked != null ? viewModelAgreeChecked.get() : null);
                }
        }

        // Re-attaches every click handler; with a null view model they are all set to null.
        if ((dirtyFlags & 0x180L) != 0) {
            this.priceText.setOnClickListener(viewModelPriceTextClick);
            this.layoutC.setOnClickListener(viewModelBankClick);
            this.layoutD.setOnClickListener(viewModelAgreeClick);
            this.countView.setOnClickListener(viewModelCountClick);
            // Installs only the after-text-changed callback; the before, on-change and
            // inverse-binding slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAmountWatcher, (androidx.databinding.InverseBindingListener)null);
            this.minusButton.setOnClickListener(viewModelMinusClick);
            this.plusButton.setOnClickListener(viewModelPlusClick);
        }
        if (goodsInfoFlags != 0) {
            // layoutA and layoutE both take their visibility from the same multiplePortion flag.
            BindingAdapters.setVisGone(this.layoutA, goodsInfoMultiplePortion);
            BindingAdapters.setImageUrl(this.banner, goodsInfoGoodsImg, null, null, null);
            // The nameView receives the lock-period text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, stringFormatGoodsInfoLockPeriod);
            BindingAdapters.setText(this.priceTags, goodsInfoPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockView, stringFormatGoodsInfoStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, goodsInfoGoodsName);
            BindingAdapters.setVisGone(this.layoutE, goodsInfoMultiplePortion);
        }
        // The tag label shows the view model's amount text LiveData.
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setText(this.tagLabel, viewModelTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapters.setVisGone(this.bankIconView, viewModelShowBankIconBoolean);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.setImageUrl(this.bankIconView, viewModelSelectedBankBankIcon, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameView, viewModelSelectedBankNameWithTail);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapters.setActivated(this.checkIcon, viewModelAgreeCheckedBoolean);
        }
        // The text is written before the cursor is set, so the selection index refers to the new
        // text.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelAmount);
        }
        // Trace: if only the amount changes, the flags are 0x2, which hits 0x182 but not 0x181, so
        // the old cursor index is not re-applied; replacing the view model sets 0x80, which hits
        // both, for example amount "100" with a cursor of 3 puts the caret at the end.
        // EditText.setSelection throws IndexOutOfBoundsException for an index beyond the text
        // length.
        if((dirtyFlags & 0x181L) != 0) {
            this.inputField.setSelection(viewModelCursorNullInt0);
        }
    }
    // dirty flags: one bit per observed field and variable, bit 8 forces a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
