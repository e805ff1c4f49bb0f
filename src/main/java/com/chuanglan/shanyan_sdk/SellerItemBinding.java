package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a SellerListInfoBean to a seller list item. The bean is the only observed variable.
 */
public class SellerItemBinding extends SellerItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The nine id-only views go in slots 8 to 16 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.rank_top, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_rank_last, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.top_token, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.top_token2, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.user_rank_and_name, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.sell_e, 13);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv1, 14);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv2, 15);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv3, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView usernameText;
    @NonNull
    public final android.widget.TextView sellerRankText;
    @NonNull
    public final android.widget.TextView couponText;

    /**
     * Bit 0x1 marks a bean change and 0x2 a full rebind. Starting at -1 sets every bit, so the
     * first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public SellerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // There are 17 slots. Indices 0 to 7 are views found by binding tags, and 8 to 16 are the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds
        ));
    }
    public SellerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Each index must match the layout's view type, or the cast fails at inflation. The 1 is
        // the local field count for the bean.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[7]
                , (com.norvonor.widget.DecorHeadView) bindings[1]
                , (com.norvonor.widget.CusImageView) bindings[14]
                , (com.norvonor.widget.CusImageView) bindings[15]
                , (com.norvonor.widget.CusImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                );
        // Clears the tags that mapBindings used to find each view.
        this.auctionListLayout.setTag(null);
        this.headView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[2];
        this.usernameText.setTag(null);
        this.sellerRankText = (android.widget.TextView) bindings[3];
        this.sellerRankText.setTag(null);
        this.couponText = (android.widget.TextView) bindings[6];
        this.couponText.setTag(null);
        this.fenNumText.setTag(null);
        this.orderNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2. The 0x3 mask still treats this as a full rebind, so
                // a pending bean bit is covered.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12 maps to setBean; any other id returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            setBean((com.zentarex.yj.common.bean.SellerListInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zentarex.yj.common.bean.SellerListInfoBean Bean) {
        // Registers the bean as local field 0 so its notifications reach onFieldChange. A later
        // call replaces the previous registration.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 bit set by invalidateAll.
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
        // Only field id 0 marks the item dirty. Notifications for other field ids return false and
        // schedule no rebind.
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
        // Snapshot and clear under the lock. A change during binding sets a new bit and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFenNumStr = null;
        com.zentarex.yj.common.bean.user.ShopLevelInfo beanShopLevel = null;
        boolean beanShowOrderNum = false;
        boolean showAuctionList = false;
        java.lang.String beanUsername = null;
        java.lang.String beanShopLevelFrame = null;
        java.lang.String beanOrderNumStr = null;
        java.lang.String beanSellerRankStr = null;
        boolean beanShowFenNum = false;
        java.lang.String beanCouponName = null;
        boolean beanShowCouponName = false;
        java.lang.String beanAvatar = null;

        com.zentarex.yj.common.bean.SellerListInfoBean bean = this.bean;

            // With a null bean, all strings stay null and all show flags stay false.
            if ((dirtyFlags & 0x3L) != 0) {
                if (bean!= null) {
                    // read bean.fenNumStr
                    beanFenNumStr = bean.getFenNumStr();
                    // read bean.shopLevel
                    beanShopLevel = bean.shopLevel;
                    // read bean.showOrderNum
                    beanShowOrderNum = bean.showOrderNum();
                    // read bean.showAuctionList()
                    showAuctionList = bean.showAuctionList();
                    // read bean.username
                    beanUsername = bean.username;
                    // read bean.orderNumStr
                    beanOrderNumStr = bean.getOrderNumStr();
                    // read bean.sellerRankStr
                    beanSellerRankStr = bean.getSellerRankStr();
                    // read bean.showFenNum
                    beanShowFenNum = bean.showFenNum();
                    // read bean.couponName
                    beanCouponName = bean.couponName;
                    // read bean.showCouponName
                    beanShowCouponName = bean.showCouponName();
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                }


                // shopLevel can be null even when the bean is not. In that case the frame passed
                // to setHeadAndDecor stays null while the avatar is still set.
                if (beanShopLevel != null) {
                    // read bean.shopLevel.frame
                    beanShopLevelFrame = beanShopLevel.getFrame();
                }
        }

        // Either bit applies every update; there is no per-field partial bind.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setVisGone(this.auctionListLayout, showAuctionList);
            // Avatar and frame go through one adapter call, so they always update together.
            BindingAdapters.setHeadAndDecor(this.headView,
                    beanAvatar,
                    beanShopLevelFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, beanUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerRankText, beanSellerRankStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, beanCouponName);

                BindingAdapters.setVisGone(this.couponText, beanShowCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fenNumText, beanFenNumStr);

                BindingAdapters.setVisGone(this.fenNumText, beanShowFenNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumText, beanOrderNumStr);

                BindingAdapters.setVisGone(this.orderNumText, beanShowOrderNum);
        }
    }
}
