/*
 * Binds one SellerListInfoBean to a list item showing avatar, name, rank, counts, coupon and
 * follow state. setSellerInfo registers the bean as the single observed object and sets bit 0x1.
 * The bean's own notifications set 0x1 for property 0 and 0x2 for property 10, and invalidateAll
 * sets 0x4. executeBindings clears the bits under the lock, reads the bean's display values only
 * on 0x1 or 0x4, and writes the texts, image and visibility. The follow state is read on any bit
 * and drives nameText.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The views passed to super(...) and the sellerListInfo field live in ShopItemBinding2.
 */
public class SellerListItemBinding2 extends ShopItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 16 of the 17-slot bindings array come from these ids; slots 0 to 8 are the bound
     * views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.user_rank_and_name, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.sell_e, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv1, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv1, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv2, 13);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv2, 14);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv3, 15);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv3, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    @NonNull
    public final android.widget.TextView usernameText;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    public final android.widget.TextView orderNumText;
    @NonNull
    public final android.widget.TextView fenNumText;
    @NonNull
    public final android.widget.TextView couponText;

    public SellerListItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SellerListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: the bean, registered as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (com.norvonor.widget.CusImageView) bindings[1]
                , (com.norvonor.widget.CusImageView) bindings[11]
                , (com.norvonor.widget.CusImageView) bindings[13]
                , (com.norvonor.widget.CusImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (com.norvonor.widget.TagTextView) bindings[12]
                , (com.norvonor.widget.TagTextView) bindings[14]
                , (com.norvonor.widget.TagTextView) bindings[16]
                , (android.widget.LinearLayout) bindings[9]
                );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[2];
        this.usernameText.setTag(null);
        this.rankText = (android.widget.TextView) bindings[3];
        this.rankText.setTag(null);
        this.orderNumText = (android.widget.TextView) bindings[5];
        this.orderNumText.setTag(null);
        this.fenNumText = (android.widget.TextView) bindings[6];
        this.fenNumText.setTag(null);
        this.couponText = (android.widget.TextView) bindings[7];
        this.couponText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 only, so the first pass reads and writes everything.
        invalidateAll();
    }

    /**
     * 0x4 alone is enough, because both read checks and both write checks in executeBindings
     * include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Only variable id 12, the id setSellerInfo notifies, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                setSellerInfo((com.zentarex.yj.common.bean.SellerListInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean itself is registered here rather than in executeBindings. Registering a new bean
     * drops the listener on the previous one, and null leaves nothing observed. Bit 0x1 then
     * causes a full read of the new bean.
     */
    public void setSellerInfo(@Nullable com.zentarex.yj.common.bean.SellerListInfoBean SellerInfo) {
        updateRegistration(0, SellerInfo);
        this.sellerListInfo = SellerInfo;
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
                return onChangeSellerInfo((com.zentarex.yj.common.bean.SellerListInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Property 0 means the whole bean changed and sets 0x1. Property 10 sets 0x2, which reaches
     * only the follow-state update. Any other property returns false and causes no rebind.
     */
    public final boolean onChangeSellerInfo(com.zentarex.yj.common.bean.SellerListInfoBean SellerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so changes made during the pass get their
     * own later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sellerInfoCouponName = null;
        java.lang.String sellerInfoFenNumStr = null;
        boolean sellerInfoShowAuctionList = false;
        com.zentarex.yj.common.bean.SellerListInfoBean sellerInfo = this.sellerListInfo;
        java.lang.String sellerInfoSellerRankStr = null;
        boolean sellerInfoShowFenNum = false;
        java.lang.String sellerInfoAvatar = null;
        boolean sellerInfoShowCouponName = false;
        boolean sellerInfoNotFollowed = false;
        java.lang.String sellerInfoOrderNumStr = null;
        java.lang.String sellerInfoUsername = null;
        boolean sellerInfoShowOrderNum = false;

        // Any of the three bits enters this block, and the follow state below is recomputed for
        // each one.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means a new or wholly changed bean, or a full rebind.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null bean every string stays null and every flag stays false, so the
                    // texts are cleared and setVisGone receives false.
                    if (sellerInfo != null) {
                        // read sellerInfo.avatar
                        sellerInfoAvatar = sellerInfo.avatar;
                        // read sellerInfo.showCouponName()
                        sellerInfoShowCouponName = sellerInfo.showCouponName();
                        // read sellerInfo.showAuctionList()
                        sellerInfoShowAuctionList = sellerInfo.showAuctionList();
                        // read sellerInfo.showFenNum()
                        sellerInfoShowFenNum = sellerInfo.showFenNum();
                        // read sellerInfo.getSellerRankStr()
                        sellerInfoSellerRankStr = sellerInfo.getSellerRankStr();
                        // read sellerInfo.showOrderNum()
                        sellerInfoShowOrderNum = sellerInfo.showOrderNum();
                        // read sellerInfo.getFenNumStr()
                        sellerInfoFenNumStr = sellerInfo.getFenNumStr();
                        // read sellerInfo.couponName
                        sellerInfoCouponName = sellerInfo.couponName;
                        // read sellerInfo.username
                        sellerInfoUsername = sellerInfo.username;
                        // read sellerInfo.getOrderNumStr()
                        sellerInfoOrderNumStr = sellerInfo.getOrderNumStr();
                    }
            }

                    // read !sellerInfo.isFollowed()
                    sellerInfoNotFollowed = !(sellerInfo != null ? sellerInfo.isFollowed() : false);
        }
        // Example: a property-10 change gives dirtyFlags 0x2. Since 0x2 & 0x5 is 0, this block is
        // skipped and only nameText below is touched.
        if ((0x5L & dirtyFlags) != 0) {
            BindingAdapters.setVisGone(this.rootLayout, sellerInfoShowAuctionList);
            // The avatar URL goes to BindingAdapters.setImageUrl, with its three other arguments
            // null.
            BindingAdapters.setImageUrl(this.avatarImage, sellerInfoAvatar, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, sellerInfoUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, sellerInfoSellerRankStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumText, sellerInfoOrderNumStr);
            BindingAdapters.setVisGone(this.orderNumText, sellerInfoShowOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fenNumText, sellerInfoFenNumStr);
            BindingAdapters.setVisGone(this.fenNumText, sellerInfoShowFenNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, sellerInfoCouponName);
            BindingAdapters.setVisGone(this.couponText, sellerInfoShowCouponName);
        }
        // A null bean counts as not followed, so nameText visibility gets true.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisGone(this.nameText, sellerInfoNotFollowed);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sellerInfo
        flag 1 (0x2L): sellerInfo property 10
        flag 2 (0x4L): null
    flag mapping end*/
}
