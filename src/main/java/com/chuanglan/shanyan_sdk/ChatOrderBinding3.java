/*
 * Binds a ChatOrder to an order card in chat: goods image, goods name, a labeled order number and
 * the tag price. It follows the same dirty-flag scheme as the book card. setOrder sets bit 0x1,
 * invalidateAll resets the flags to 0x2, and executeBindings takes a snapshot of the flags, clears
 * them, reads the order and writes the views. The constructors fill a seven-slot view array and
 * force an initial bind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;

public class ChatOrderBinding3 extends BaseOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The buy frame and buy text view are located by id into slots 5 and 6. They are handed to
        // the base class but are never written by executeBindings.
        sViewsWithIds.put(com.zentarex.yj.R.id.buy_frame, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_buy, 6);
    }

    /**
     * This holds the pending-bind bits: 0x1 for a new order, 0x2 for a full invalidation. It is
     * always accessed under the object lock.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ChatOrderBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6: the root, four tagged views, and the two views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ChatOrderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5], (CusImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        // Only the tagged views have their tags cleared; the buy frame and buy text views found by
        // id keep theirs.
        this.ivGoods.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvOrderSn.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOrder(@Nullable com.zentarex.yj.common.bean.chat.ChatOrder order) {
        this.mOrder = order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 12 is the same id that setVariable routes to setOrder.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // The flags are taken and zeroed atomically, so a setOrder that arrives during binding
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String orderGoodsImg = null;
        String orderOrderSn = null;
        String orderTagPriceStr = null;
        String orderGoodsName = null;
        String strOrderOrderSn = null;
        com.zentarex.yj.common.bean.chat.ChatOrder order = this.mOrder;

        if ((dirtyFlags & 0x3L) != 0L) {

            // Each getter is guarded separately, and each value stays null when there is no order.
            if (order != null) {
                // read order.goodsImg
                orderGoodsImg = order.getGoodsImg();
            }
            if (order != null) {
                // read order.orderSn
                orderOrderSn = order.getOrderSn();
            }
            if (order != null) {
                // read order.tagPriceStr
                orderTagPriceStr = order.getTagPriceStr();
            }
            if (order != null) {
                // read order.goodsName
                orderGoodsName = order.getGoodsName();
            }


                // read strOrderOrderSn
            strOrderOrderSn = "订单编号：" + orderOrderSn;
        }
        // All four views are written whenever either flag bit was set. A null order clears the
        // image and the texts, except that the order number view still shows the label.
        if ((dirtyFlags & 0x3L) != 0L) {

            BindingAdapters.setImageUrl(this.ivGoods, orderGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, orderGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSn, strOrderOrderSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, orderTagPriceStr);
        }
    }

    /**
     * Returns true while any flag bit is set, including the 0x2 left by construction until the
     * first bind runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is cast to ChatOrder. Other ids return false without touching state.
        if (12 == variableId) {
            setOrder((com.zentarex.yj.common.bean.chat.ChatOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 instead of ORing. Any bit 0x1 is dropped, but the 0x3
            // mask still forces a full bind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
