/*
 * Binds a radio group card two ways to an OrderSearchViewModel's keyType field. executeBindings
 * pushes keyType's Integer value into the group as the checked button id and gives every radio
 * button the model's onKeyTypeClick listener, while checkedChangeListener carries the user's
 * checked id back into keyType. setViewModel and onCheckedIdChanged mark bits in mDirtyFlags and
 * request a rebind, which executeBindings consumes. The inverse listener is attached only when bit
 * 0x4 is set, which invalidateAll does, including in the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class CheckableGroupBinding extends RadioGroupLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public CheckableGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all six views, indexes 0 to 5, are found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CheckableGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed source: keyType, under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.radioThree.setTag(null);
        this.radioFour.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes all three masks (0x7, 0x6, 0x4), so the first pass sets the
                // checked button, the click listeners and the inverse listener.
                mDirtyFlags = 0x4L;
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
        // Only variable id 28 is accepted, cast to OrderSearchViewModel; other ids return false.
        if (28 == variableId) {
            setViewModel((OrderSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable OrderSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in the 0x7 and 0x6 masks, so a new model re-reads keyType and reattaches
            // click listeners but does not reattach the inverse listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckedIdChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckedIdChanged(androidx.databinding.ObservableField<java.lang.Integer> CheckedId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in the 0x7 mask: a keyType change moves the checked button
                    // without touching click listeners.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderSearchViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelKeyType = null;
        android.view.View.OnClickListener viewModelOnKeyTypeClick = null;
        int viewModelKeyTypeGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyType
                    viewModelKeyType = viewModel.keyType;
                }
                // Registering even a null field drops observation of an earlier model's keyType.
                updateRegistration(0, viewModelKeyType);


                if (viewModelKeyType != null) {
                    // read viewModel.keyType.get()
                    viewModelKeyTypeGet = safeUnbox(viewModelKeyType.get());
                }
        }
        // onKeyTypeClick is read as a plain field and not observed; replacing it on the same model
        // takes effect only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onKeyTypeClick
                    viewModelOnKeyTypeClick = viewModel.onKeyTypeClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.radioOne.setOnClickListener(viewModelOnKeyTypeClick);
            this.radioTwo.setOnClickListener(viewModelOnKeyTypeClick);
            this.radioThree.setOnClickListener(viewModelOnKeyTypeClick);
            this.radioFour.setOnClickListener(viewModelOnKeyTypeClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setCheckedButton checks a button only when the id differs from the group's current
            // one, so the value written back by checkedChangeListener does not check it again.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, viewModelKeyTypeGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The null first argument means no extra OnCheckedChangeListener; the adapter calls
            // checkedChangeListener.onChange on each checked change.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, null, checkedChangeListener);
        }
    }
    /**
     * Initialised before the constructor body calls invalidateAll, so it exists when the first
     * pass attaches it.
     */
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyType.get()
            //         is viewModel.keyType.set(radioGroup.getCheckedRadioButtonId())
            int callbackArg_0 = radioGroup.getCheckedRadioButtonId();
            // viewModel
            OrderSearchViewModel viewModel = CheckableGroupBinding.this.mViewModel;
            // viewModel.keyType
            androidx.databinding.ObservableField<java.lang.Integer> viewModelKeyType = null;
            // viewModel.keyType != null
            boolean viewModelKeyTypeJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Without a model or a keyType field the user's choice is dropped; nothing is stored
            // or thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyType = viewModel.keyType;

                viewModelKeyTypeJavaLangObjectNull1 = (viewModelKeyType) != (null);
                if (viewModelKeyTypeJavaLangObjectNull1) {




                    // Example: the user checks the button with id 5; keyType becomes 5,
                    // onCheckedIdChanged sets 0x1, and the pass calls setCheckedButton with 5,
                    // which finds 5 already checked and does nothing.
                    viewModelKeyType.set(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
