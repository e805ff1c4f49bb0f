/*
 * Binds an auction bid panel's views to an AuctionBidViewModel using Android data binding. A new
 * view model, or a change to any of its nine observed fields, sets a bit in dirtyFlags and asks
 * for a rebind. executeBindings then clears the bits and writes only the affected values into the
 * views. The price edit box is two-way: priceInputListener copies typed text back into the model's
 * price field, and that field's change marks the price bit dirty again. Bit 0x200 stands for the
 * view model itself and 0x400 for a full refresh; every mask includes both, so either one rebinds
 * every view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.widget.vipkeyboard.MyKeyboardView;

/**
 * Extends BidKeyboardBindingBase, which supplies the viewModel field and the views passed up in
 * the constructor, among them priceEdit, goodsImage, titleText and currencyText.
 */
public class BidKeyboardBinding extends BidKeyboardBindingBase {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps four view ids to slots 15 to 18 of the 19-entry array that mapBindings fills; the
     * constructor casts those slots to the LinearLayout, TextView, MyKeyboardView and ImageView it
     * hands to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        sViewIdIndexes.put(com.zentarex.yj.R.id.root, 15);
        sViewIdIndexes.put(com.zentarex.yj.R.id.tv2, 16);
        sViewIdIndexes.put(com.zentarex.yj.R.id.customKeyboard, 17);
        sViewIdIndexes.put(com.zentarex.yj.R.id.bn_close, 18);
    }

    // Writes the edited text back into the view model's price field
    public InverseBindingListener priceInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String data = TextViewBindingAdapter.getTextString(priceEdit);
            AuctionBidViewModel model = viewModel;
            // With no view model, or a null price field, the typed text is dropped, so nothing is
            // written back until a model with a price field is bound.
            if (model != null) {
                ObservableField<String> modelPrice = model.getPrice();
                if (modelPrice != null) {
                    modelPrice.set(data);
                }
            }
        }
    };
    /**
     * One bit per source of change: 0x1 to 0x100 for local fields 0 to 8, 0x200 for the view model
     * and 0x400 for invalidateAll. It starts at -1, meaning every bit, and the constructor's
     * invalidateAll narrows it to 0x400. Every read and write happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView decreaseButton;
    @NonNull
    public final TextView increaseButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View confirmButton;
    @NonNull
    public final View cancelButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tipText;

    public BidKeyboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 19 slots; slots 15 to 18 come from sViewIdIndexes and mapBindings
        // locates the rest, so the indexes cast in the second constructor must match those slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludedLayouts, sViewIdIndexes));
    }

    public BidKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable slots, matching ids 0 to 8 handled in onFieldChange
        // and registered in executeBindings.
        super(bindingComponent, root, 9
                , (ImageView) bindings[18], (MyKeyboardView) bindings[17]
                , (EditText) bindings[6], (CusImageView) bindings[1]
                , (LinearLayout) bindings[15], (TextView) bindings[2]
                , (TextView) bindings[16], (TextView) bindings[3]
        );
        // Clears the tag of each mapped view; setRootTag below then records this binding on the
        // root view.
        this.priceEdit.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[12];
        this.countText.setTag(null);
        this.confirmButton = (View) bindings[5];
        this.confirmButton.setTag(null);
        this.hintText = (TextView) bindings[10];
        this.hintText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.tipText = (TextView) bindings[9];
        this.tipText.setTag(null);
        this.unitText = (TextView) bindings[11];
        this.unitText.setTag(null);
        this.decreaseButton = (TextView) bindings[13];
        this.decreaseButton.setTag(null);
        this.increaseButton = (TextView) bindings[14];
        this.increaseButton.setTag(null);
        this.cancelButton = (View) bindings[7];
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        this.currencyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, since 0x400 alone is enough: every mask in
            // executeBindings includes it.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x400 left by the constructor before
            // the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the same id setViewModel announces through notifyPropertyChanged; any other id
        // returns false to say it was not handled here.
        if (28 == variableId) {
            setViewModel((AuctionBidViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AuctionBidViewModel viewModel) {
        // The model is stored before 0x200 is raised, so the next executeBindings reads from it.
        // That bit reloads every field and re-registers listeners on the new model's observables.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, whatever the
        // handler's name. Slot 0 is the title field, 1 the price-length LiveData, 2 commission
        // text, 3 fixed deposit text, 4 currency, 5 deposit ratio text, 6 auction, 7 price and 8
        // the price-above-start flag. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onCountChanged((LiveData<Integer>) object, fieldId);
            case 2:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onPriceTextChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onAuctionChanged((ObservableField<AuctionBean>) object, fieldId);
            case 7:
                return onTagChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onNameChanged(ObservableField<String> ModelName, int fieldId) {
        // Only fieldId 0, the id a whole ObservableField or LiveData change reports, sets a bit
        // and returns true; any other property id returns false, so no rebind follows. Each
        // handler below repeats this with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which executeBindings reads as a change of the price-length LiveData in slot 1.
     */
    public final boolean onCountChanged(LiveData<Integer> ModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLabelChanged(ObservableField<String> ModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHintChanged(ObservableField<String> ModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, the bit for slot 4, which holds the currency field, not the price.
     */
    public final boolean onPriceTextChanged(ObservableField<String> ModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAuctionChanged(ObservableField<AuctionBean> ModelAuction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x80, the bit for slot 7, the price field that priceInputListener writes, so each edit
     * comes back as a rebind of priceEdit.
     */
    public final boolean onTagChanged(ObservableField<String> ModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnabledChanged(ObservableField<Boolean> ModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that arrives while the views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AuctionBidViewModel viewModel = this.viewModel;
        View.OnClickListener modelAddClicker;
        String modelDepositRatioText;
        String modelAuctionGetGoodsImg;
        SyncClicker modelSubmitClicker;
        String modelCurrencyGet;
        View.OnClickListener modelHelpClickListener;
        String modelTitleGet;
        SyncClicker modelSubtractClicker;
        String modelHintGet;
        View.OnClickListener modelManageClickListener;
        TextViewBindingAdapter.OnTextChanged modelTextChangedListener;
        boolean modelPriceAboveStartGet;
        boolean depositRatioTextNotEmpty;
        int modelPriceLength;
        String modelPriceGet;
        String modelAuctionGetStartPriceStr;
        String modelLabelGet;
        boolean hintNotEmpty;

        // 0x7ff covers every bit in use; with none set, all values take defaults and none of the
        // write blocks below run.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Each mask pairs one field bit with 0x600, so a new model or invalidateAll reloads
            // that field. Example: if only the currency field changed, dirtyFlags is 0x10, only
            // the 0x610 block reads anything, and only currencyText is written.
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField<String> modelTitle = viewModel != null ? viewModel.getTitle() : null;
                // Registering under slot 0 routes later changes of this field to onFieldChange as
                // localFieldId 0; passing null when there is no model drops the old registration.
                updateRegistration(0, modelTitle);
                modelTitleGet = modelTitle != null ? modelTitle.get() : null;
            } else {
                modelTitleGet = null;
            }
            // Listeners have no registration slot, so they are read only when the model changes or
            // on a full refresh. With a null model they all stay null, and the views below get
            // their listeners cleared.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                modelAddClicker = viewModel.getAddClicker();
                modelSubmitClicker = viewModel.getSubmitClicker();
                modelHelpClickListener = viewModel.getHelpClickListener();
                modelSubtractClicker = viewModel.getSubtractClicker();
                modelManageClickListener = viewModel.getManageClickListener();
                modelTextChangedListener = viewModel.getTextChangedListener();
            } else {
                modelAddClicker = null;
                modelSubmitClicker = null;
                modelHelpClickListener = null;
                modelSubtractClicker = null;
                modelManageClickListener = null;
                modelTextChangedListener = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData<Integer> modelCount = viewModel != null ? viewModel.getPriceLength() : null;
                updateLiveDataRegistration(1, modelCount);
                // safeUnbox turns a missing model, LiveData or value into 0, which puts the cursor
                // at the start.
                modelPriceLength = ViewDataBinding.safeUnbox(modelCount != null ? modelCount.getValue() : null);
            } else {
                modelPriceLength = 0;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField<String> modelLabel = viewModel != null ? viewModel.getCommissionText() : null;
                updateRegistration(2, modelLabel);
                modelLabelGet = modelLabel != null ? modelLabel.get() : null;
            } else {
                modelLabelGet = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField<String> modelHint = viewModel != null ? viewModel.getFixedDepositText() : null;
                updateRegistration(3, modelHint);
                modelHintGet = modelHint != null ? modelHint.get() : null;
                // a null hint counts as not empty
                hintNotEmpty = !(modelHintGet != null ? modelHintGet.isEmpty() : false);
            } else {
                modelHintGet = null;
                hintNotEmpty = false;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableField<String> modelCurrency = viewModel != null ? viewModel.getCurrency() : null;
                updateRegistration(4, modelCurrency);
                modelCurrencyGet = modelCurrency != null ? modelCurrency.get() : null;
            } else {
                modelCurrencyGet = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<String> modelDepositRatio = viewModel != null ? viewModel.getDepositRatioText() : null;
                updateRegistration(5, modelDepositRatio);
                modelDepositRatioText = modelDepositRatio != null ? modelDepositRatio.get() : null;
                // a null text counts as not empty
                depositRatioTextNotEmpty = !(modelDepositRatioText != null ? modelDepositRatioText.isEmpty() : false);
            } else {
                depositRatioTextNotEmpty = false;
                modelDepositRatioText = null;
            }
            // Image URL and start price both come from the same AuctionBean; a null field or bean
            // sets both to null.
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<AuctionBean> modelAuction = viewModel != null ? viewModel.getAuction() : null;
                updateRegistration(6, modelAuction);
                AuctionBean modelAuctionGet = modelAuction != null ? modelAuction.get() : null;
                if (modelAuctionGet != null) {
                    modelAuctionGetGoodsImg = modelAuctionGet.getGoodsImg();
                    modelAuctionGetStartPriceStr = modelAuctionGet.getStartPriceStr();
                } else {
                    modelAuctionGetStartPriceStr = null;
                    modelAuctionGetGoodsImg = null;
                }
            } else {
                modelAuctionGetStartPriceStr = null;
                modelAuctionGetGoodsImg = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<String> modelPrice = viewModel != null ? viewModel.getPrice() : null;
                updateRegistration(7, modelPrice);
                modelPriceGet = modelPrice != null ? modelPrice.get() : null;
            } else {
                modelPriceGet = null;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                ObservableField<Boolean> modelPriceAboveStart = viewModel != null ? viewModel.getPriceAboveStart() : null;
                updateRegistration(8, modelPriceAboveStart);
                // safeUnbox maps a missing flag to false, which leaves the confirm button disabled
                // below.
                modelPriceAboveStartGet = ViewDataBinding.safeUnbox(modelPriceAboveStart != null ? modelPriceAboveStart.get() : null);
            } else {
                modelPriceAboveStartGet = false;
            }
        } else {
            depositRatioTextNotEmpty = false;
            modelAuctionGetStartPriceStr = null;
            modelAuctionGetGoodsImg = null;
            modelSubtractClicker = null;
            modelAddClicker = null;
            modelPriceLength = 0;
            modelPriceGet = null;
            modelHelpClickListener = null;
            modelDepositRatioText = null;
            modelManageClickListener = null;
            modelTextChangedListener = null;
            modelLabelGet = null;
            modelSubmitClicker = null;
            modelCurrencyGet = null;
            modelTitleGet = null;
            modelHintGet = null;
            hintNotEmpty = false;
            modelPriceAboveStartGet = false;
        }
        // Views are written only for blocks whose bits were set, so defaults from skipped blocks
        // are never applied.
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.priceEdit, modelPriceGet);
        }
        // Runs after the text update, so when both bits are set in one pass the cursor index
        // applies to the new text.
        if ((dirtyFlags & 0x602L) != 0L) {
            this.priceEdit.setSelection(modelPriceLength);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // Wires the model's on-change listener together with priceInputListener, the inverse
            // listener that copies edits back into the price field.
            TextViewBindingAdapter.setTextWatcher(this.priceEdit, null, modelTextChangedListener, null, priceInputListener);
            this.decreaseButton.setOnClickListener(modelSubtractClicker);
            this.increaseButton.setOnClickListener(modelAddClicker);
            this.confirmButton.setOnClickListener(modelSubmitClicker);
            this.cancelButton.setOnClickListener(modelManageClickListener);
            this.statusText.setOnClickListener(modelHelpClickListener);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            BindingAdapters.setImageUrl(this.goodsImage, modelAuctionGetGoodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.priceText, modelAuctionGetStartPriceStr);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            // hintText and unitText both take the deposit ratio text's not-empty flag, where a
            // null text counts as not empty.
            BindingAdapters.setVisGone(this.hintText, depositRatioTextNotEmpty);
            BindingAdapters.setVisGone(this.unitText, depositRatioTextNotEmpty);
            TextViewBindingAdapter.setText(this.unitText, modelDepositRatioText);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, modelLabelGet);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // Enables confirmButton only while the model's price-above-start flag is true.
            this.confirmButton.setEnabled(modelPriceAboveStartGet);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // statusText and tipText both follow whether the fixed deposit text is non-empty.
            BindingAdapters.setVisGone(this.statusText, hintNotEmpty);
            BindingAdapters.setVisGone(this.tipText, hintNotEmpty);
            TextViewBindingAdapter.setText(this.tipText, modelHintGet);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, modelTitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.currencyText, modelCurrencyGet);
        }
    }
}
