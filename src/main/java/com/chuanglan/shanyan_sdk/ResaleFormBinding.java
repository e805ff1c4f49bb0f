/*
 * Provides the binding for a form layout that has no variables and no bound expressions.
 * mapBindings finds fourteen views: the root FrameLayout at slot 0 and thirteen id-only views
 * listed in sViewsWithIds, which the constructor casts and hands to the base class. The only dirty
 * bit, 0x1, keeps hasPendingBindings true from invalidateAll until executeBindings clears it.
 * executeBindings writes nothing to any view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class ResaleFormBinding extends BaseResaleFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot index used by the casts in the constructor. Changing a view's
        // type in the layout requires the matching cast to change as well.
        sViewsWithIds.put(R.id.add_c2c_resale, 1);
        sViewsWithIds.put(R.id.id_rmb_icon, 2);
        sViewsWithIds.put(R.id.tv_pice_text, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.tv_piext, 5);
        sViewsWithIds.put(R.id.tv_colse_text, 6);
        sViewsWithIds.put(R.id.relative_layout, 7);
        sViewsWithIds.put(R.id.et_expected_price, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.add_youpin_sale, 10);
        sViewsWithIds.put(R.id.bottom_button_layout, 11);
        sViewsWithIds.put(R.id.bottom_button_1, 12);
        sViewsWithIds.put(R.id.bottom_button_tv, 13);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ResaleFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ResaleFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order; for example, slot 10 comes second and slot 12
        // third, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (EditText) bindings[8]
            , (TextView) bindings[2]
            , (RadioGroup) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RadioButton) bindings[6]
            , (TextView) bindings[3]
            , (RadioButton) bindings[5]
            , (View) bindings[9]
            );
        // The root is the only view that this class keeps itself.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and requests a pass, which does nothing more than
                // clear it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flag is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
