/*
 * Binds one order row. setItem stores the ChatOrder, sets bit 0x1 and requests a rebind.
 * executeBindings copies the order's picture url, name, price, status and date into the views and
 * hands its alterable flag to setVisGone for the alter button. Bit 0x2 is the full invalidate set
 * by the constructor. No observable is registered, so edits made inside a ChatOrder after setItem
 * show only when setItem or invalidateAll runs again.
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

/**
 * Binding of item_chat_order: one order of the chat's order dialog (its picture, name, price,
 * status and date from the row's ChatOrder item; the alter-price button shown only while the
 * order is alterable); the adapter wires the send and alter buttons by id.
 */
public class ChatOrderRowBinding extends ViewDataBinding {
    /**
     * The send button is found by its id, not by a binding tag, and lands in slot 7 of the 8-slot
     * array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_send, 7);
    }
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView bnAlter;
    @Nullable
    public com.zentarex.yj.common.bean.chat.ChatOrder mItem;
    /**
     * Bit 0x1 is item and 0x2 is invalidate, touched only under synchronized(this); the value is
     * -1 until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ChatOrderRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root at 0, six tagged views at 1 to 6, and the send button at 7
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public ChatOrderRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes nothing, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.ivGoods = (ImageView) bindings[1];
        this.ivGoods.setTag(null);
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvStatus = (TextView) bindings[4];
        this.tvStatus.setTag(null);
        this.tvDate = (TextView) bindings[5];
        this.tvDate.setTag(null);
        this.bnAlter = (TextView) bindings[6];
        this.bnAlter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so one pass rewrites all six views.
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
        boolean variableSet = true;
        // item is the only variable id accepted; any other id returns false.
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((com.zentarex.yj.common.bean.chat.ChatOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.chat.ChatOrder item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so this tells its own listeners that item changed;
        // requestRebind then schedules the view update.
        notifyPropertyChanged(com.zentarex.yj.BR.item);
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
            // Snapshotting and clearing under the lock keeps a setItem made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGoodsImg = null;
        java.lang.String itemGoodsName = null;
        java.lang.String itemTagPriceStr = null;
        java.lang.String itemStatusStr = null;
        java.lang.String itemDateStr = null;
        boolean itemAlterable = false;
        com.zentarex.yj.common.bean.chat.ChatOrder item = mItem;

        // 0x3 covers both item and invalidate, so every pass reads all six values together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every string stays null and alterable stays false, so the texts
            // clear, the image gets a null url and the alter button receives false.
            if (item != null) {
                // read item.goodsImg
                itemGoodsImg = item.getGoodsImg();
                // read item.goodsName
                itemGoodsName = item.getGoodsName();
                // read item.tagPriceStr
                itemTagPriceStr = item.getTagPriceStr();
                // read item.statusStr
                itemStatusStr = item.getStatusStr();
                // read item.dateStr
                itemDateStr = item.getDateStr();
                // read item.isAlterable()
                itemAlterable = item.isAlterable();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.ivGoods, itemGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, itemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemTagPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDateStr);
            BindingAdapters.setVisGone(this.bnAlter, itemAlterable);
        }
    }
}
