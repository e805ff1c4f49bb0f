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

import com.zentarex.yj.mall.bean.LiveMallGoods;

/**
 * Binding of list_live_mall_goods: one mall goods row of a live room, its picture, name, price and
 * stock from the item. The row's tap is set by the list's binder. Dirty bits: 0x1 item, 0x2 full
 * rebind.
 */
public class d44 extends ViewDataBinding {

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
    public final TextView leftStockText;

    @Nullable
    public LiveMallGoods mItem;

    public long mDirtyFlags = -1L;

    public d44(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public d44(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.leftStockText = (TextView) bindings[4];
        this.leftStockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((LiveMallGoods) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable LiveMallGoods item) {
        this.mItem = item;
        synchronized(this) {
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
        LiveMallGoods item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.imageView, item != null ? item.getProductImg() : null, null, null, null);
            TextViewBindingAdapter.setText(this.nameView, item != null ? item.getProductName() : null);
            TextViewBindingAdapter.setText(this.priceText, item != null ? item.getRealPriceStr() : null);
            TextViewBindingAdapter.setText(this.leftStockText, item != null ? item.getLeftStr() : null);
        }
    }
}
