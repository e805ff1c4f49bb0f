/*
 * Concrete data binding that holds the root LinearLayout and a plain View, and passes a
 * RecyclerView up to FenxiaoItemBinding2. Setting the handler through setVariable or setHandler
 * stores the FxRuleViewModel, sets a dirty bit and requests a rebind. executeBindings then reads
 * and clears the dirty bits under the lock and attaches the model's protocol click listener to the
 * second view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.auction.fenxiao.FxRuleViewModel;

public class FenxiaoDetailBinding extends FenxiaoItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the rv view id to slot 2 of the bindings array. Slots 0 and 1 hold the untagged
        // root and view, which is why mapBindings is given a count of 3.
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;

    public FenxiaoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FenxiaoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and setHandler adds bit 0x1. executeBindings tests
                // both bits through the mask 0x3, so either one rebinds the listener.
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
        // Only variable id 28, the handler, is accepted. Any other id returns false, which tells
        // the caller that the variable does not belong to this layout.
        if (28 == variableId) {
            setHandler((FxRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable FxRuleViewModel Handler) {
        this.fenxiaoModel = Handler;
        synchronized(this) {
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
            // The flags are copied and reset inside the lock, so a handler set while the bindings
            // are being applied marks new dirty bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FxRuleViewModel fenxiaoModel = this.fenxiaoModel;
        View.OnClickListener fenxiaoModelHandlerClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // When the handler is null the listener stays null, so setting a null handler
                // removes the click listener from the view.
                if (fenxiaoModel != null) {
                    fenxiaoModelHandlerClick = fenxiaoModel.getProtocolClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(fenxiaoModelHandlerClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
