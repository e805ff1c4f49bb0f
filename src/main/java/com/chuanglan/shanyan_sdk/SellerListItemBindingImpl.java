/*
 * Binds a seller list item layout to a SellerListInfoBean. setBean, or setVariable with id 12,
 * stores the bean, marks it dirty and asks for a rebind. The rebind runs executeBindings, which
 * takes and clears the dirty flags under a lock and copies the avatar, the auction-list flag and
 * the username into three views. Property changes on the observed bean arrive through
 * onFieldChange and set the same flag. mDirtyFlags is shared state guarded by synchronized(this):
 * bit 0x1 means the bean changed, and bit 0x2 forces a full pass.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SellerListItemBindingImpl extends SellerListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions. The numbers are their slots in the bindings
        // array, after slots 0 to 3, which hold bound views.
        sViewsWithIds.put(com.zentarex.yj.R.id.iv1, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv2, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv3, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public SellerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 7 views into an array indexed by slot, and the next
        // constructor casts them into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SellerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the bean is the only one, at local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (com.norvonor.widget.CusImageView) bindings[4]
            , (com.norvonor.widget.CusImageView) bindings[5]
            , (com.norvonor.widget.CusImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing these tags strips the layout's binding tags from views now held in fields.
        this.rootLayout.setTag(null);
        this.headImage.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // The 0x2 flag set here makes the first executeBindings run its body even before any bean
        // is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 12 returns false and leaves the binding untouched.
        if (12 == variableId) {
            setBean((com.zentarex.yj.common.bean.SellerListInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zentarex.yj.common.bean.SellerListInfoBean Bean) {
        // Registering the bean as local field 0 routes its change events to onFieldChange and
        // stops observing any earlier bean.
        updateRegistration(0, Bean);
        this.mSellerListInfo = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((com.zentarex.yj.common.bean.SellerListInfoBean) object, fieldId);
        }
        return false;
    }
    public final boolean onBeanChanged(com.zentarex.yj.common.bean.SellerListInfoBean Bean, int fieldId) {
        // Field id 0 stands for a change to any property of the bean, and only that id marks the
        // bean dirty here. Returning true lets ViewDataBinding schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A change that arrives while binding
        // then sets a fresh flag for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanAvatar = null;
        boolean beanShowAuctionList = false;
        com.zentarex.yj.common.bean.SellerListInfoBean bean = this.mSellerListInfo;
        java.lang.String beanUsername = null;

        // Mask 0x3 covers both the bean flag and the full-pass flag. A null bean leaves null,
        // false and null to be applied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                    // read bean.showAuctionList()
                    beanShowAuctionList = bean.showAuctionList();
                    // read bean.username
                    beanUsername = bean.username;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisGone(this.rootLayout, beanShowAuctionList);
            BindingAdapters.setImageUrl(this.headImage, beanAvatar, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanUsername);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
