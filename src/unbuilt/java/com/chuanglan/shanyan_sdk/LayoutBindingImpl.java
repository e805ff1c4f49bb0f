/*
 * Binds a layout whose TextView shows a view model's observable text. Views are mapped into a
 * five-slot bindings array, and pending work is tracked as bits in dirtyFlags following the
 * mapping in its own comment. setViewModel, a change of the observed text and invalidateAll set
 * bits and request a rebind. executeBindings takes and clears the bits under the instance lock,
 * then reads the text and applies it.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class LayoutBindingImpl extends BaseDataBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slots in the bindings array: root 2, rv 3 and bn_close 4; slots 0 and 1
        // hold the root ConstraintLayout and the TextView.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.bn_close, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView;

    public LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2 and 3 go to the base class as an ImageView, a LinearLayout and a
        // RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Marks a pending binding so the first executeBindings pass sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4, which still falls
                // inside the 0x7 mask.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted, cast to TextViewModel; any other id returns false and
        // changes nothing.
        if (28 == variableId) {
            setViewModel((com.chuanglan.shanyan_sdk.TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the text observable registered in executeBindings; only its field
            // id 0 sets bit 0x1.
            return onTextFieldChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextFieldChanged(androidx.databinding.ObservableField<String> TextField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change arriving during binding sets
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textField = null;
        com.chuanglan.shanyan_sdk.TextViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> textField1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getText()
                        textField1 = viewModel.getText();
                    }
            // Registers the current text observable as local field 0, or null when there is no
            // view model.
            updateRegistration(0, textField1);
                    if (textField1 != null) {
                        // read viewModel.getText().get()
                        textField = textField1.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The TextView gets null when either the view model or its text field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textField);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getText()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
