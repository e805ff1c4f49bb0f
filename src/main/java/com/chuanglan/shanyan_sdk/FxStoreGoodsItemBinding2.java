/*
 * Binds one goods item layout to a FxStoreGoodsBean. The constructor takes view references from
 * the binding array, setGoods or setVariable stores the bean and marks it dirty, and
 * executeBindings later copies its fields into the views. State is shared through dirtyFlags,
 * guarded by synchronizing on the binding: bit 0x1 means the bean was replaced or wholly changed,
 * 0x2 means field 19 of the bean changed, and 0x4 means invalidateAll ran. The bean is observed as
 * local field 0, so its own change notifications arrive through onFieldChange.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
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
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.fenxiao.FxStoreGoodsBean;
import com.zentarex.yj.widget.SwipeMenuLayout;

public class FxStoreGoodsItemBinding2 extends FxStoreGoodsItemBinding {

    /**
     * These three views come from slots 3, 5 and 6 and are bound by this class itself; the other
     * views are handed to the base constructor.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CusImageView avatarView;
    @NonNull
    public final TextView nickNameView;

    /**
     * Scans root for 17 slots, indexes 0 to 16. The ids in viewsWithIds fill slots 7 to 16, and
     * the remaining slots come from views the layout marks for binding.
     */
    public FxStoreGoodsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, FxStoreGoodsItemBinding2.includedLayouts, FxStoreGoodsItemBinding2.viewsWithIds));
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to binding slots for views that are only referenced, not bound. For example,
     * R.id.bn_delete lands in slot 16 and is passed to the base as a TextView.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        FxStoreGoodsItemBinding2.viewsWithIds.put(R.id.frame, 7);
        FxStoreGoodsItemBinding2.viewsWithIds.put(R.id.goods_frame, 8);
        FxStoreGoodsItemBinding2.viewsWithIds.put(R.id.tv_baoyou, 9);
        FxStoreGoodsItemBinding2.viewsWithIds.put(R.id.auction_price_layout, 10);
        FxStoreGoodsItemBinding2.viewsWithIds.put(R.id.bn_shop, 11);
        FxStoreGoodsItemBinding2.viewsWithIds.put(R.id.v_line, 12);
        FxStoreGoodsItemBinding2.viewsWithIds.put(R.id.link_frame, 13);
        FxStoreGoodsItemBinding2.viewsWithIds.put(R.id.bn_link, 14);
        FxStoreGoodsItemBinding2.viewsWithIds.put(R.id.bn_up_shelve, 15);
        FxStoreGoodsItemBinding2.viewsWithIds.put(R.id.bn_delete, 16);
    }

    /**
     * Casts each slot to its expected view type, so a layout with a different view type at some
     * slot fails here with ClassCastException. The 1 passed to the base is the count of observed
     * local fields, matching the field id 0 that setGoods uses.
     */
    public FxStoreGoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[10],
                (TextView) bindings[16],
                (ShapeText) bindings[14],
                (LinearLayout) bindings[11],
                (TextView) bindings[15],
                (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[8],
                (ImageView) bindings[1],
                (CusImageView) bindings[2],
                (LinearLayout) bindings[13],
                (SwipeMenuLayout) bindings[0],
                (ShapeText) bindings[9],
                (TagTextView) bindings[4]
                , (View) bindings[12]);
        // Clearing the tags of the bound views drops their binding markers. The closing
        // invalidateAll then sets 0x4, so the first executeBindings fills every view.
        this.coverImage.setTag(null);
        this.productImage.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.avatarView = (CusImageView) bindings[5];
        this.avatarView.setTag(null);
        this.nickNameView = (TextView) bindings[6];
        this.nickNameView.setTag(null);
        this.swipeMenu.setTag(null);
        this.tagText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only variable id 12 is accepted, and its value is cast to FxStoreGoodsBean. Any other id
     * returns false with no side effects, and a non-bean object passed with id 12 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId,  @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setGoods((FxStoreGoodsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new bean as observed local field 0 before storing it, replacing any earlier
     * registration, then sets 0x1 and requests a rebind. Null is allowed and later binds empty
     * text and an unchecked state.
     */
    public void setGoods(@Nullable FxStoreGoodsBean Goods) {
        updateRegistration(0, Goods);
        this.mGoods = Goods;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodsChanged((FxStoreGoodsBean) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks the whole bean dirty with 0x1, field id 19 sets only 0x2, and any other id
     * returns false so no rebind follows. Example: a field-19 change leaves the flags at 0x2, and
     * executeBindings then refreshes coverImage alone.
     */
    public final boolean onGoodsChanged(FxStoreGoodsBean Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated therefore sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FxStoreGoodsBean goods = this.mGoods;
        String goodsImg = null;
        boolean goodsIsSelectedInt185 = false;
        String auctionUserAvatar = null;
        String auctionNickName = null;
        String goodsName = null;
        String stringValueOf = null;

        // The outer mask 0x7 covers every bit and guards the selected state. The inner mask 0x5
        // leaves out 0x2, so a bare field-19 change skips reading the name, the images and the
        // price.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                // A null bean leaves every value at its default: null for the strings and false
                // for selected.
                if (goods != null) {
                    // read Goods.auctionNickName
                    auctionNickName = goods.auctionNickName;
                }
                if (goods != null) {
                    // read Goods.goodsImg
                    goodsImg = goods.goodsImg;
                }
                if (goods != null) {
                    // read Goods.auctionUserAvatar
                    auctionUserAvatar = goods.auctionUserAvatar;
                }
                if (goods != null) {
                    // read Goods.tagPriceStr
                    stringValueOf = goods.getTagPriceStr();
                }
                if (goods != null) {
                    // read Goods.goodsName
                    goodsName = goods.goodsName;
                }
            }
            if (goods != null) {
                // read Goods.selected
                goodsIsSelectedInt185 = goods.isSelected();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setChecked2(this.coverImage, goodsIsSelectedInt185);
        }
        // Example: after invalidateAll the flags are 0x4. Both 0x4 & 0x7 and 0x4 & 0x5 are
        // non-zero, so all six view updates run.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.productImage, goodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, goodsName);
            BindingAdapters.setImageUrl(this.avatarView, auctionUserAvatar, null, null, null);
            TextViewBindingAdapter.setText(this.nickNameView, auctionNickName);
            BindingAdapters.setText(this.tagText, stringValueOf);
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Replaces the flags with 0x4 instead of adding to them. When the constructor calls this, it
     * also replaces the field's all-ones start value, and since both masks in executeBindings
     * include 0x4, everything is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit remains, which is until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
