/*
 * Binds a remark-entry layout to a GoodsReportViewModel. The view model's remark text flows both
 * ways with the EditText, its remark count fills a TextView, and its click listener goes on the
 * submit view. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Bit 0x1 marks remarkCount, 0x2 remarkInput, 0x4 the view model, and 0x8 a full refresh,
 * which is the only case that attaches the text watcher.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoodsReportBinding extends ShopLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Views found by id with no binding expression, mapped to slots 4 to 6 of the bindings
        // array for the base class; slots 0 to 3 hold the tagged views.
        viewIdMap.put(com.zentarex.yj.R.id.base_frame, 4);
        viewIdMap.put(com.zentarex.yj.R.id.bn_close, 5);
        viewIdMap.put(com.zentarex.yj.R.id.grid_demands, 6);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.EditText remarkInput;
    @NonNull
    public final android.widget.TextView remarkCountView;
    @NonNull
    public final android.widget.TextView submitView;
    // Writes the edited text back into viewModel.remarkInput
    public androidx.databinding.InverseBindingListener inverseListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
            // Runs when the EditText text changes; if the view model or its remarkInput LiveData
            // is null, the typed text is dropped.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkInput);
            com.chuanglan.shanyan_sdk.GoodsReportViewModel viewModel = GoodsReportBinding.this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarkInput = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.remarkInput
            viewModelRemarkInput = viewModel.getRemarkInput();

            if ((viewModelRemarkInput) != (null)) {
                viewModelRemarkInput.setValue(((java.lang.String) (textString)));
            }
        }
    }
};

    public GoodsReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the root's view tree, and the next constructor
        // casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    public GoodsReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData slots: 0 for remarkCount and 1 for remarkInput, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.norvonor.widget.DynamicRadioView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkInput = (android.widget.EditText) bindings[1];
        this.remarkInput.setTag(null);
        this.remarkCountView = (android.widget.TextView) bindings[2];
        this.remarkCountView.setTag(null);
        this.submitView = (android.widget.TextView) bindings[3];
        this.submitView.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, so the first executeBindings reads every value and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only the view model variable id is accepted; any other id returns false, so the caller
        // knows the variable was not set.
        if (28 == variableId) {
            setViewModel((com.chuanglan.shanyan_sdk.GoodsReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.chuanglan.shanyan_sdk.GoodsReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside all three masks in executeBindings, so a new view model refreshes
            // the listener, the count and the input text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemarkCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRemarkInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRemarkCount(androidx.lifecycle.LiveData<java.lang.String> RemarkCount, int fieldId) {
        // Only fieldId 0 marks the count dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeRemarkInput(androidx.lifecycle.MutableLiveData<java.lang.String> RemarkInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while binding runs wait
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemarkCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemarkCount = null;
        java.lang.String viewModelRemarkInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarkInput = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        com.chuanglan.shanyan_sdk.GoodsReportViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means view model or full refresh; a remark change alone (0x1 or 0x2) skips
            // re-reading the listener.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.remarkCount
                    viewModelRemarkCount = viewModel.getRemarkCount();
                }
                // Points LiveData slot 0 at the current remarkCount, so its later changes reach
                // onFieldChange with localFieldId 0; when the view model is null, the slot stops
                // observing anything.
                updateLiveDataRegistration(0, viewModelRemarkCount);
                if (viewModelRemarkCount != null) {
                    viewModelRemarkCountGetValue = viewModelRemarkCount.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.remarkInput
                    viewModelRemarkInput = viewModel.getRemarkInput();
                }
                updateLiveDataRegistration(1, viewModelRemarkInput);
                if (viewModelRemarkInput != null) {
                    viewModelRemarkInputGetValue = viewModelRemarkInput.getValue();
                }
            }
        }
        // Example: a remarkInput change sets 0x2. Since 0x2 & 0xe is nonzero while 0x2 & 0xd and
        // 0x2 & 0xc are zero, only the EditText text is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, viewModelRemarkInputGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per full refresh. On each edit the watcher calls inverseListener,
            // which writes the text back into remarkInput, and that LiveData change then sets 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkCountView, viewModelRemarkCountGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.submitView.setOnClickListener(viewModelClickListener);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
