/*
 * Data binding for a dialog layout whose custom content sits in a ViewStub. mapBindings locates
 * the views, and the constructor casts each array slot into the parent binding's fields and marks
 * everything dirty. Variable id 28 accepts the view model. executeBindings clears the dirty flags
 * and flushes the stub's own binding once that stub has been inflated.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zentarex.yj.R;

public class DefaultDialogBinding extends ViewStubLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings; slots 0 and 1 have no
        // entry, so those two views are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_frame, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.txt_msg, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.custom_content, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;


    public DefaultDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the tagged RelativeLayout at 1, and the seven id-mapped views
        // at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DefaultDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned above, for example slot 8 is the ViewStub and
        // slot 1 the RelativeLayout; a mismatch throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[8])
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[4]
            , (View) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Lets the binding created when the stub inflates find this parent binding.
        this.stubView.setContainingBinding(this);
        // Clears the tags that mapBindings used to locate these views, so they are free for other
        // use.
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame triggers executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and hasPendingBindings tests for any non-zero value.
                mDirtyFlags = 0x2L;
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
        // Only variable id 28 is handled; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (28 == variableId) {
            setViewModel((AdapterItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty flag is set and no rebind is requested here.
     */
    public void setViewModel(@Nullable AdapterItems ViewModel) {
        this.viewModel = ViewModel;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The stub may not be inflated yet, in which case there is no child binding to flush.
        if (stubView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubView.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
