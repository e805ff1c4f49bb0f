/*
 * Fills the sheet's fields from the array that mapBindings builds and does no other binding work.
 * No variable is accepted and executeBindings is empty, so any change to these views after
 * inflation has to be made through the fields directly.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

/**
 * Impl of BottomAnchorCouponBagBinding; AnchorCouponBagDialog sets every text and click itself,
 * so nothing is bound to a variable.
 */
public class BottomAnchorCouponBagBindingImpl extends BottomAnchorCouponBagBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the ids in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Each id maps to the slot the constructor reads. Slot 0 is the root LinearLayout, so the
        // fourteen ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bn_coupon, 1);
        sViewsWithIds.put(R.id.bn_red_pack, 2);
        sViewsWithIds.put(R.id.bn_live_task, 3);
        sViewsWithIds.put(R.id.bn_push_info, 4);
        sViewsWithIds.put(R.id.bn_announce, 5);
        sViewsWithIds.put(R.id.bn_show_nick, 6);
        sViewsWithIds.put(R.id.iv_show_nick, 7);
        sViewsWithIds.put(R.id.tv_show_nick, 8);
        sViewsWithIds.put(R.id.bn_link_mic, 9);
        sViewsWithIds.put(R.id.iv_link_mic, 10);
        sViewsWithIds.put(R.id.tv_link_mic, 11);
        sViewsWithIds.put(R.id.bn_fans_label, 12);
        sViewsWithIds.put(R.id.iv_fans_label, 13);
        sViewsWithIds.put(R.id.tv_fans_label, 14);
    }

    public BottomAnchorCouponBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the fourteen ids. Adding an id without raising this
        // count would put its slot out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public BottomAnchorCouponBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4],
                (View) bindings[5], (View) bindings[6], (ImageView) bindings[7], (TextView) bindings[8],
                (View) bindings[9], (ImageView) bindings[10], (TextView) bindings[11],
                (View) bindings[12], (ImageView) bindings[13], (TextView) bindings[14]);
        // The root is cast to LinearLayout, so the layout's root element has to be a LinearLayout
        // or construction throws ClassCastException.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // This only requests a rebind, and with an empty executeBindings that pass changes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending work, since executeBindings has nothing to apply.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for every id means that setting any variable on this binding has no
        // effect.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
