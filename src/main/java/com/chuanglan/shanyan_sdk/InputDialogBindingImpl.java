/*
 * Binds a dialog layout to a SubmitPriceViewModel in both directions. The price and stock LiveData
 * fill two EditTexts, the product name fills titleView and the submit clicker goes on
 * subtitleView, while typing in either input writes the text back to the matching LiveData.
 * setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and clears them under the object lock, then refreshes only the views
 * whose bits are set. Bits 0x1, 0x2 and 0x4 match registration slots 0 to 2, 0x8 marks a new view
 * model and 0x10 marks a full rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;

public class InputDialogBindingImpl extends ItemBinding2 {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts R.id.bn_close in slot 5 of the bindings array, and that view is later passed to the
        // superclass as the ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bn_close, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The EditText in slot 2 shows the price input, and firstInputListener reads it back.
     */
    @NonNull
    public final android.widget.EditText mboundView2;
    /**
     * The EditText in slot 3 shows the stock input, and secondInputListener reads it back.
     */
    @NonNull
    public final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener firstInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes in mboundView2 once executeBindings has attached it, and copies the
        // text into priceInput. It does nothing if the view model or priceInput is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.priceInput.getValue()
            //         is viewModel.priceInput.update((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.priceInput != null
            boolean viewModelPriceInputJavaLangObjectNull = false;
            // viewModel
            SubmitPriceViewModel viewModel = InputDialogBindingImpl.this.mViewModel;
            // viewModel.priceInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceInput = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPriceInput = viewModel.getPriceInput();

                viewModelPriceInputJavaLangObjectNull = (viewModelPriceInput) != (null);
                if (viewModelPriceInputJavaLangObjectNull) {




                    // This sets bit 0x1 through onChangeFirstText and causes a rebind that writes
                    // the same text back to mboundView2; TextViewBindingAdapter.setText skips
                    // unchanged text, so the cycle ends there.
                    viewModelPriceInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener secondInputListener = new androidx.databinding.InverseBindingListener() {
        // Follows the same flow as firstInputListener, but reads mboundView3 and writes to
        // stockInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.stockInput.getValue()
            //         is viewModel.stockInput.update((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.stockInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStockInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.stockInput != null
            boolean viewModelStockInputJavaLangObjectNull = false;
            // viewModel
            SubmitPriceViewModel viewModel = InputDialogBindingImpl.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStockInput = viewModel.getStockInput();

                viewModelStockInputJavaLangObjectNull = (viewModelStockInput) != (null);
                if (viewModelStockInputJavaLangObjectNull) {




                    viewModelStockInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 6-slot array, using the layout's bound views and
     * sViewsWithIds; the second constructor takes the views out of that array.
     */
    public InputDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 3 gives one slot for each LiveData handled in onFieldChange. Slots
     * 4, 5 and 1 go to the superclass, and slots 0, 2 and 3 are kept here.
     */
    public InputDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.subtitleView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings refreshes every view and attaches
        // the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing; every mask in executeBindings includes 0x10,
     * so every branch runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit is set, until executeBindings clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted, and null passes the cast. A non-null value of another
        // type throws ClassCastException, and any other id returns false.
        if (28 == variableId) {
            setViewModel((SubmitPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in every read mask (0x19, 0x18, 0x1a, 0x1c), so a new model causes all
     * LiveData and the clicker to be re-read and the observers to move to the new model's
     * LiveData.
     */
    public void setViewModel(@Nullable SubmitPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 for price, 1 for stock and
     * 2 for product name. Returning true makes ViewDataBinding request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThirdText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id returns false, and no rebind follows.
     */
    public final boolean onChangeFirstText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeFirstText, but sets bit 0x2 for slot 1.
     */
    public final boolean onChangeSecondText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStockInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeFirstText, but sets bit 0x4 for slot 2.
     */
    public final boolean onChangeThirdText(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside one lock, so changes that arrive during binding set
     * new bits for a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceInput = null;
        java.lang.String viewModelPriceInputGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStockInput = null;
        java.lang.String viewModelProductNameGet = null;
        java.lang.String viewModelStockInputGet = null;
        SyncClicker viewModelSubmitClicker = null;
        SubmitPriceViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProductName = null;

        // Mask 0x19 covers priceInput, a new view model and a full rebind. For example, after
        // setViewModel the flags are 0x8, and 0x8 & 0x19 = 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.priceInput
                    viewModelPriceInput = viewModel.getPriceInput();
                }
                // Registering a null value removes any observer still held in slot 0 from the
                // previous LiveData.
                updateLiveDataRegistration(0, viewModelPriceInput);


                if (viewModelPriceInput != null) {
                    // read viewModel.priceInput.getValue()
                    viewModelPriceInputGet = viewModelPriceInput.getValue();
                }
        }
        // The submit clicker is not observed, so it is re-read only for a new model or a full
        // rebind (0x18).
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitClicker
                    viewModelSubmitClicker = viewModel.getSubmitClicker();
                }
        }
        // Mask 0x1a combines stockInput's bit 0x2 with 0x8 and 0x10; stockInput is observed
        // through slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.stockInput
                    viewModelStockInput = viewModel.getStockInput();
                }
                updateLiveDataRegistration(1, viewModelStockInput);


                if (viewModelStockInput != null) {
                    // read viewModel.stockInput.getValue()
                    viewModelStockInputGet = viewModelStockInput.getValue();
                }
        }
        // Mask 0x1c combines productName's bit 0x4 with 0x8 and 0x10; productName is observed
        // through slot 2.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                }
                updateLiveDataRegistration(2, viewModelProductName);


                if (viewModelProductName != null) {
                    // read viewModel.productName.getValue()
                    viewModelProductNameGet = viewModelProductName.getValue();
                }
        }
        // Each view write uses the same mask as its read above, so a view is only touched when its
        // value was just read. With a null model, null values are written.
        if ((dirtyFlags & 0x18L) != 0) {

            this.subtitleView.setOnClickListener(viewModelSubmitClicker);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPriceInputGet);
        }
        // The watchers are attached only on a full rebind, so a later setViewModel keeps them;
        // they read mViewModel again on each change, so they reach the new model.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) firstInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) secondInputListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStockInputGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The product name is shown in titleView, a view held by the superclass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelProductNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceInput
        flag 1 (0x2L): viewModel.stockInput
        flag 2 (0x4L): viewModel.productName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
