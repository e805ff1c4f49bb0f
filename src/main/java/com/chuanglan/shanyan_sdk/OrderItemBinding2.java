/*
 * Shows a chat order's goods image, goods name, labelled order number and price in an order item
 * layout. The constructor resolves the layout into a seven-slot view array, clears the bound
 * views' tags and calls invalidateAll. Then setOrder or setVariable store an order and set a dirty
 * bit. The later executeBindings pass copies and clears those bits under the object lock, then
 * writes all four views from the current order.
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
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.chat.ChatOrder;

public class OrderItemBinding2 extends BaseOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps two ids to binding slots, buy_frame to 5 and tv_buy to 6; the constructor reads the
     * remaining slots 0 to 4 by position.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.buy_frame, 5);
        viewIds.put(R.id.tv_buy, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Sets bit 0x1 under the lock, then announces property 12 and schedules a rebind; the views
     * change only when executeBindings runs.
     */
    @Override
    public void setOrder(@Nullable ChatOrder Order) {
        this.mOrder = Order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public OrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (CusImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.ivGoods.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvOrderSn.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x2, so the first binding pass writes all four views.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it; that bit lies inside the 0x3 mask, so a full refresh
     * needs no pending order bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 12, the id setOrder announces; any other id returns false without change,
     * and a non-null value that is not a ChatOrder throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setOrder((ChatOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing is observed with a local field count of 0, so every call returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setOrder during this pass sets a fresh bit
        // and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatOrder order = this.mOrder;
        java.lang.String orderOrderGoodsImg = null;
        java.lang.String orderGetOrderSn = null;
        java.lang.String orderNumberViewAndroidStringOrderingD = null;
        java.lang.String orderGetTagPriceStr = null;
        java.lang.String orderGetGoodsName = null;

        // Either bit, 0x1 from setOrder or 0x2 from invalidateAll, passes the 0x3 mask; for
        // example 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null order leaves every string null, and the label concatenation then ends
                // with the text null.
                if (order != null) {
                    // read order.goodsImg
                    orderOrderGoodsImg = order.getGoodsImg();
                    // read order.getOrderSn()
                    orderGetOrderSn = order.getOrderSn();
                    // read order.getTagPriceStr()
                    orderGetTagPriceStr = order.getTagPriceStr();
                    // read order.getGoodsName()
                    orderGetGoodsName = order.getGoodsName();
                }


                // order number label followed by order.getOrderSn()
                orderNumberViewAndroidStringOrderingD = "\u8ba2\u5355\u7f16\u53f7\uff1a" + orderGetOrderSn;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The goods image URL goes to ivGoods with the three trailing adapter arguments null.
            BindingAdapters.setImageUrl(this.ivGoods, orderOrderGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, orderGetGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSn, orderNumberViewAndroidStringOrderingD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, orderGetTagPriceStr);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
