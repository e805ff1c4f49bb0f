/*
 * Binds an auction item layout through data binding. A static table assigns sixteen view resource
 * ids to slots 1 to 16, and mapBindings fills a 17-slot array from the inflated root. The array
 * constructor then hands those views, cast to their widget types, to InfoPanelBinding and keeps
 * slot 0 as the root layout. A single dirty-flag word, guarded by the instance lock, records
 * whether a rebind is pending; executeBindings only clears it, so no view values are set here.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class AuctionItemBinding2 extends InfoPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Slot numbers here must match the indexes read in the array constructor; slot 0 is left
        // for the root view, which is why mapBindings is asked for 17 entries.
        viewIds.put(R.id.id_img, 1);
        viewIds.put(R.id.end_time, 2);
        viewIds.put(R.id.id_swjd_tv, 3);
        viewIds.put(R.id.tv_age, 4);
        viewIds.put(R.id.tv_auction_name, 5);
        viewIds.put(R.id.tv_baoyou, 6);
        viewIds.put(R.id.tv_lijian, 7);
        viewIds.put(R.id.tv_manjian, 8);
        viewIds.put(R.id.auction_price_layout, 9);
        viewIds.put(R.id.tv_price_status, 10);
        viewIds.put(R.id.tv_price, 11);
        viewIds.put(R.id.tv_suffix_start, 12);
        viewIds.put(R.id.tv_count, 13);
        viewIds.put(R.id.auction_generation_layout, 14);
        viewIds.put(R.id.tv_generation_status, 15);
        viewIds.put(R.id.tv_generation, 16);
    }

    public AuctionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each view whose id appears in
        // viewIds into its slot of a new array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }

    public AuctionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call follows InfoPanelBinding's parameter order, not slot order: slot 14 goes
        // first and slot 1 fourth, so changing either this list or the slot table breaks the
        // casts.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.norvonor.widget.ShapeText) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.norvonor.widget.ShapeText) bindings[7]
            , (com.norvonor.widget.ShapeText) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag so the binding can attach itself to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with 0x1 rather than OR-ing them, so after construction only
            // this bit is pending even though the field starts as all ones.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses to clear the flags, so a pass in
            // progress and this check never see a half-updated value.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
