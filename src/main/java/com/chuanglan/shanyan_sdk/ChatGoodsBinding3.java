/*
 * Binds a goods card to a ChatGoods value: the image view gets the goods image URL, the bid view
 * gets the bid type text and the status text gets the tag price text. A call to setChatGoods or
 * setVariable marks bit 0x1 and requests a rebind. executeBindings then copies and clears the
 * flags, reads the three strings and pushes them to the views. The three views filled from the id
 * map are only passed to the base class and are not bound here.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.chat.ChatGoods;

/**
 * <p>Base class: {@link ChatGoodsBinding2}</p>
 */
public class ChatGoodsBinding3 extends ChatGoodsBinding2 {

    /**
     * The included layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout goodsImg;
    @NonNull
    public final ShapeText bid;
    // 0x1: chatGoods changed, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    static {
        // Maps layout view ids to slots in the bindings array: slots 4 to 6 are filled from these
        // ids, and slots 0 to 3 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_align, 4);
        sViewsWithIds.put(R.id.tv_goods_name, 5);
        sViewsWithIds.put(R.id.buy_frame, 6);
    }

    public ChatGoodsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the image, 2 the bid text, 3 the status text, and 4 to 6
        // come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ChatGoodsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 6 as the frame, slot 1 as the image, slots 5 and 4 as the
        // two text views and slot 3 as the status text.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (CusImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // imageView and statusText are base-class fields assigned by the super call, so their tags
        // can only be cleared after it returns.
        this.imageView.setTag(null);
        this.goodsImg = (ConstraintLayout) bindings[0];
        this.goodsImg.setTag(null);
        this.bid = (ShapeText) bindings[2];
        this.bid.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted; other ids return false.
        if (12 == variableId) {
            setChatGoods((ChatGoods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatGoods(@Nullable ChatGoods chatGoods) {
        this.chatGoods = chatGoods;
        synchronized (this) {
            // OR keeps a pending invalidate-all bit, so the next pass still covers everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsBidTypeStr = null;
        // The field is read into a local once, so the whole pass uses a single ChatGoods value.
        ChatGoods chatGoods = this.chatGoods;
        java.lang.String tagPriceStr = null;
        java.lang.String goodsGoodsImg = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null chatGoods leaves all three strings null, and null is passed to each view.
            if (chatGoods != null) {
                // read chatGoods.bidTypeStr
                goodsBidTypeStr = chatGoods.getBidTypeStr();
                // read chatGoods.goodsImg
                goodsGoodsImg = chatGoods.getGoodsImg();
                // read chatGoods.tagPriceStr
                tagPriceStr = chatGoods.getTagPriceStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {


            BindingAdapters.setImageUrl(this.imageView, goodsGoodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.bid, goodsBidTypeStr);
            TextViewBindingAdapter.setText(this.statusText, tagPriceStr);
        }
    }
}
