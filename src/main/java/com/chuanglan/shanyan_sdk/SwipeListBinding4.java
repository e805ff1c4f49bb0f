/*
 * Data binding for a layout whose views with ids bn_close, swipe and rv are passed to
 * ListBindingBase from a five-slot bindings array, with a constraint layout root and a title text
 * view kept as its own fields. The only bindable variable is a ClickPresenter handler, and setting
 * it raises a dirty bit and requests a rebind. executeBindings then copies the handler's click
 * listener onto the title view. mDirtyFlags is shared state guarded by synchronizing on the
 * binding; bit 0x1 marks a changed handler and bit 0x2 a full invalidation.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwipeListBinding4 extends ListBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public SwipeListBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the title and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SwipeListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies whatever handler is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but it falls inside the 0x3 mask that executeBindings
                // checks, so the listener is reapplied.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the handler, and any other id returns false to tell the caller it was
        // ignored; a value for id 28 that is not a ClickPresenter throws ClassCastException.
        if (28 == variableId) {
            setHandler((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ClickPresenter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records that the handler changed, so the next executeBindings sets the
            // title's listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a change arriving during the view
            // update sets new bits and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        ClickPresenter handler = mHandler;
        View.OnClickListener handlerClickListener = null;
        // Either dirty bit reapplies the listener, and with a null handler the title's click
        // listener is set to null, removing any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // read handler.clickListener
                handlerClickListener = handler.getClickListener();
            }
            this.titleView.setOnClickListener(handlerClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
