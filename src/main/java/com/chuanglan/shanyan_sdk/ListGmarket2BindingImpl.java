/*
 * Binds one BookInfo to a list_gmarket2 row. mapBindings collects four tagged views into slots 0
 * to 3, and the second constructor casts them, stores them, clears their tags and schedules a
 * first pass through invalidateAll. setVariable accepts only BR.item and marks the one dirty bit.
 * executeBindings copies and clears that bit under the lock and, when an item is present, sends
 * its image URL, styled name and real price string to the three views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.BR;
import com.zentarex.yj.mall.bean.BookInfo;

/**
 * Binding of list_gmarket2: one good of the user's own stall to pick (ChooseGoodsActivity), its
 * picture, name and price bound from the row's BookInfo item.
 */
public class ListGmarket2BindingImpl extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView goodsPrice;
    @Nullable
    public BookInfo mItem;

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1; any non-zero value means a
     * bind is due.
     */
    public long mDirtyFlags = -1L;

    public ListGmarket2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 4 covers the root and the three data views; sViewsWithIds is null
        // because no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ListGmarket2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsImage = (ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.goodsName = (TextView) bindings[2];
        this.goodsName.setTag(null);
        this.goodsPrice = (TextView) bindings[3];
        this.goodsPrice.setTag(null);
        setRootTag(root);
        // Called last so that the first pass runs only after all four fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /** Takes the row's item; the list's view model (BR.vm) is not bound here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            // A non-null value that is not a BookInfo throws ClassCastException here, before the
            // flag is set.
            mItem = (BookInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
            return true;
        }
        return false;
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
        // A null item clears the flags without any update, so the views keep their previous
        // picture and texts.
        if (dirtyFlags != 0 && mItem != null) {
            BindingAdapters.setImageUrl(this.goodsImage, mItem.getProductImg(), null, null, null);
            TextViewBindingAdapter.setText(this.goodsName, mItem.getStyledName());
            TextViewBindingAdapter.setText(this.goodsPrice, mItem.getRealPriceStr());
        }
    }
}
