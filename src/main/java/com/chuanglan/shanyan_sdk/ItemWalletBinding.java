/*
 * Binds a BillInfo bean to a wallet row of four TextViews and an unread marker under a
 * ConstraintLayout root. mapBindings supplies the views, setItem stores the bean and raises dirty
 * bit 0x1, invalidateAll raises 0x2, and executeBindings recomputes every value from the bean when
 * either bit is set. The text values come partly from a field (bussName) and partly from BillInfo
 * methods, while two boolean methods are passed to setVisGone.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_wallet, one bill of the wallet: business name, time, amount, pay type (shown only when
 * the bill has one) and the unread dot.
 */
public class ItemWalletBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With a null id table the five children are located through their binding tags into
        // indexes 1 to 5.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvPayType;
    @NonNull
    public final android.view.View vUnread;
    // variables
    @Nullable
    public com.zentarex.yj.common.bean.msg.BillInfo item;

    public long mDirtyFlags = -1L;

    public ItemWalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the title, time, amount, pay type and unread views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[3];
        this.tvAmount.setTag(null);
        this.tvPayType = (android.widget.TextView) bindings[4];
        this.tvPayType.setTag(null);
        // vUnread is a plain View, not a TextView; it receives only the isUnRead flag through
        // setVisGone.
        this.vUnread = (android.view.View) bindings[5];
        this.vUnread.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-refresh bit, kept separate from 0x1 so executeBindings can test both with one
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item (id 12) is taken; the presenter and anything else are not this row's.
        if (12 == variableId) {
            // A value that is not a BillInfo throws ClassCastException here instead of returning
            // false.
            setItem((com.zentarex.yj.common.bean.msg.BillInfo) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.msg.BillInfo item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 12 before scheduling the pass, so observers hear of the new bill
        // before its views change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one bill even if setItem
        // runs meanwhile.
        com.zentarex.yj.common.bean.msg.BillInfo item = this.item;
        String itemBussName = null;
        String itemCreateTimeStr = null;
        String itemAbsAmountStr = null;
        String itemPayTypeStr = null;
        // These defaults apply when the item is null: both flags false and all four strings null.
        boolean itemShowPayType = false;
        boolean itemUnRead = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemBussName = item.bussName;
                itemCreateTimeStr = item.getCreateTimeStr();
                itemAbsAmountStr = item.getAbsAmountStr();
                itemPayTypeStr = item.getPayTypeStr();
                itemShowPayType = item.showPayType();
                itemUnRead = item.isUnRead();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBussName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemAbsAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, itemPayTypeStr);
            // tvPayType gets both its text and the showPayType flag; the text is set even when the
            // flag is false.
            BindingAdapters.setVisGone(this.tvPayType, itemShowPayType);
            // With a null item itemUnRead stays false and is passed to setVisGone like any other
            // value.
            BindingAdapters.setVisGone(this.vUnread, itemUnRead);
        }
    }
}
