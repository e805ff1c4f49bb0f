/*
 * Binds one auction list row to an AuctionListBean. The bean is watched through local slot 0. Its
 * changes, or a full invalidation, set bits in dirtyFlags, and executeBindings reads and clears
 * those bits to push text, images, visibility and a checked state into the views. Bit 1 marks a
 * new bean or a whole-bean change, bit 2 marks a change to the bean's field 19, and bit 4 marks
 * invalidateAll. The two groups of views are refreshed separately, so a field-19 change only
 * re-applies ivIcon's checked state. Most row views are held by the parent; six more are held
 * here.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.widget.SwipeMenuLayout;

public class AuctionItemBinding6 extends AuctionListItemBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views without binding expressions are found by id through this map and stored at indexes 12
     * to 23 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-change bits, read and written only inside synchronized(this); zero means the views
     * already match the current bean.
     */
    public long dirtyFlags;
    @NonNull
    public final TextView inFxStoreText;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView bargainTag;
    @NonNull
    public final CusImageView userAvatar;
    @NonNull
    public final TextView usernameText;

    /**
     * Collects the row's 24 view slots with mapBindings and hands the array to the main
     * constructor.
     */
    public AuctionItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }

    public AuctionItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives its views by fixed array index, plus one local field slot, which
        // setAuctionItem uses to observe the bean.
        super(bindingComponent, root, 1, (FrameLayout)bindings[17], (LinearLayout)bindings[15], (TextView)bindings[11], (TextView)bindings[23], (ShapeText)bindings[20], (LinearLayout)bindings[16], (TextView)bindings[21], (LinearLayout)bindings[12], (ConstraintLayout)bindings[13], (ImageView)bindings[1], (ImageView)bindings[14], (CusImageView)bindings[2], (LinearLayout)bindings[19], (ShapeText)bindings[22], (SwipeMenuLayout)bindings[0], (ShapeText)bindings[4], (TextView)bindings[6], (View)bindings[18]);
        this.dirtyFlags = -1L;
        // Each bound view has its mapping tag cleared once it has been captured.
        this.tvTitle.setTag(null);
        this.ivIcon.setTag(null);
        this.imageCover.setTag(null);
        this.inFxStoreText = (TextView)bindings[10];
        this.inFxStoreText.setTag(null);
        this.goodsNameText = (TextView)bindings[3];
        this.goodsNameText.setTag(null);
        this.currencyText = (TextView)bindings[5];
        this.currencyText.setTag(null);
        this.bargainTag = (TextView)bindings[7];
        this.bargainTag.setTag(null);
        this.userAvatar = (CusImageView)bindings[8];
        this.userAvatar.setTag(null);
        this.usernameText = (TextView)bindings[9];
        this.usernameText.setTag(null);
        this.swipeMenu.setTag(null);
        this.shapeButtonThird.setTag(null);
        this.tvCount.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the initial -1 with 4, so the first executeBindings refreshes
        // every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.setAuctionItem((AuctionListBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAuctionItem(@Nullable AuctionListBean auctionItem) {
        // Moves the slot-0 listener from the previous bean to this one, so later property changes
        // on it reach onFieldChange.
        this.updateRegistration(0, auctionItem);
        this.auctionListBean = auctionItem;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Announces that variable 12 changed, then schedules executeBindings.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; a change from any other slot is reported as not
        // handled.
        if (localFieldId != 0) {
            return false;
        }
        return onAuctionFieldChange((AuctionListBean)object, fieldId);
    }

    /**
     * Returns true only for the field ids it maps to a dirty bit: 0, meaning the whole bean, sets
     * bit 1, and 19 sets bit 2. Any other id changes nothing and returns false, so no rebind
     * follows.
     */
    public final boolean onAuctionFieldChange(AuctionListBean auctionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 19) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AuctionListBean auctionListItem = this.auctionListBean;
        boolean bargainableFlag = false;
        // Mask 7 means anything is pending; mask 5 means a bean swap or a full invalidation.
        // Example: only field 19 changed, so flags = 2. Then 2 & 7 = 2 reads isSelected, while 2 &
        // 5 = 0 skips every text and image.
        long dirtyValue = 7L & dirtyFlags;
        boolean isBargainable;
        boolean isFreeExpressFlag;
        String userImg;
        String username;
        boolean isInFxStore;
        String goodsName;
        boolean isSelected;
        String currencyCode;
        String goodsImg;
        String priceStr;
        if (dirtyValue != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                // A null bean clears all strings and sets every flag false.
                if (auctionListItem != null) {
                    isBargainable = auctionListItem.isBargainable();
                    isFreeExpressFlag = auctionListItem.isFreeExpress();
                    currencyCode = auctionListItem.currencyCode;
                    priceStr = auctionListItem.getPriceStr();
                    goodsImg = auctionListItem.getGoodsImg();
                    userImg = auctionListItem.getUserImg();
                    username = auctionListItem.getUsername();
                    isInFxStore = auctionListItem.isInFxStore();
                    goodsName = auctionListItem.getGoodsName();
                } else {
                    currencyCode = null;
                    priceStr = null;
                    goodsImg = null;
                    userImg = null;
                    username = null;
                    goodsName = null;
                    isBargainable = false;
                    isFreeExpressFlag = false;
                    isInFxStore = false;
                }

                // tvTitle gets the inverse of the in-store flag, so it and inFxStoreText are
                // toggled in opposite directions; with a null bean this value is true.
                bargainableFlag = !isInFxStore;
            } else {
                currencyCode = null;
                priceStr = null;
                goodsImg = null;
                userImg = null;
                username = null;
                goodsName = null;
                isBargainable = false;
                isFreeExpressFlag = false;
                isInFxStore = false;
                bargainableFlag = false;
            }

            // isSelected is read on every pass that has pending bits, including field-19-only
            // changes; it is the only value that bit 2 refreshes.
            if (auctionListItem != null) {
                isSelected = auctionListItem.isSelected();
            } else {
                isSelected = false;
            }
        } else {
            goodsImg = null;
            currencyCode = null;
            priceStr = null;
            userImg = null;
            username = null;
            goodsName = null;
            isInFxStore = false;
            isBargainable = false;
            isFreeExpressFlag = false;
            isSelected = false;
        }

        // Uses the same mask 5 as the read step, so these views are only touched when their values
        // were actually loaded.
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.setVisGone(this.tvTitle, bargainableFlag);
            BindingAdapters.setImageUrl(this.imageCover, goodsImg, null, null, null);
            BindingAdapters.setVisGone(this.inFxStoreText, isInFxStore);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            TextViewBindingAdapter.setText(this.currencyText, currencyCode);
            BindingAdapters.setVisGone(this.bargainTag, isBargainable);
            BindingAdapters.setImageUrl(this.userAvatar, userImg, null, null, null);
            TextViewBindingAdapter.setText(this.usernameText, username);
            BindingAdapters.setVisGone(this.shapeButtonThird, isFreeExpressFlag);
            TextViewBindingAdapter.setText(this.tvCount, priceStr);
        }

        // ivIcon's checked state is re-applied on any pending change.
        if (dirtyValue != 0L) {
            BindingAdapters.setChecked2(this.ivIcon, isSelected);
        }
    }

    static {
        // No included layouts; the id map lists the unbound views placed after indexes 0 to 11.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frame, 12);
        viewIdMap.put(R.id.goods_frame, 13);
        viewIdMap.put(R.id.iv_box_idle, 14);
        viewIdMap.put(R.id.auction_price_layout, 15);
        viewIdMap.put(R.id.bn_shop, 16);
        viewIdMap.put(R.id.add_frame, 17);
        viewIdMap.put(R.id.v_line, 18);
        viewIdMap.put(R.id.link_frame, 19);
        viewIdMap.put(R.id.bn_link, 20);
        viewIdMap.put(R.id.bn_up_shelve, 21);
        viewIdMap.put(R.id.on_shelve, 22);
        viewIdMap.put(R.id.bn_delete, 23);
    }
}
