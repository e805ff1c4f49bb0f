/*
 * Shows one goods in the chat's goods list. The constructor takes its views from the slot array
 * built by mapBindings, and setItem stores the ChatGoods and requests a rebind. executeBindings
 * reads the picture URL, name, bidding kind and tag price, then writes them to the four views. Bit
 * 0x1 marks a new item and 0x2 a full invalidation. executeBindings acts when either bit is set
 * and clears the flags under the lock before reading anything.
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
 * Binding of item_chat_goods: one goods of the chat's goods dialog (its picture, name, kind and
 * price from the row's ChatGoods item); the adapter wires the send button by id.
 */
public class ItemChatGoodsBindingImpl extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 of the six built by mapBindings receives the view with this id; that slot is not
        // kept as a field here.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_send, 5);
    }
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvPrice;
    @Nullable
    public com.zentarex.yj.common.bean.chat.ChatGoods mItem;
    public long mDirtyFlags = -1L;

    public ItemChatGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the views bound in executeBindings, and 5 comes
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public ItemChatGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.ivGoods = (ImageView) bindings[1];
        this.ivGoods.setTag(null);
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsName.setTag(null);
        this.tvType = (TextView) bindings[3];
        this.tvType.setTag(null);
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Requests the first bind, so the views are written once even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (com.zentarex.yj.BR.item == variableId) {
            // The cast throws ClassCastException for any value that is not a ChatGoods.
            setItem((com.zentarex.yj.common.bean.chat.ChatGoods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.chat.ChatGoods item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item property changed, before the rebind
        // request.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGoodsImg = null;
        java.lang.String itemGoodsName = null;
        java.lang.String itemBidTypeStr = null;
        java.lang.String itemTagPriceStr = null;
        com.zentarex.yj.common.bean.chat.ChatGoods item = mItem;

        // Mask 0x3 covers both bits, so an invalidation with no new item still re-reads the
        // current item.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.goodsImg
                itemGoodsImg = item.getGoodsImg();
                // read item.goodsName
                itemGoodsName = item.getGoodsName();
                // read item.bidTypeStr
                itemBidTypeStr = item.getBidTypeStr();
                // read item.tagPriceStr
                itemTagPriceStr = item.getTagPriceStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when item is null, so the picture URL and all three texts are then set to
            // null rather than kept from an earlier item.
            BindingAdapters.setImageUrl(this.ivGoods, itemGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, itemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemBidTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemTagPriceStr);
        }
    }
}
