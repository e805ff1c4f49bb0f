/*
 * Two-way data binding for a form layout backed by a JoinUsViewModel. phoneField fills editText,
 * edits in editText flow back into phoneField through textChangedListener, and a submit click
 * listener is attached to mboundView2. State changes only set bits in mDirtyFlags, and
 * executeBindings takes and clears them and updates just the views whose inputs changed.
 * phoneField is observed through registration slot 0, so setting it from code marks bit 0x1 and
 * reapplies the text.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;

public class CollectionAddBinding extends FormBinding3{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 6 are fixed for views found by id; slots 0 to 2 are views found by binding
        // tag, whose tags the constructor clears.
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.container_collection, 4);
        sViewsWithIds.put(R.id.add_collection_tab, 5);
        sViewsWithIds.put(R.id.frame_btm, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    // listeners
    public InverseBindingListener textChangedListener= new InverseBindingListener() {
        // Runs on each text change in editText once setTextWatcher installs it. It reads the
        // current text and writes it into viewModel.phoneField, and does nothing when the view
        // model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneField.get()
            //         is viewModel.phoneField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            JoinUsViewModel viewModel = mViewModel;
            // viewModel.phoneField
            ObservableField<java.lang.String> viewModelPhoneField = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhoneField = viewModel.phoneField;
                // viewModel.phoneField != null
                boolean viewModelPhoneFieldJavaLangObjectNull = false;


                viewModelPhoneFieldJavaLangObjectNull = (viewModelPhoneField) != (null);
                if (viewModelPhoneFieldJavaLangObjectNull) {


                    // Setting the field marks bit 0x1 through the registration and triggers a
                    // rebind. TextViewBindingAdapter.setText then finds the same text and leaves
                    // the EditText alone, so the edit does not loop.
                    viewModelPhoneField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CollectionAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CollectionAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of tracked observable fields, here only phoneField in slot 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (EditText) bindings[1]
                , (FrameLayout) bindings[6]
                , (ScrollView) bindings[3]
        );
        this.editText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 by itself still passes the 0x7, 0x6 and 0x4
                // checks, so a full invalidate rebinds the text, the listener and the text
                // watcher.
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
        // Accepts only variable id 28, cast to JoinUsViewModel; other ids return false.
        if (28 == variableId) {
            setViewModel((JoinUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable JoinUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneField(ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        // Only fieldId 0 dirties the phone text; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock means changes made during binding set new bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        // viewModel.phoneField.get()
        java.lang.String viewModelPhoneFieldGet = null;
        // viewModel.submitClickListener
        View.OnClickListener viewModelSubmitClickListener = null;
        // viewModel.phoneField
        ObservableField<java.lang.String> viewModelPhoneField = null;
        // viewModel
        JoinUsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phoneField
                    viewModelPhoneField = viewModel.phoneField;
                }
                // Registered again on every pass, so the observation follows whichever phoneField
                // the current view model holds, or ends when there is none.
                updateRegistration(0, viewModelPhoneField);


                if (viewModelPhoneField != null) {
                    // read viewModel.phoneField.get()
                    viewModelPhoneFieldGet = viewModelPhoneField.get();
                }
            // The submit listener is reread only when the view model changed or everything was
            // invalidated; a phone text change (0x1) leaves it alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitClickListener
                    viewModelSubmitClickListener = viewModel.submitClickListener;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.editText, viewModelPhoneFieldGet);
        }
        // The text watcher is installed only for bit 0x4, which invalidateAll sets, so setting the
        // view model or the phone text does not install it again.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangedListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(viewModelSubmitClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
