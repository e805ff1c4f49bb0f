/*
 * Binds a courier address form: mapBindings collects nineteen views, eighteen by id plus the root
 * in slot 0, and the constructor hands them to CourierAddressBindingBase in that class's parameter
 * order. No view reads a bound value, so the only state is a dirty-flag word. invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether a
 * pass is still owed.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class CourierAddressBinding extends CourierAddressBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 18; the constructor reads views back by these slot
        // numbers, so changing an index here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_address_layout, 1);
        sViewsWithIds.put(R.id.dizhi_icon, 2);
        sViewsWithIds.put(R.id.id_username, 3);
        sViewsWithIds.put(R.id.id_userphone, 4);
        sViewsWithIds.put(R.id.id_copyaddress, 5);
        sViewsWithIds.put(R.id.id_useraddress, 6);
        sViewsWithIds.put(R.id.courier_number_layout, 7);
        sViewsWithIds.put(R.id.id_1, 8);
        sViewsWithIds.put(R.id.id_express_no, 9);
        sViewsWithIds.put(R.id.scan, 10);
        sViewsWithIds.put(R.id.courier_company_layout, 11);
        sViewsWithIds.put(R.id.id_2, 12);
        sViewsWithIds.put(R.id.id_express_company, 13);
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.courier_address_layout, 15);
        sViewsWithIds.put(R.id.id_adderss_2, 16);
        sViewsWithIds.put(R.id.id_addres_company, 17);
        sViewsWithIds.put(R.id.ima, 18);
    }

    public long mDirtyFlags = -1;
    public CourierAddressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 0 for the root LinearLayout and 1 to 18 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public CourierAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, not in slot order; for example slot 0, the root, is passed
        // thirteenth as the LinearLayout, so each cast must match the type and position the base
        // constructor declares.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            );
        this.courierLayout.setTag(null);
        setRootTag(root);
        // Comes after every view has been stored, so the scheduled first pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the lone invalidate bit, so hasPendingBindings
                // stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the base constructor is 0, so no observable is registered
        // and this always returns false.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, as no view reads a bound value.
            mDirtyFlags = 0;
        }
    }
}
