/*
 * Binds a chat goods card. A ChatGoods supplies the image, name, bid type, price tag and label
 * visibility, while a ChatViewModel supplies an observed panel-visibility field and two click
 * listeners. Setters and the observed field OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the flags under the lock and updates only the views
 * whose inputs changed.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.chat.ChatGoods;
import com.zentarex.yj.im.feature.ChatViewModel;

public class ChatGoodsItemBinding3 extends ChatGoodsItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final ShapeText mBidTypeView;
    @NonNull
    public final TextView mGoodsNameView;
    @NonNull
    public final ShapeText mDetailButton;

    public ChatGoodsItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ChatGoodsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 7, 4 and 5 go to the superclass views. Slot 0 is the root, and slots 2, 3 and 6
        // are kept in this class.
        super(bindingComponent, root, 1, (CusImageView) bindings[1]
                , (ShapeText) bindings[7]
                , (TextView) bindings[4]
                , (TagTextView) bindings[5]);
        this.image.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBidTypeView = (ShapeText) bindings[2];
        this.mBidTypeView.setTag(null);
        this.mGoodsNameView = (TextView) bindings[3];
        this.mGoodsNameView.setTag(null);
        this.mDetailButton = (ShapeText) bindings[6];
        this.mDetailButton.setTag(null);
        this.shapeText.setTag(null);
        this.label.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 0x8 matches all three masks in executeBindings (0xa, 0xd,
            // 0xc), so one pass refreshes everything.
            mDirtyFlags = 0x8L;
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
        // 12 and 28 are the same ids passed to notifyPropertyChanged for goods and contact. Any
        // other id returns false, meaning the variable was not taken.
        if (12 == variableId) {
            setGoods((ChatGoods) variable);
        }
        else if (28 == variableId) {
            setContact((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable ChatGoods Goods) {
        this.goods = Goods;
        synchronized(this) {
            // 0x2 matches only mask 0xa, so new goods refresh the image and text views but not
            // panel visibility or the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable ChatViewModel Contact) {
        this.contact = Contact;
        synchronized(this) {
            // 0x4 matches masks 0xd and 0xc, so the panel-visibility field is re-read and
            // re-registered and both listeners are reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the panel-visibility ObservableField registered in
                // executeBindings through updateRegistration(0, ...).
                return onBargainableChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onBargainableChanged(ObservableField<Boolean> Bargainable, int fieldId) {
        // Only fieldId 0 sets 0x1. Returning true reports the change as handled, and that bit
        // later re-reads visibility alone.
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during binding
            // sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goodsProdType = 0;
        Boolean panelVisibleGet = null;
        boolean bargainable = false;
        String goodsImg = null;
        boolean panelVisible = false;
        String tagPriceStr = null;
        String goodsBidTypeStr = null;
        boolean goodsProdType2 = false;
        ObservableField<Boolean> contactPanelVisible = null;
        View.OnClickListener goodsClickListener = null;
        String goodsName = null;
        ChatGoods goods = this.goods;
        View.OnClickListener hidePanelClickListener = null;
        ChatViewModel contact = this.contact;

        if ((dirtyFlags & 0xaL) != 0) {
                // With null goods every value keeps its default: null strings and image, false for
                // bargainable, and prodType 0.
                if (goods != null) {
                    goodsBidTypeStr = goods.getBidTypeStr();
                    goodsImg = goods.getGoodsImg();
                    goodsProdType = goods.getProdType();
                    bargainable = goods.isBargainable();
                    tagPriceStr = goods.getTagPriceStr();
                    goodsName = goods.getGoodsName();
                }

            // The label is driven by prodType 2 only; for example, prodType 1 or a null goods
            // gives false.
            goodsProdType2 = (goodsProdType) == (2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (contact != null) {
                    contactPanelVisible = contact.getPanelVisible();
                }
                // Runs on contact, field or full-refresh changes, so a new ViewModel's field
                // replaces the previously observed one.
                updateRegistration(0, contactPanelVisible);

                if (contactPanelVisible != null) {
                    panelVisibleGet = contactPanelVisible.get();
                }

            // safeUnbox turns a null Boolean into false, so a missing contact or unset field
            // yields false.
            panelVisible = ViewDataBinding.safeUnbox(panelVisibleGet);

            // Listeners are read only when the contact changed or on a full refresh, because a
            // visibility change alone (0x1) does not affect them.
            if ((dirtyFlags & 0xcL) != 0) {
                        if (contact != null) {
                            hidePanelClickListener = contact.getHidePanelClickListener();
                            goodsClickListener = contact.getGoodsClickListener();
                        }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setImageUrl(this.image, goodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.mBidTypeView, goodsBidTypeStr);
            TextViewBindingAdapter.setText(this.mGoodsNameView, goodsName);
            BindingAdapters.setVisGone(this.shapeText, bargainable);
            BindingAdapters.setVisGone(this.label, goodsProdType2);
            BindingAdapters.setText(this.tagText, tagPriceStr);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisGone(this.mRootLayout, panelVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The detail button gets the hide-panel listener, while shapeText gets the goods
            // listener.
            this.mDetailButton.setOnClickListener(hidePanelClickListener);
            this.shapeText.setOnClickListener(goodsClickListener);
        }
    }
}
