/*
 * Data-binding class that shows one SellerListInfoBean in a seller info layout: avatar, username,
 * rank text, coupon name, and fen and order counts. The coupon, fen and order views are each
 * paired with a boolean from the bean that is passed to setVisGone. setBean registers the bean in
 * observable slot 0 and marks it dirty, and a change notification from the bean with field id 0
 * does the same through onFieldChange. executeBindings then writes every view from the bean in one
 * pass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;

public class OrderSellerInfoBinding extends BaseDataBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray SPARSE_INT_ARRAY;

    static {
        INCLUDES = null;
        // Views with no tag are mapped by id into slots 7 and 8 of the nine-slot bindings array.
        SPARSE_INT_ARRAY = new android.util.SparseIntArray();
        SPARSE_INT_ARRAY.put(R.id.user_rank_and_name, 7);
        SPARSE_INT_ARRAY.put(R.id.sell_e, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.TextView couponNameView;
    @NonNull
    public final android.widget.TextView sellerRankView;
    @NonNull
    public final android.widget.TextView usernameView;

    /**
     * Bit 1 means the bean was set or changed and bit 2 means a full invalidation; -1 sets all
     * bits so the first pass always writes.
     */
    public long dirtyFlags = -1;

    // constructor
    public OrderSellerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_INT_ARRAY));
    }

    public OrderSellerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count, matching slot 0 used for the bean. avatarView,
        // fenNumView and orderNumView are held by the base class and used below.
        super(bindingComponent, root, 1
                ,(com.norvonor.widget.CusImageView) bindings[1]
                ,(LinearLayout) bindings[8]
                ,(android.widget.TextView) bindings[5]
                ,(android.widget.TextView) bindings[4]
                ,(LinearLayout) bindings[7]);
        this.avatarView.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.usernameView = (android.widget.TextView) bindings[2];
        this.usernameView.setTag(null);
        this.sellerRankView = (android.widget.TextView) bindings[3];
        this.sellerRankView.setTag(null);
        this.couponNameView = (android.widget.TextView) bindings[6];
        this.couponNameView.setTag(null);
        this.fenNumView.setTag(null);
        this.orderNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 passes mask 3 in executeBindings, so a full invalidation rewrites every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBeanFieldChange((com.zentarex.yj.common.bean.SellerListInfoBean) object, fieldId);
        }
        return false;
    }

    public final boolean onBeanFieldChange(com.zentarex.yj.common.bean.SellerListInfoBean Bean, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (12 == variableId) {
            setBean((com.zentarex.yj.common.bean.SellerListInfoBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zentarex.yj.common.bean.SellerListInfoBean Bean) {
        // updateRegistration moves slot 0 to the new bean, so notifications from a bean set
        // earlier stop reaching onFieldChange; null leaves the slot empty.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // the writes sets bit 1 again and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean bindBooleanValue = false;
        java.lang.String _1CouponNameView = null;
        boolean bindOrderNumViewVisible = false;
        java.lang.String usernameViewValue = null;
        java.lang.String sellerRankViewValue = null;
        java.lang.String bindFenNumViewStr = null;
        java.lang.String bindOrderNumViewStr = null;
        boolean bindFenNumViewVisible = false;
        java.lang.String avatarViewValue = null;

        // The field is read once so the null check and every read use the same bean; with a null
        // bean no getter runs and the views are written with null and false.
        com.zentarex.yj.common.bean.SellerListInfoBean beanValue = bean;

        // estimated value
        if ((dirtyFlags & 3) != 0 && beanValue != null) {
            // bindings

                avatarViewValue = beanValue.avatar;
                usernameViewValue = beanValue.username;
                sellerRankViewValue = beanValue.getSellerRankStr();
                _1CouponNameView = beanValue.couponName;
                bindOrderNumViewVisible = beanValue.showOrderNum();
                bindBooleanValue = beanValue.showCouponName();
                bindFenNumViewStr = beanValue.getFenNumStr();
                bindOrderNumViewStr = beanValue.getOrderNumStr();
                bindFenNumViewVisible = beanValue.showFenNum();
        }

        // check if any value changed
        if ((dirtyFlags & 3) != 0) {
            // All nine writes run whenever either bit is set; for example, calling setBean again
            // with an identical bean still rewrites every view.
            BindingAdapters.setImageUrl(this.avatarView, avatarViewValue, null, null, null);
            TextViewBindingAdapter.setText(this.usernameView, usernameViewValue);
            TextViewBindingAdapter.setText(this.sellerRankView, sellerRankViewValue);
            TextViewBindingAdapter.setText(this.couponNameView, _1CouponNameView);
            // Visibility follows showCouponName, not whether couponName is empty.
            BindingAdapters.setVisGone(couponNameView, bindBooleanValue);
            TextViewBindingAdapter.setText(this.fenNumView, bindFenNumViewStr);
            BindingAdapters.setVisGone(this.fenNumView, bindFenNumViewVisible);
            TextViewBindingAdapter.setText(this.orderNumView, bindOrderNumViewStr);
            BindingAdapters.setVisGone(this.orderNumView, bindOrderNumViewVisible);
        }
    }
}
