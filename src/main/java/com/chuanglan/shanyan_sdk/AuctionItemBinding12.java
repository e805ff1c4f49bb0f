/*
 * Binds one auction list entry to its row views. A bean passed to setItem, or to setVariable with
 * id 12, is read in executeBindings and pushed into text, image-URL and visibility adapters. A
 * long of dirty bits, guarded by the instance lock, records what has changed since the last pass.
 * invalidateAll, setItem and whole-item change notifications from the observed bean each set a bit
 * and request a rebind, and executeBindings takes and clears those bits. The first constructor
 * runs mapBindings to fill the views array before any field is assigned, and the constructor then
 * ends with invalidateAll so the first pass binds every view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;

public class AuctionItemBinding12 extends AuctionListItemBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These six ids are given slots 20 to 25 of the 26-slot views array, and mapBindings
        // places the matching views there by id. The constructor casts those slots to widget types
        // and hands them to the base class; it does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 20);
        sViewsWithIds.put(R.id.video_view, 21);
        sViewsWithIds.put(R.id.bn_play, 22);
        sViewsWithIds.put(R.id.iv_shadow, 23);
        sViewsWithIds.put(R.id.tag_frame, 24);
        sViewsWithIds.put(R.id.auction_price_layout, 25);
    }
    // views
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView startTagView;
    @NonNull
    public final TextView bidCountText;
    @NonNull
    public final TextView bargainTag;
    @NonNull
    public final TextView userTagLabel;
    @NonNull
    public final CusImageView userAvatar;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final FrameLayout videoContainer;

    public AuctionItemBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the views array, one slot for each index from 0 to 25 read by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public AuctionItemBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the one setItem registers the
        // bean in. The casts are positional, so their order must match the base constructor's
        // parameter list exactly, or views land in the wrong fields or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (com.norvonor.widget.ShapeText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.norvonor.widget.ShapeText) bindings[8]
            , (com.norvonor.widget.ShapeText) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.zentarex.yj.home.AutoPlayerView) bindings[21]
            );
        // Each view taken from slots 0 to 19 has its tag cleared, which removes the marker
        // mapBindings used to find it.
        this.leftPanel.setTag(null);
        this.goodsImage.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.currencyText = (TextView) bindings[10];
        this.currencyText.setTag(null);
        this.startTagView = (TextView) bindings[12];
        this.startTagView.setTag(null);
        this.bidCountText = (TextView) bindings[13];
        this.bidCountText.setTag(null);
        this.bargainTag = (TextView) bindings[14];
        this.bargainTag.setTag(null);
        this.userTagLabel = (TextView) bindings[16];
        this.userTagLabel.setTag(null);
        this.userAvatar = (CusImageView) bindings[18];
        this.userAvatar.setTag(null);
        this.userNameText = (TextView) bindings[19];
        this.userNameText.setTag(null);
        this.videoContainer = (FrameLayout) bindings[2];
        this.videoContainer.setTag(null);
        this.freeExpressTag.setTag(null);
        this.cornerTagView.setTag(null);
        this.leftTimeView.setTag(null);
        this.goodsNameView.setTag(null);
        this.shareDiscountTag.setTag(null);
        this.couponTag.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.userTitleText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets bit 1, so the
        // first executeBindings writes every view even before an item is set, passing null text
        // and false flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing replaces the all-ones starting value of the field with bit
        // 1 alone. That is enough because both blocks in executeBindings test mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either bit still set, the item bit or the invalidateAll bit, means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12 is accepted. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            setItem((com.zentarex.yj.common.bean.AuctionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.AuctionListBean Item) {
        // The new bean is registered as observed local field 0 before it is stored, so its later
        // change notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that variable 12 changed, and requestRebind then
        // schedules executeBindings to consume bit 0.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChange((com.zentarex.yj.common.bean.AuctionListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onItemFieldChange(com.zentarex.yj.common.bean.AuctionListBean Item, int fieldId) {
        // 0 means every field of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification for a single bean property returns false and marks nothing. Views
        // therefore refresh only after a whole-item notification, a new setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. With a null item they stay that way, and the views
        // are bound with those defaults.
        com.zentarex.yj.common.bean.AuctionListBean item = mItem;
        java.lang.String itemGetBidCountStr = null;
        boolean itemShowStartTag = false;
        java.lang.String itemGetImg = null;
        java.lang.String itemPriceStr = null;
        boolean itemHasCoupon = false;
        boolean itemShowUserTag = false;
        boolean itemShowUserTag1 = false;
        java.lang.String itemTime = null;
        boolean itemIsVideoItem = false;
        boolean itemIsBargainable = false;
        boolean itemIsFreeExpress = false;
        boolean itemIsC2CGoods = false;
        boolean itemShowEndTime = false;
        java.lang.String itemUesrTitle = null;
        boolean itemIsShareDiscount = false;
        java.lang.String itemTag = null;
        java.lang.CharSequence itemStyledGoodsName = null;
        java.lang.String itemCurrencyCode = null;
        java.lang.String itemUserAvatar = null;
        java.lang.String itemCouponName = null;
        boolean itemHasBidCount = false;
        java.lang.String itemLeftTimeDesc = null;
        java.lang.String itemUsername = null;

        // Mask 0x3 covers the item bit and the invalidateAll bit, so either one re-reads every
        // property. For example, after setItem the flags are 0x1, and 0x1 & 0x3 = 1 runs both
        // blocks; flags of 0 skip them.
        if ((dirtyFlags & 0x3L) != 0) {




                if (item != null) {
                    // showUserTag is read twice into separate locals. The first drives the user
                    // tag label and the second the user title text, so both always get the same
                    // value.
                    itemShowUserTag1 = item.showUserTag();
                    itemGetBidCountStr = item.getBidCountStr();
                    // time, currencyCode, uesrC2cTitle and couponName are read as plain fields;
                    // all other values come from bean methods.
                    itemTime = item.time;
                    itemIsVideoItem = item.isVideoItem();
                    itemTag = item.getCornerTag();
                    itemHasBidCount = item.hasBidCount();
                    itemLeftTimeDesc = item.getLeftTimeDesc();
                    itemIsBargainable = item.isBargainable();
                    itemIsFreeExpress = item.isFreeExpress();
                    itemHasCoupon = item.hasCoupon();
                    itemIsC2CGoods = item.isC2CGoods();
                    itemCurrencyCode = item.currencyCode;
                    itemShowStartTag = item.isShowStartTag();
                    itemShowEndTime = item.showEndTime();
                    itemShowUserTag = item.showUserTag();
                    itemPriceStr = item.getPriceStr();
                    itemGetImg = item.getGoodsImg();
                    itemStyledGoodsName = item.getStyledGoodsName();
                    itemUserAvatar = item.getUserImg();
                    itemUesrTitle = item.uesrC2cTitle;
                    itemCouponName = item.couponName;
                    itemUsername = item.getUsername();
                    itemIsShareDiscount = item.isShareDiscount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The C2C flag drives the visibility of both the left panel and, further down, the
            // corner tag view.
            BindingAdapters.setVisGone(this.leftPanel, itemIsC2CGoods);
            BindingAdapters.setImageUrl(this.goodsImage, itemGetImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyText, itemCurrencyCode);
            BindingAdapters.setVisGone(this.startTagView, itemShowStartTag);
            // Text is set whatever the visibility flag, so a hidden view still carries the latest
            // string.
            BindingAdapters.setVisGone(this.bidCountText, itemHasBidCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidCountText, itemGetBidCountStr);
            BindingAdapters.setVisGone(this.bargainTag, itemIsBargainable);
            BindingAdapters.setVisGone(this.userTagLabel, itemShowUserTag1);
            BindingAdapters.setImageUrl(this.userAvatar, itemUserAvatar, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, itemUsername);
            BindingAdapters.setVisGone(this.videoContainer, itemIsVideoItem);
            BindingAdapters.setVisGone(this.freeExpressTag, itemIsFreeExpress);
            BindingAdapters.setVisGone(this.cornerTagView, itemIsC2CGoods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cornerTagView, itemTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTimeView, itemLeftTimeDesc);
            BindingAdapters.setVisGone(this.leftTimeView, itemShowEndTime);
            // The goods name is passed as a CharSequence, so any spans the bean adds reach the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, itemStyledGoodsName);
            BindingAdapters.setVisGone(this.shareDiscountTag, itemIsShareDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTag, itemCouponName);
            BindingAdapters.setVisGone(this.couponTag, itemHasCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPriceStr);
            BindingAdapters.setVisGone(this.userTitleText, itemShowUserTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTitleText, itemUesrTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
