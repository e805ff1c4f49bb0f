/*
 * Binds one financial goods row from a FinancialGoodsInfo. setItem stores the item, marks bit 0x1
 * and requests a rebind, and executeBindings pushes the image URL, name, price and rate into the
 * four mapped views. The flags are copied and cleared under the lock before any view is touched,
 * and the item is read from the field afterwards. A null item sends null to every view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo;

/**
 * Binding of list_finalcial_goods2: one financial goods row, its picture, name, price from which it
 * is bought ("元起购") and annual rate from the item. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class ListFinalcialGoods2Binding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView rateText;

    @Nullable
    public FinancialGoodsInfo mItem;

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ListFinalcialGoods2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by tag, so no ids are listed: the root at 0 and the image, name,
        // price and rate views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ListFinalcialGoods2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.rateText = (TextView) bindings[4];
        this.rateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops a pending 0x1, which is harmless because executeBindings treats
            // both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.item == variableId) {
            // BR.item is the only id accepted; a value of another type fails this cast.
            setItem((FinancialGoodsInfo) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable FinancialGoodsInfo item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ed so an earlier full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setItem arriving mid-pass sets a new bit and
        // schedules another pass.
        FinancialGoodsInfo item = mItem;
        // Example: invalidateAll followed by setItem leaves 0x3; 0x3 & 0x3 is non-zero, so all
        // four views are refreshed once.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.imageView, item != null ? item.getGoodsImg() : null, null, null, null);
            TextViewBindingAdapter.setText(this.nameView, item != null ? item.getGoodsName() : null);
            TextViewBindingAdapter.setText(this.priceText, item != null ? item.getPriceStr() + "元起购" : null);
            TextViewBindingAdapter.setText(this.rateText, item != null ? item.getProfitRateStr() : null);
        }
    }
}
