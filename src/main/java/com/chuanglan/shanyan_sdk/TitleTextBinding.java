/*
 * Binds one String variable, label, to a single TextView using data binding dirty flags. setLabel
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears those
 * bits under the instance lock, and writes the text when either bit is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextBinding extends ViewBindingBase2 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sparseIncludes = null;
    @NonNull
    public final TextView textView;
    /**
     * Bit 0x1 marks a changed label and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the starting -1 with 0x2.
     */
    public long dirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view from the layout, which the next constructor reads as
        // bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sparseIncludes));
    }

    public TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);

        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // data binding variable id of the label
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock. A setLabel arriving after this point sets fresh
            // bits and gets another pass, so its change is not lost.
            this.dirtyFlags = 0;
        }
        String label = this.label;
        // Mask 0x3 covers both bits, so either a label change or a full invalidation writes the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
        }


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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is handled. Any other id returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }
    /*flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/


}
