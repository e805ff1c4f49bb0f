/*
 * Binds one chat goods item layout to a ChatGoods object. setGoods stores the object and marks it
 * dirty, and executeBindings later copies its image URL, space name, counter flag and tag price
 * text into the views. A 64-bit dirty mask records what changed: bit 0x1 means new goods and bit
 * 0x2 means a full refresh. Views are found once in the constructor from the array that
 * mapBindings fills. No observable fields are watched, so only a new setGoods call or an
 * invalidation updates the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatGoodsItemBinding extends ChatGoodsBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 5 is the slot for the view with id bn_send; that view becomes the ShapeText passed
        // to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_send, 5);
    }
    // views
    @NonNull
    public final com.norvonor.widget.ShapeText shapeText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGoodsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots, indexes 0 to 5, must match the indexes read in the next constructor, or a
        // cast would hit the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChatGoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are registered, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (com.norvonor.widget.ShapeText) bindings[5]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.norvonor.widget.TagTextView) bindings[4]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shapeText = (com.norvonor.widget.ShapeText) bindings[2];
        this.shapeText.setTag(null);
        this.titleText.setTag(null);
        this.tags.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask instead of OR-ing into it, because bit 0x2 alone already
                // satisfies the 0x3 test in executeBindings.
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
        boolean variableSet = true;
        // Only variable id 12 is accepted and any other id returns false; a value that is not a
        // ChatGoods makes the cast throw ClassCastException.
        if (12 == variableId) {
            setGoods((com.zentarex.yj.common.bean.chat.ChatGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setGoods(@Nullable com.zentarex.yj.common.bean.chat.ChatGoods goods) {
        this.mGoods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setGoods call that arrives while
            // the views are updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsImg = null;
        com.zentarex.yj.common.bean.chat.ChatGoods goods = mGoods;
        java.lang.CharSequence spaceName = null;
        boolean goodsCounterSuper = false;
        java.lang.String tagStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null goods the defaults stay: a null image URL and null texts, and false
                // for the flag passed to setVisGone.
                if (goods != null) {
                    // read goods.getSpaceName()
                    spaceName = goods.getSpaceName();
                    // read goods.isCounterGoods()
                    goodsCounterSuper = goods.isCounterGoods();
                    // read goods.getGoodsImg()
                    goodsImg = goods.getGoodsImg();
                    // read goods.getTagPriceStr()
                    tagStr = goods.getTagPriceStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.image, goodsImg, null, null, null);
            BindingAdapters.setVisGone(this.shapeText, goodsCounterSuper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, spaceName);
            BindingAdapters.setText(this.tags, tagStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
