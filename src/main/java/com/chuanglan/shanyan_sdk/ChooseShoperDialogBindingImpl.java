/*
 * Maps choose_shoper_dialog into four slots and passes the close image, list and refresh layout to
 * SwipeRecyclerBinding4. It keeps the root LinearLayout from slot 0. setVariable accepts a
 * SwipeViewModel under one id and stores it in the base's viewModel field without setting a dirty
 * bit, so storing a model schedules no pass.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of choose_shoper_dialog (ChooseShoperDialog): the close image, the shop-manager list and
 * its swipe-refresh layout. The view model is only stored; no view reads it.
 */
public class ChooseShoperDialogBindingImpl extends SwipeRecyclerBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root; 1 to 3 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 3);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    public ChooseShoperDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ChooseShoperDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the base's parameter order (image, list, refresh layout), which is why
        // index 3 comes before index 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                );
        // The cast requires the layout's root to be a LinearLayout.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; setViewModel touches no bit.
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
        // Only variable id 28 (the view model) is accepted.
        if (28 == variableId) {
            // The cast throws for an object of another type; null is stored as it is.
            setViewModel((SwipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller the id belongs to no variable of this layout.
            return variableSet;
    }

    public void setViewModel(@Nullable SwipeViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads the model, so a binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
