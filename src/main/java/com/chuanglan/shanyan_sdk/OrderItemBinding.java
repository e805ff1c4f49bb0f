/*
 * Binds an order row of eight views to an FxOrderBean held in the inherited order field. The
 * avatar CusImageView goes to the OrderBindingBase constructor, while the other seven views become
 * fields here. setOrder, or setVariable with id 12, stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and reads the
 * bean's values plus its member level name. It then loads the avatar URL through
 * BindingAdapters.setImageUrl and writes the texts, with the price going through
 * BindingAdapters.setText.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 订单项
 */
public class OrderItemBinding extends OrderBindingBase {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView orderSnText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView usernameText;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final com.norvonor.widget.TagTextView tagPriceText;

    public OrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 array slots are 0 root, 1 order number, 2 time, 3 avatar, 4 username, 5 level, 6
        // status and 7 tag price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norvonor.widget.CusImageView) bindings[3]
        );
        // avatarImage is an inherited field; the base constructor received bindings[3] just above,
        // and its tag is cleared like the others.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderSnText = (android.widget.TextView) bindings[1];
        this.orderSnText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[4];
        this.usernameText.setTag(null);
        this.levelText = (android.widget.TextView) bindings[5];
        this.levelText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.tagPriceText = (com.norvonor.widget.TagTextView) bindings[7];
        this.tagPriceText.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; bit 0x2 alone makes executeBindings push null into every
        // view until an order is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 maps to order here, while ExplainItemBinding maps the same id to message; other
        // ids return false.
        if (12 == variableId) {
            setOrder((com.zentarex.yj.common.bean.fenxiao.FxOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.zentarex.yj.common.bean.fenxiao.FxOrderBean Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so bits set by a concurrent setOrder survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.common.bean.fenxiao.FxOrderBean order = this.order;
        java.lang.String orderUserImg = null;
        java.lang.String orderStatusStr = null;
        java.lang.String orderTimeStr = null;
        java.lang.String orderMemberLevelNameCn = null;
        com.zentarex.yj.common.bean.fenxiao.FxLevelBean orderMemberLevel = null;
        java.lang.String orderTagPriceStr = null;
        java.lang.String orderUsername = null;
        java.lang.String orderOrderSn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves all locals null, so every view receives null.
                if (order != null) {
                    // read order.userImg
                    orderUserImg = order.getUserImg();
                    // read order.statusStr
                    orderStatusStr = order.getStatusStr();
                    // read order.timeStr
                    orderTimeStr = order.getTimeStr();
                    // read order.memberLevel
                    orderMemberLevel = order.getMemberLevel();
                    // read order.username
                    orderUsername = order.getUsername();
                    // read order.orderSn
                    orderOrderSn = order.getOrderSn();
                    // read order.tagPriceStr
                    orderTagPriceStr = order.getTagPriceStr();
                }


                // Guarded separately: an order whose memberLevel is null still fills the other six
                // values, and only the level text gets null.
                if (orderMemberLevel != null) {
                    // read order.memberLevel.nameCn
                    orderMemberLevelNameCn = orderMemberLevel.getNameCn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar URL plus three null trailing arguments to the project's image
            // adapter.
            BindingAdapters.setImageUrl(this.avatarImage, orderUserImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSnText, orderOrderSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, orderUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, orderMemberLevelNameCn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderStatusStr);
            // The TagTextView is set through BindingAdapters.setText rather than
            // TextViewBindingAdapter.
            BindingAdapters.setText(this.tagPriceText, orderTagPriceStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
