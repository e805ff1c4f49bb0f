/*
 * Two-way binds a check box to a CheckableViewModel's checked ObservableField<Boolean>.
 * setViewModel stores the model and sets bit 0x2. executeBindings then reads the field, registers
 * it as observed local field 0 and pushes its unboxed value into the check box. When the field
 * changes, onFieldChange sets bit 0x1 and the box is updated again, and when the user toggles the
 * box, mCheckedListener writes isChecked() back into the same field. Bit 0x4, set by
 * invalidateAll, is the only bit that installs that listener.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.norvonor.widget.CusImageView;

public class CheckableItemBinding extends BaseItemDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CheckBox checkBox;

    static {
        // The photo view and three text views are found by id and placed in slots 2 to 5 of the
        // six-slot bindings array; slots 0 and 1 hold the root layout and the check box.
        VIEW_ID_MAP.put(com.zentarex.yj.R.id.iv_photo, 2);
        VIEW_ID_MAP.put(com.zentarex.yj.R.id.tv1, 3);
        VIEW_ID_MAP.put(com.zentarex.yj.R.id.tv2, 4);
        VIEW_ID_MAP.put(com.zentarex.yj.R.id.id_cz_tv, 5);
    }

    public CheckableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, BaseItemDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Static accessor through which the anonymous mCheckedListener reaches the check box of its
     * enclosing binding.
     */
    public static CheckBox getCheckBox(CheckableItemBinding binding) {
        return binding.checkBox;
    }

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (CusImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root layout and the check box have their tags cleared; the four views from
        // VIEW_ID_MAP go to the base class untouched.
        this.rootLayout.setTag((Object) null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag((Object) null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((CheckableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model itself is not registered for observation; only its checked field is, and that
     * happens in executeBindings.
     */
    public void setViewModel(@Nullable CheckableViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast is unchecked, but local field 0 only ever holds the checked field
                // registered in executeBindings.
                return onChangeViewModelCheckedField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelCheckedField(ObservableField<Boolean> ViewModelCheckedField, int fieldId) {
        // Field id 0 means the field's value changed; setting 0x1 makes the next bind re-read
        // get() and update the check box.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelCheckedGet = null;
        ObservableField<Boolean> viewModelCheckedField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedField = false;
        CheckableViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.checked.field
                viewModelCheckedField = viewModel.getCheckedField();
            }

                // Runs on every pass that reaches this point, even with a null field, so swapping
                // the view model moves the observation to the new model's field and drops the old
                // one.
                updateRegistration(0, viewModelCheckedField);


            if (viewModelCheckedField != null) {
                // read viewModel.checked.get()
                viewModelCheckedGet = viewModelCheckedField.get();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedField = ViewDataBinding.safeUnbox(viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedField);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only when bit 0x4 is set, meaning the first bind after construction or
            // after invalidateAll; model or field changes alone do not reinstall the listeners.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, mCheckedListener);
        }
    }
    // Writes the check box state back into viewModel.checked
    public InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Example: the user checks the box, so isChecked() is true and the field is set to
            // true; that set marks bit 0x1, and the next bind writes true back to the box, which
            // already shows it.
            boolean callbackArg0 = getCheckBox(CheckableItemBinding.this).isChecked();
            CheckableViewModel viewModel = CheckableItemBinding.this.viewModel;
            // If the model or its field is null, the user's change is not stored anywhere.
            if (viewModel != null) {
                ObservableField<Boolean> viewModelCheckedField = viewModel.getCheckedField();
                if (viewModelCheckedField != null) {
                    viewModelCheckedField.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Holds all bits set until invalidateAll in the constructor changes it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked.field
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
