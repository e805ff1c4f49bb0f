/*
 * Concrete binding for a dialog page made of a frame, a recycler view and a close button.
 * mapBindings fills a four-slot array, and the constructor casts each slot to its view type. Its
 * only variable is the item view model, and executeBindings writes nothing to the views. Binding
 * work consists of clearing the pending flag that invalidateAll sets.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;

public class DialogPageBinding extends RecyclerLayoutBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps view ids to slots 1 to 3 of the bound-views array; slot 0 is the root layout, which
        // is why 4 is passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frame, 1);
        viewIdMap.put(R.id.rv, 2);
        viewIdMap.put(R.id.bn_close, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    public long pendingFlags;

    public DialogPageBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        super(bindingComponent, root, 0, (ImageView) data[3], (LinearLayout) data[1], (RecyclerView) data[2]);
        // Starts dirty; invalidateAll below then sets the flag to 2 and requests a rebind.
        this.pendingFlags = -1;
        this.rootLayout = (RelativeLayout) data[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the id this binding treats as the view model variable; any other id is reported as
        // not set.
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel4 Variable) {
        // Only stores the value; it neither marks pending flags nor requests a rebind.
        this.mViewModel = Variable;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags so hasPendingBindings returns false until the next invalidateAll.
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty before the rebind is scheduled, so executeBindings finds
            // work pending.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int offset) {
        // There are no observable local fields (the count passed up is 0), so a field change never
        // triggers a rebind.
        return false;
    }
}
