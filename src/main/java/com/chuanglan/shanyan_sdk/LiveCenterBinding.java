/*
 * Binds a live-center layout to its views: the constructor maps the layout's views into a 10-slot
 * array, passes slots 1 to 9 to the base binding and keeps slot 0 as the root. Only variable id 28
 * is accepted, and executeBindings pushes no values to views, only clearing the dirty flags that
 * invalidateAll sets.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class LiveCenterBinding extends BaseLiveCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0, the root, is not listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bn_live_info, 1);
        sViewsWithIds.put(R.id.not_pay, 2);
        sViewsWithIds.put(R.id.live_guide, 3);
        sViewsWithIds.put(R.id.live_task, 4);
        sViewsWithIds.put(R.id.live_history, 5);
        sViewsWithIds.put(R.id.catalog, 6);
        sViewsWithIds.put(R.id.catolog_num, 7);
        sViewsWithIds.put(R.id.bn_ban_list, 8);
        sViewsWithIds.put(R.id.bn_live, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    // 待重新绑定的标志位
    public long dirtyFlags = -1;

    public LiveCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine id'd views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LiveCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
        );
        rootLayout = ((LinearLayout) bindings[0]);
        // Clears the binding tag the layout placed on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is refused by returning false and leaves the model unchanged.
        if (28 == variableId) {
            setLiveInfoViewModel((ItemViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLiveInfoViewModel(@Nullable ItemViewModel4 liveInfoViewModel) {
        // Storing the model marks nothing dirty and requests no rebind, so views are not touched
        // by this call.
        this.mViewModel = liveInfoViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
