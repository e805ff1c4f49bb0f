/*
 * Binds one list-row TextView to a classify item and a ClassifyViewModel3 that supplies the item
 * click action. Setters and change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits and re-applies only the text, activated state or click
 * handler whose masks they hit. Bits: 0x1 classify replaced or wholly changed, 0x2 view model
 * replaced, 0x4 classify field 19 changed, 0x8 full rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.recycler.ClickAction;
import com.zentarex.yj.common.bean.ClassfyBean;

public class ClassifyItemBinding extends ClassfyItemBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Requests one slot from mapBindings; slot 0 holds the title view.
     */
    public ClassifyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ClassifyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag mapBindings used to locate the view.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because bit 0x8 is inside every mask in
                // executeBindings, so the next pass refreshes all three outputs.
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
        if (28 == variableId) {
            setClassifyViewModel((ClassifyViewModel3) variable);
        }
        else if (12 == variableId) {
            setClassify((ClassfyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassifyViewModel(@Nullable ClassifyViewModel3 ClassifyViewModel) {
        this.classifyViewModel = ClassifyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setClassify(@Nullable ClassfyBean Classify) {
        // Registers the item as observed field 0, so its property changes reach onFieldChange case
        // 0 and then onChangeClassify.
        updateRegistration(0, Classify);
        this.classify = Classify;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassify((ClassfyBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeClassify(ClassfyBean Classify, int fieldId) {
        // Field id 0 sets bit 0x1, which reaches the name, selected state and click handler; field
        // 19 sets only 0x4, so a selection change re-applies just the activated state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassifyViewModel3 classifyViewModel = this.classifyViewModel;
        ClassfyBean classify = this.classify;
        java.lang.String classifyName = null;
        // Mask 0xb is classify, view model or full rebind; a change of field 19 alone leaves the
        // click handler as it is.
        long clickFlags = dirtyFlags & 0xbL;
        ClickAction classifyViewModelItemClick = clickFlags != 0 && classifyViewModel != null ? classifyViewModel.getItemClickAction() : null;
        boolean classifySelected = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // With a null classify, name stays null and selected stays false, so the view
                // shows no text and is not activated.
                if ((dirtyFlags & 0x9L) != 0 && classify != null) {
                    // read classify.getName()
                    classifyName = classify.getName();
                }
                if ((dirtyFlags & 0xdL) != 0 && classify != null) {
                    // read classify.selected
                    classifySelected = classify.isSelected();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, classifyName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setActivated(this.titleView, classifySelected);
        }
        if (clickFlags != 0) {
            BindingAdapters.setOnClickItem(this.titleView, classifyViewModelItemClick, classify);
        }
    }
    // dirty flags: one bit per observed field and variable, bit 3 forces a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
