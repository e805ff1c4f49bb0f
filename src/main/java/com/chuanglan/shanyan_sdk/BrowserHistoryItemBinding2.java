/*
 * Binds one browser-history entry to a row with an image, a name, a price, a status text and a
 * time or button text. Callers hand a MyBrowserHistoryBean to setItem, or to setVariable with id
 * 12. That sets a dirty bit and asks for a rebind, and executeBindings later copies the bean's
 * values into the views. The mDirtyFlags bits, guarded by this object's lock, are the only state
 * shared between the setters and executeBindings. Changes made inside the bean after setItem are
 * not observed, so the row refreshes only on a new setItem call.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.MyBrowserHistoryBean;

public class BrowserHistoryItemBinding2 extends BrowserHistoryItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView currentPriceView;

    static {
        // Puts the view with id end_time into slot 6 of the seven-slot array that mapBindings
        // fills; the constructor hands that slot to the base class as its first TextView.
        VIEW_ID_MAP.put(com.zentarex.yj.R.id.end_time, 6);
    }

    public BrowserHistoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, BrowserHistoryItemBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
    }


    public BrowserHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false; each
        // slot index is cast to a fixed view type here, so it must agree with the layout and
        // VIEW_ID_MAP.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (CusImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Each captured view's tag is reset to null after mapping.
        this.timeView.setTag((Object) null);
        this.coverImage.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.currentPriceView = (TextView) bindings[4];
        this.currentPriceView.setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.statusView.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 is the full-refresh bit, and it passes the 0x3 test in
            // executeBindings just as the 0x1 item bit does.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and there a non-null value that is not a
        // MyBrowserHistoryBean throws ClassCastException; any other id returns false without
        // changing state.
        if (12 == variableId) {
            setItem((MyBrowserHistoryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyBrowserHistoryBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 12 before scheduling the rebind; the views change only
        // when executeBindings runs.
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
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setItem arriving mid-bind sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGoodsImg = null;
        String itemPriceName = null;
        String itemCurrentPriceStr = null;
        String itemGoodsName = null;
        MyBrowserHistoryBean item = this.mItem;
        String itemBtnName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, so the image URL and all four texts are
                // set to null.
                if (item != null) {
                    // read item.goodsImg
                    itemGoodsImg = item.goodsImg;
                    // read item.getPriceName()
                    itemPriceName = item.getPriceName();
                    // read item.getCurrentPriceStr()
                    itemCurrentPriceStr = item.getCurrentPriceStr();
                    // read item.goodsName
                    itemGoodsName = item.goodsName;
                    // read item.getBtnName()
                    itemBtnName = item.getBtnName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem(bean) dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
            // goodsImg goes to coverImage, getBtnName() to timeView, getCurrentPriceStr() to
            // currentPriceView, goodsName to nameView and getPriceName() to statusView.
            BindingAdapters.setImageUrl(this.coverImage, itemGoodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.timeView, itemBtnName);
            TextViewBindingAdapter.setText(this.currentPriceView, itemCurrentPriceStr);
            TextViewBindingAdapter.setText(this.nameView, itemGoodsName);
            TextViewBindingAdapter.setText(this.statusView, itemPriceName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
