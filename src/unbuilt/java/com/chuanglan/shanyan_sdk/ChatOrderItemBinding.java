/*
 * Binds one ChatOrder to a row of views: status, date, price and goods-name text, the goods image,
 * and the alterable flag passed to setVisible for the alter button. setChatOrder and invalidateAll
 * each set a dirty bit and request a rebind. executeBindings later takes and clears the bits under
 * the object's lock and pushes the order's values into the views. No observable fields are
 * tracked, so only a new order or a full invalidation refreshes the row.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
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
import com.zentarex.yj.common.bean.chat.ChatOrder;

public class ChatOrderItemBinding extends ChatOrderBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are listed here; R.id.bn_send gets slot
        // 7 of the bindings array so the constructor can cast it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bn_send, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusView;

    // StateFields
    public long dirtyFlags = -1;
    public ChatOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 8 slots, which the three-argument
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChatOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that this binding observes no fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ShapeText) bindings[6]
            , (ShapeText) bindings[7]
            , (CusImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clearing each tag drops the marker by which mapBindings located the view.
        this.alterButton.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (TextView) bindings[5];
        this.statusView.setTag(null);
        this.tagPriceText.setTag(null);
        this.goodsNameText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; assigning rather than OR-ing also replaces the
                // field's initial -1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled; any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (12 == variableId) {
            setChatOrder((ChatOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatOrder(@Nullable ChatOrder ChatOrder) {
        this.chatOrder = ChatOrder;
        synchronized(this) {
            // Bit 0x1 marks a new order; the lock keeps this OR from racing with executeBindings
            // taking and clearing the flags.
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means bits set while the views are
            // being updated survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String chatOrderGetStatusStr = null;
        java.lang.String chatOrderGetGoodsImg = null;
        boolean chatOrderIsAlterable = false;
        java.lang.String chatOrderGetDateStr = null;
        java.lang.String chatOrderGetTagPriceStr = null;
        java.lang.String chatOrderGetGoodsName = null;
        ChatOrder chatOrder = this.chatOrder;

        // Mask 0x3 covers both bits, so either a new order or a full invalidation rereads every
        // property; for example, flags 0x1 after setChatOrder give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every local keeps its default, so the views get null text, a
                // null image and false for visibility.
                if (chatOrder != null) {
                    // read chatOrder.statusStr
                    chatOrderGetStatusStr = chatOrder.getStatusStr();
                    // read chatOrder.goodsImg
                    chatOrderGetGoodsImg = chatOrder.getGoodsImg();
                    // read chatOrder.alterable
                    chatOrderIsAlterable = chatOrder.isAlterable();
                    // read chatOrder.dateStr
                    chatOrderGetDateStr = chatOrder.getDateStr();
                    // read chatOrder.tagPriceStr
                    chatOrderGetTagPriceStr = chatOrder.getTagPriceStr();
                    // read chatOrder.goodsName
                    chatOrderGetGoodsName = chatOrder.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setVisible(this.alterButton, chatOrderIsAlterable);
            ViewBindingAdapters.loadImage(this.goodsImage, chatOrderGetGoodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.statusView, chatOrderGetStatusStr);
            TextViewBindingAdapter.setText(this.tagPriceText, chatOrderGetTagPriceStr);
            TextViewBindingAdapter.setText(this.goodsNameText, chatOrderGetGoodsName);
            TextViewBindingAdapter.setText(this.dateText, chatOrderGetDateStr);
        }
    }


}
