/*
 * Data binding for a seller order row that only locates its twelve views and has no variables;
 * executeBindings writes nothing and just clears the dirty flags. Construction maps the root into
 * a 12-slot array, hands slots 1 to 11 to the base class and keeps slot 0 as the root layout. It
 * then invalidates, so one rebind pass runs.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class SellerOrderItemBinding extends SellerOrderItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each listed id gets a fixed slot from 1 to 11. Slot 0 is the root, which makes the 12
        // slots that mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_seller_layout, 1);
        sViewsWithIds.put(R.id.id_seller, 2);
        sViewsWithIds.put(R.id.id_transaction_result, 3);
        sViewsWithIds.put(R.id.id_goods_layout, 4);
        sViewsWithIds.put(R.id.id_img, 5);
        sViewsWithIds.put(R.id.id_title, 6);
        sViewsWithIds.put(R.id.linear_dks_layout, 7);
        sViewsWithIds.put(R.id.id_ord_icon, 8);
        sViewsWithIds.put(R.id.id_order_money_icon, 9);
        sViewsWithIds.put(R.id.id_order_money, 10);
        sViewsWithIds.put(R.id.view_line, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings. invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SellerOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything.
        return true;
    }

    private SellerOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in the base constructor's parameter order, not in slot order: slot
        // 4 comes first and slot 11 last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.norvonor.widget.CusImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
