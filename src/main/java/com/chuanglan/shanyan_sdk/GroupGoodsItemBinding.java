/*
 * Collects the seven views of item_group_goods for code that fills them by id. mapBindings uses
 * the id table to place six views in slots 1 to 6 after the root in slot 0, and the constructor
 * casts each slot to its field. There are no expressions and no observed fields, so setVariable
 * only stores the item and every rebind just clears the dirty flag.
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
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;

/**
 * Binding of item_group_goods: one lot of an auction group in the search results. It has no
 * expressions; SearchAuctionActivity fills the views by id.
 */
public class GroupGoodsItemBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the three-argument constructor; a mismatched
        // pair fails there with a ClassCastException.
        sViewsWithIds.put(R.id.collection_img, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_break_generation, 4);
        sViewsWithIds.put(R.id.tv_dealPrice_price, 5);
        sViewsWithIds.put(R.id.tv_subtotal, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView collectionImg;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvBreakGeneration;
    @NonNull
    public final TextView tvDealPricePrice;
    @NonNull
    public final TextView tvSubtotal;
    @Nullable
    public AuctionGroupGoodsListBean item;
    public long mDirtyFlags = -1L;

    public GroupGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public GroupGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this row is observed.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag inflation left on the root, now that the binding has been built from it.
        this.rootLayout.setTag(null);
        this.collectionImg = (ImageView) bindings[1];
        this.tvGoodsName = (TextView) bindings[2];
        this.tvNumber = (TextView) bindings[3];
        this.tvBreakGeneration = (TextView) bindings[4];
        this.tvDealPricePrice = (TextView) bindings[5];
        this.tvSubtotal = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; no other code path sets a flag.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is BR.item, which the row adapter sets; nothing reads it while binding.
        if (12 == variableId) {
            this.item = (AuctionGroupGoodsListBean) variable;
            // Storing the item needs no rebind request here.
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
