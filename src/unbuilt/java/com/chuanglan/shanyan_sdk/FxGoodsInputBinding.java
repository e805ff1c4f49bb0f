/*
 * Binds a goods-input layout to a BuyerInfo view model. The goods image, price and name go to
 * display views, the input LiveData fills an EditText in both directions, and the confirm button
 * takes the model's click handler. Each change sets a bit in dirtyFlags and requests a rebind, and
 * executeBindings reads the bits to refresh only the affected views. Bit 0x1 means the goods
 * LiveData changed, 0x2 the input LiveData, 0x4 a new view model, and 0x8 a full invalidate.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.chat.ChatFxGoods;
import com.zentarex.yj.common.listener.SyncClicker;

public class FxGoodsInputBinding extends BuyerInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.bn_close, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TagTextView priceView;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final TextView actionButton;

    /**
     * Two-way path: on each edit it copies the EditText text into viewModel.getInput(), and does
     * nothing while the model or its input is null.
     */
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(inputEditText);
            BuyerInfo viewModel = mViewModel;
            boolean viewModelExists = (viewModel != null);
            if (viewModelExists) {
                SettableLiveData<String> inputGet = viewModel.getInput();
                boolean inputGetExists = (inputGet != null);
                if (inputGetExists) {
                    inputGet.set(inputEditTextandroidTextAttrChanged
                    );
                }
            }
        }
    };

    /**
     * Starts with every bit set, until invalidateAll in the constructor replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public FxGoodsInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FxGoodsInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 2 local fields, matching the ids 0 for goods and 1 for input used in
        // executeBindings.
        super(bindingComponent, root, 2, (TextView) bindings[7], (CusImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[6]
        );
        // Clearing the tags removes the binding markers that mapBindings read.
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (TagTextView) bindings[3];
        this.priceView.setTag(null);
        this.inputEditText = (EditText) bindings[4];
        this.inputEditText.setTag(null);
        this.actionButton = (TextView) bindings[5];
        this.actionButton.setTag(null);
        this.breakRateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 still refreshes everything, because each mask in executeBindings
            // includes 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted and routed to setViewModel; any other id returns false
        // to signal it was not handled.
        if (28 == variableId) {
            setViewModel((BuyerInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BuyerInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 matches the masks 0xd, 0xc and 0xe but not 0x8, so a new model rebinds every
            // value without setting the text watcher again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings, 0 for
        // goods and 1 for input; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onGoodsChanged((SettableLiveData<ChatFxGoods>) object, fieldId);
            case 1:
                return onInputChanged((SettableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onGoodsChanged(SettableLiveData<ChatFxGoods> Goods, int fieldId) {
        // Only field id 0, the whole-value change a LiveData reports, marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onInputChanged(SettableLiveData<String> input, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String priceViewGetPriceStrBigDecimalToStringViewModelGoodsGetValueGoodsGetValuePriceStr = null;
        String viewModelInputGetValue = null;
        SyncClicker viewModelConfirmButton = null;
        String viewModelGoodsGetValueGoodsGetValueGoodsImg = null;
        LiveData<ChatFxGoods> viewModelGoods = null;
        String viewModelGoodsGetValueGoodsGetValueGoodsName = null;
        LiveData<String> viewModelInput = null;
        ChatFxGoods viewModelGoodsGetValue = null;
        BuyerInfo viewModel = mViewModel;

        // 0xf covers all four bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.goods
                    viewModelGoods = viewModel.getGoods();
                }
                // Runs even without a model, passing null so the earlier goods LiveData is no
                // longer observed.
                updateLiveDataRegistration(0, viewModelGoods);


                if (viewModelGoods != null) {
                    // read viewModel.goods.getValue()
                    viewModelGoodsGetValue = viewModelGoods.getValue();
                }


                // A null goods value leaves image, price and name null, and those nulls are passed
                // to the setters below.
                if (viewModelGoodsGetValue != null) {
                    // read viewModel.goods.getValue().getGoodsImg()
                    viewModelGoodsGetValueGoodsGetValueGoodsImg = viewModelGoodsGetValue
                            .getGoodsImg();
                    // read viewModel.goods.getValue().getGoodsName()
                    viewModelGoodsGetValueGoodsGetValueGoodsName = viewModelGoodsGetValue
                            .getGoodsName();
                    // read viewModel.goods.getValue().getPriceStr()
                    priceViewGetPriceStrBigDecimalToStringViewModelGoodsGetValueGoodsGetValuePriceStr = viewModelGoodsGetValue
                            .getPriceStr();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmButton
                    viewModelConfirmButton = viewModel.getConfirmButton();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.getInput();
                }
                // Like the goods registration, this runs with null when there is no model.
                updateLiveDataRegistration(1, viewModelInput);


                if (viewModelInput != null) {
                    // read viewModel.input.getValue()
                    viewModelInputGetValue = viewModelInput.getValue();
                }
            }
        }
        // Example: a goods change alone leaves 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xe and 0x1 &
        // 0xc are 0, so only image, price and name are set.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setImageUrl(this.avatarView, viewModelGoodsGetValueGoodsGetValueGoodsImg, null, null, null);
            BindingAdapters.setText(this.priceView, priceViewGetPriceStrBigDecimalToStringViewModelGoodsGetValueGoodsGetValuePriceStr);
            // The goods name is written into breakRateView.
            TextViewBindingAdapter.setText(this.breakRateView, viewModelGoodsGetValueGoodsGetValueGoodsName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // An input change alone (0x2) reaches only this branch, since 0x2 & 0xd and 0x2 & 0xc
            // are both 0.
            TextViewBindingAdapter.setText(this.inputEditText, viewModelInputGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is set only when 0x8 is present, which only invalidateAll sets;
            // setViewModel and LiveData changes leave it in place.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model the handler is null, which clears the button's click listener.
            this.actionButton.setOnClickListener(viewModelConfirmButton);
        }
    }
}
