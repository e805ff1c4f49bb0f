/*
 * Binds one row of an order-flow timeline to an OrderFlowInfo. dateTime goes into time and
 * processName into title, while isFirst decides which connector lines, divider and side images are
 * passed true or false. mDirtyFlags uses bit 0x1 for a new orderFlow and 0x2 for invalidate-all.
 * executeBindings takes and clears the flags under the lock before reading the object. Nothing is
 * observed, so field changes never trigger a rebind; only setOrderFlow or invalidateAll do.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderFlowItemBinding extends OrderFlowItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A null map means no view is located by ID alone; all 8 slots are found by their binding
        // tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView left;
    @NonNull
    public final ImageView right;
    @NonNull
    public final TextView time;

    public long mDirtyFlags = -1;

    public OrderFlowItemBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OrderFlowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the base receives bottomLine from slot 4, topLine from slot 2 and
        // title from slot 6.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags mapBindings used to find these views, including the base-class views.
        this.bottomLine.setTag(null);
        this.topLine.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.left = (android.widget.ImageView) bindings[3];
        this.left.setTag(null);
        this.right = (android.widget.ImageView) bindings[5];
        this.right.setTag(null);
        this.time = (android.widget.TextView) bindings[7];
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone still matches the 0x3 mask, so the first executeBindings binds every view.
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
        // Variable id 12 selects orderFlow; any other id returns false.
        if (12 == variableId) {
            setOrderFlow((com.zentarex.yj.common.bean.order.OrderFlowInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderFlow(@Nullable com.zentarex.yj.common.bean.order.OrderFlowInfo OrderFlow) {
        this.orderFlow = OrderFlow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            mDirtyFlags = 0;
        }
        com.zentarex.yj.common.bean.order.OrderFlowInfo orderFlow = this.orderFlow;
        boolean orderFlowFirst = false;
        java.lang.String orderFlowDateTime = null;
        boolean orderFlowFirstBooleanIsOrderFlowFirstBooleanFalse = false;
        java.lang.String orderFlowProcessName = null;

        // 0x3 covers both bits, so either a new orderFlow or invalidate-all recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null orderFlow both strings stay null and first stays false, so the
                // negated flag becomes true.
                if (orderFlow != null) {
                    // read orderFlow.dateTime
                    orderFlowDateTime = orderFlow.getDateTime();
                    // read orderFlow.processName
                    orderFlowProcessName = orderFlow.processName;
                    // read orderFlow.first
                    orderFlowFirst = orderFlow.isFirst();
                }

                // read orderFlow.first ? false : true
                orderFlowFirstBooleanIsOrderFlowFirstBooleanFalse = (orderFlowFirst) ? false : true;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: first = true gives topLine and left true, and bottomLine, divider and right
            // false; first = false swaps every one of them.
            BindingAdapters.setVisInv(this.bottomLine, orderFlowFirstBooleanIsOrderFlowFirstBooleanFalse);
            BindingAdapters.setVisInv(this.topLine, orderFlowFirst);
            BindingAdapters.setVisInv(this.divider, orderFlowFirstBooleanIsOrderFlowFirstBooleanFalse);
            BindingAdapters.setVisInv(this.left, orderFlowFirst);
            BindingAdapters.setVisInv(this.right, orderFlowFirstBooleanIsOrderFlowFirstBooleanFalse);
            // Null strings from a null orderFlow still reach both text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, orderFlowDateTime);
            // processName is read from the public field, while dateTime and first come through
            // getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, orderFlowProcessName);
        }
    }
}
