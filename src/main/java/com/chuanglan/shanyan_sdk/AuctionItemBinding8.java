/*
 * Binds an AuctionListBean to the views of an auction list item and copies the bean's strings and
 * flags onto them. Setting the bean through setBean or setVariable sets dirty bit 0x1, and an
 * observed change of the bean sets the same bit. invalidateAll sets 0x2. A later executeBindings
 * call takes the bits under the object's lock. When either bit is set, it reads every bean value
 * and applies text, visibility and the avatar image through BindingAdapters and
 * TextViewBindingAdapter.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AuctionItemBinding8 extends AuctionItemBinding7 {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no bound expression to fixed slots 18 to 24 of the
        // bindings array. The lower slots 0 to 17 are resolved by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.content_frame, 18);
        sViewsWithIds.put(com.zentarex.yj.R.id.bg_img, 19);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_photo, 20);
        sViewsWithIds.put(com.zentarex.yj.R.id.video_view, 21);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_play, 22);
        sViewsWithIds.put(com.zentarex.yj.R.id.tag_frame, 23);
        sViewsWithIds.put(com.zentarex.yj.R.id.price_frame, 24);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout videoFrame;
    @NonNull
    public final android.widget.TextView startTagText;
    @NonNull
    public final android.widget.TextView bidCountText;
    @NonNull
    public final android.widget.TextView bargainText;
    @NonNull
    public final android.widget.TextView userTagText;
    @NonNull
    public final com.norvonor.widget.CusImageView userAvatar;
    @NonNull
    public final android.widget.TextView usernameText;
    @NonNull
    public final android.widget.TextView leftTimeText;
    @NonNull
    public final android.widget.TextView cornerTagText;
    @NonNull
    public final android.widget.TextView youpinText;

    /**
     * Bit 0x1 means the bean was set or reported a change, and bit 0x2 means a full rebind was
     * requested. The starting value of -1 is replaced by 0x2 when the constructor calls
     * invalidateAll. The field is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public AuctionItemBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 25 is the size of the bindings array, one more than the highest slot index, 24, used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds
        ));
    }
    public AuctionItemBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 1 passed up is the local field count. It matches the single observation slot 0 that
        // setBean registers. The casts fill the superclass views in the order of the superclass
        // constructor's parameters, so the indices and their order must stay in step with the
        // layout.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                , (com.norvonor.widget.ShapeText) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.norvonor.widget.ShapeText) bindings[7]
                , (com.norvonor.widget.ShapeText) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (com.zentarex.yj.home.AutoPlayerView) bindings[21]
                );
        // Each captured view has its tag cleared. setRootTag then associates this binding with the
        // root view.
        this.userLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoFrame = (android.widget.FrameLayout) bindings[1];
        this.videoFrame.setTag(null);
        this.startTagText = (android.widget.TextView) bindings[10];
        this.startTagText.setTag(null);
        this.bidCountText = (android.widget.TextView) bindings[11];
        this.bidCountText.setTag(null);
        this.bargainText = (android.widget.TextView) bindings[12];
        this.bargainText.setTag(null);
        this.userTagText = (android.widget.TextView) bindings[14];
        this.userTagText.setTag(null);
        this.userAvatar = (com.norvonor.widget.CusImageView) bindings[16];
        this.userAvatar.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[17];
        this.usernameText.setTag(null);
        this.leftTimeText = (android.widget.TextView) bindings[2];
        this.leftTimeText.setTag(null);
        this.cornerTagText = (android.widget.TextView) bindings[3];
        this.cornerTagText.setTag(null);
        this.youpinText = (android.widget.TextView) bindings[4];
        this.youpinText.setTag(null);
        this.freeExpressTag.setTag(null);
        this.goodsNameText.setTag(null);
        this.shareDiscountTag.setTag(null);
        this.couponTag.setTag(null);
        this.priceText.setTag(null);
        this.c2cTitleText.setTag(null);
        setRootTag(root);
        // This call comes last, so the first rebind is scheduled only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than OR-ing them in, leaving only
                // 0x2. It still forces a full pass, because executeBindings tests against the mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x1 after setBean, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false and leaves the binding
        // unchanged. A non-null value of another type makes the cast throw ClassCastException.
        if (12 == variableId) {
            setBean((com.zentarex.yj.common.bean.AuctionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the bean in observation slot 0 so that its change events reach onFieldChange. It
     * then stores the bean, marks bit 0x1, notifies listeners of property 12 and schedules a
     * rebind. A null bean is accepted, and the next pass then writes the default values.
     */
    public void setBean(@Nullable com.zentarex.yj.common.bean.AuctionListBean Bean) {
        updateRegistration(0, Bean);
        this.mAuctionItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Only slot 0 is ever
        // registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((com.zentarex.yj.common.bean.AuctionListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty and returns true. A notification for any other field
     * id returns false and schedules nothing.
     */
    public final boolean onBeanChanged(com.zentarex.yj.common.bean.AuctionListBean Bean, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one. Example: setBean right after construction gives 0x2 |
        // 0x1 = 0x3. Since 0x3 & 0x3 is non-zero, every view below is rewritten. A pass that
        // starts with flags 0 skips both blocks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasCoupon = false;
        boolean videoItem = false;
        java.lang.String cornerTag = null;
        boolean realYoupin = false;
        java.lang.String beanGoodsName = null;
        boolean showStartTag = false;
        boolean flagNotFixed = false;
        boolean beanFreeExpress = false;
        boolean beanC2C = false;
        java.lang.String beanUsername = null;
        boolean fixedAuction = false;
        java.lang.String beanPriceStr = null;
        boolean hasBidCount = false;
        java.lang.String bidCountStr = null;
        java.lang.String uesrC2cTitle = null;
        java.lang.String userImg = null;
        java.lang.String leftTimeDesc = null;
        boolean bargainable = false;
        boolean shareDiscount = false;
        java.lang.String couponName = null;

        // The locals start as null and false. With a null bean, every text is therefore set to
        // null and every visibility helper receives false, except for the one driven by
        // flagNotFixed.
        com.zentarex.yj.common.bean.AuctionListBean bean = this.mAuctionItem;
        boolean showUserTag = false;
        boolean userTag = false;

            if ((dirtyFlags & 0x3L) != 0) {
                if (bean!= null) {
                    // read bean.showUserTag()
                    userTag = bean.showUserTag();
                    // read bean.getBidCountStr
                    bidCountStr = bean.getBidCountStr();
                    // read bean.isRealYoupin
                    realYoupin = bean.isRealYoupin();
                    // read bean.isVideoItem
                    videoItem = bean.isVideoItem();
                    // read bean.getCornerTag
                    cornerTag = bean.getCornerTag();
                    // read bean.hasBidCount
                    hasBidCount = bean.hasBidCount();
                    // read bean.getLeftTimeDesc
                    leftTimeDesc = bean.getLeftTimeDesc();
                    // read bean.isBargainable
                    bargainable = bean.isBargainable();
                    // read bean.isFreeExpress
                    beanFreeExpress = bean.isFreeExpress();
                    // read bean.hasCoupon
                    hasCoupon = bean.hasCoupon();
                    // read bean.isC2CGoods
                    beanC2C = bean.isC2CGoods();
                    // read bean.isShowStartTag
                    showStartTag = bean.isShowStartTag();
                    // read bean.showUserTag()
                    showUserTag = bean.showUserTag();
                    // read bean.getPriceStr
                    beanPriceStr = bean.getPriceStr();
                    // read bean.isFixedAuction
                    fixedAuction = bean.isFixedAuction();
                    // read bean.getUserImg
                    userImg = bean.getUserImg();
                    // read bean.uesrC2cTitle
                    uesrC2cTitle = bean.uesrC2cTitle;
                    // read bean.couponName
                    couponName = bean.couponName;
                    // read bean.getUsername
                    beanUsername = bean.getUsername();
                    // read bean.isShareDiscount
                    shareDiscount = bean.isShareDiscount();
                    // read bean.getGoodsName
                    beanGoodsName = bean.getGoodsName();
                }
                // This is computed outside the null check. With a null bean, fixedAuction stays
                // false, so flagNotFixed is true.
                flagNotFixed = !fixedAuction;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // userLayout alone goes through setVisInv. Every other visibility call in this
                // block uses setVisGone.
                BindingAdapters.setVisInv(this.userLayout, beanC2C);

                BindingAdapters.setVisGone(this.videoFrame, videoItem);

                BindingAdapters.setVisGone(this.startTagText, showStartTag);

                BindingAdapters.setVisGone(this.bidCountText, hasBidCount);
            // The visibility and the text of bidCountText come from separate bean calls,
            // hasBidCount and getBidCountStr. The text is written even when the flag is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidCountText, bidCountStr);

                BindingAdapters.setVisGone(this.bargainText, bargainable);

                BindingAdapters.setVisGone(this.userTagText, userTag);
            // Only the image URL is supplied. The three remaining adapter arguments are passed as
            // null.
            BindingAdapters.setImageUrl(this.userAvatar,
                    userImg,
                    null,
                    null,
                    null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, beanUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTimeText, leftTimeDesc);

                // leftTimeText is shown according to the inverse of isFixedAuction, while its text
                // is set in every case.
                BindingAdapters.setVisGone(this.leftTimeText, flagNotFixed);

                // cornerTagText visibility follows isC2CGoods, the same flag that userLayout uses
                // above.
                BindingAdapters.setVisGone(this.cornerTagText, beanC2C);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cornerTagText, cornerTag);

                BindingAdapters.setVisGone(this.youpinText, realYoupin);

                BindingAdapters.setVisGone(this.freeExpressTag, beanFreeExpress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, beanGoodsName);

                BindingAdapters.setVisGone(this.shareDiscountTag, shareDiscount);
            // The coupon text is written before its visibility is applied. Both come from the same
            // bean, read in a single pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTag, couponName);

                BindingAdapters.setVisGone(this.couponTag, hasCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanPriceStr);

                BindingAdapters.setVisGone(this.c2cTitleText, showUserTag);
            // c2cTitleText takes its text from the uesrC2cTitle field. Its visibility comes from
            // showUserTag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.c2cTitleText, uesrC2cTitle);
        }
    }
}
