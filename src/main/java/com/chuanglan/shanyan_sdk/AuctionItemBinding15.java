/*
 * Binds one auction list item. A bean passed to setAuctionBean or setVariable is stored, a dirty
 * bit is raised and a rebind is requested; executeBindings later reads the bean's fields and
 * pushes them into the item's views. The constructor resolves 19 view slots from the root, hands
 * some to the parent's fields, keeps the rest in its own fields and then marks everything dirty.
 * mDirtyFlags is shared by the setters and the binding pass, and each of them reads and writes it
 * only under the instance lock.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;

public class AuctionItemBinding15 extends AuctionItemBinding13 {

    /**
     * Null means no included layouts are mapped, so mapBindings resolves only this layout's own
     * views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 18 of the bindings array; all six of these views go to the
     * parent constructor and none is kept in a field here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fm2, 13);
        sViewsWithIds.put(R.id.fm3, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.btn_frame, 16);
        sViewsWithIds.put(R.id.bn_unshelve, 17);
        sViewsWithIds.put(R.id.bn_edit, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;
    @NonNull
    public final android.widget.ImageView endIcon;
    @NonNull
    public final android.widget.ImageView liveIcon;
    @NonNull
    public final android.widget.TextView statusLabel;
    @NonNull
    public final com.norvonor.widget.TagTextView dutchPriceTag;
    @NonNull
    public final android.widget.TextView dutchPriceTypeText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout underLinePriceLayout;
    @NonNull
    public final com.norvonor.widget.TagTextView cnyStartPriceTag;
    @NonNull
    public final com.norvonor.widget.ShapeView inBidShape;
    @NonNull
    public final com.norvonor.widget.ShapeView notInBidShape;

    public AuctionItemBinding15(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, indices 0 to 18, so every index cast in the next constructor must
        // stay below 19, and the id-mapped ones must match sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public AuctionItemBinding15(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the parent's views in its parameter order, which
        // is why slots 18 and 17 come before 16 rather than in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried in the layout once it is held in a field;
        // coverImage, timeText and statusText are parent fields filled by the super call.
        this.coverImage.setTag(null);
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.endIcon = (android.widget.ImageView) bindings[10];
        this.endIcon.setTag(null);
        this.liveIcon = (android.widget.ImageView) bindings[11];
        this.liveIcon.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[12];
        this.statusLabel.setTag(null);
        this.dutchPriceTag = (com.norvonor.widget.TagTextView) bindings[4];
        this.dutchPriceTag.setTag(null);
        this.dutchPriceTypeText = (android.widget.TextView) bindings[5];
        this.dutchPriceTypeText.setTag(null);
        this.underLinePriceLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.underLinePriceLayout.setTag(null);
        this.cnyStartPriceTag = (com.norvonor.widget.TagTextView) bindings[7];
        this.cnyStartPriceTag.setTag(null);
        this.inBidShape = (com.norvonor.widget.ShapeView) bindings[8];
        this.inBidShape.setTag(null);
        this.notInBidShape = (com.norvonor.widget.ShapeView) bindings[9];
        this.notInBidShape.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Must run after every field is assigned, since it marks a full bind and requests a rebind
        // that reads those fields.
        invalidateAll();
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because
                // executeBindings treats 0x1 and 0x2 the same under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; reading under the same lock as the writers
            // gives a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 12 is taken. Any other id returns false and leaves the bean untouched, and an
        // object that is not an AuctionBean throws ClassCastException at the cast.
        boolean variableSet = true;
        // 12 is the BR id of the bound variable
        if (12 == variableId) {
            setAuctionBean((com.zentarex.yj.common.bean.AuctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuctionBean(@Nullable com.zentarex.yj.common.bean.AuctionBean AuctionBean) {
        // The bean is stored before the bit is raised, so a pass that sees 0x1 under the lock also
        // sees this bean.
        this.auction = AuctionBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 12 and then schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.zentarex.yj.common.bean.AuctionBean auctionBean = auction;
        java.lang.String dutchPriceType = null;
        java.lang.String fmtCtTime = null;
        java.lang.String goodsImg = null;
        boolean auctionInBid = false;
        java.lang.String goodsStatusStr = null;
        java.lang.String tagDutchPrice = null;
        java.lang.String cNYStartPrice = null;
        java.lang.String goodsName = null;
        boolean showUnderLinePrice = false;
        boolean AuctionBeanAuctionInBid = false;
        boolean AuctionBeanAuctionInBidNot = false;

        // Mask 0x3 covers both bits, so a new bean or invalidateAll rereads every value; for
        // example 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null bean every string stays null and auctionInBid stays false, so
                    // the text views get null and the "not in bid" values become true.
                    if (auctionBean != null) {
                        // read auction.dutchPriceType
                        dutchPriceType = auctionBean.getDutchPriceType();
                        // read auction.auctionInBid
                        auctionInBid = auctionBean.isAuctionInBid();
                        // read auction.fmtCtTime
                        fmtCtTime = auctionBean.getFmtCtTime();
                        // read auction.goodsImg
                        goodsImg = auctionBean.getGoodsImg();
                        // read auction.goodsStatusStr
                        goodsStatusStr = auctionBean.getGoodsStatusStr();
                        // read auction.tagDutchPrice
                        tagDutchPrice = auctionBean.getTagDutchPrice();
                        // read auction.showUnderLinePrice()
                        showUnderLinePrice = auctionBean.showUnderLinePrice();
                        // read auction.CNYStartPrice
                        cNYStartPrice = auctionBean.getCNYStartPrice();
                        // read auction.goodsName
                        goodsName = auctionBean.getGoodsName();
                    }

                    // read auction.auctionInBid
                    AuctionBeanAuctionInBid = auctionInBid;
                    // read !auction.auctionInBid
                    AuctionBeanAuctionInBidNot = !auctionInBid;
        }
        // The two in-bid values are complements, so endIcon and notInBidShape always receive the
        // opposite flag to liveIcon and inBidShape.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the image URL is supplied; the three remaining adapter arguments are passed as
            // null.
            BindingAdapters.setImageUrl(this.coverImage, goodsImg, null, null, null);
            BindingAdapters.setVisGone(this.endIcon, AuctionBeanAuctionInBidNot);
            BindingAdapters.setVisGone(this.liveIcon, AuctionBeanAuctionInBid);
            TextViewBindingAdapter.setText(this.statusLabel, goodsStatusStr);
            BindingAdapters.setText(this.dutchPriceTag, tagDutchPrice);
            TextViewBindingAdapter.setText(this.dutchPriceTypeText, dutchPriceType);
            BindingAdapters.setVisGone(this.underLinePriceLayout, showUnderLinePrice);
            BindingAdapters.setText(this.cnyStartPriceTag, cNYStartPrice);
            BindingAdapters.setVisGone(this.inBidShape, AuctionBeanAuctionInBid);
            BindingAdapters.setVisGone(this.notInBidShape, AuctionBeanAuctionInBidNot);
            TextViewBindingAdapter.setText(this.timeText, goodsName);
            TextViewBindingAdapter.setText(this.statusText, fmtCtTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): auction
        flag 1 (0x2L): null
    flag mapping end*/
}
