/*
 * Fills two gift slots of one row. Construction maps 11 views from the layout, passes the two slot
 * containers to the base class and schedules a full rebind. setItem and setItem2 each store their
 * gift, set their own dirty bit, notify the property id and request a rebind. executeBindings then
 * takes the flags and redraws only the slot whose gift changed, or both slots after invalidateAll.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.live.ReceivedGiftBean;

/**
 * Binds list_shown_gift: two received gifts side by side, item (12) in the first slot and item2 (13) in the second,
 * each showing the sender avatar and name, the gift name and picture, and the count.
 */
public class ListShownGiftBindingImpl extends ListShownGiftBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CusImageView firstAvatar;
    @NonNull
    public final TextView firstNameText;
    @NonNull
    public final ImageView firstGiftImage;
    @NonNull
    public final TextView firstCountText;
    @NonNull
    public final CusImageView secondAvatar;
    @NonNull
    public final TextView secondNameText;
    @NonNull
    public final ImageView secondGiftImage;
    @NonNull
    public final TextView secondCountText;
    // flags: 0x1L mItem, 0x2L mItem2, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListShownGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 to 5 are the first slot's container, avatar, name, gift picture
        // and count, and 6 to 10 are the same for the second slot; the count 11 must cover those
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ListShownGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Elements 1 and 6 are the two slot containers and become firstGift and secondGift in the
        // base class.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstAvatar = (CusImageView) bindings[2];
        this.firstAvatar.setTag(null);
        this.firstNameText = (TextView) bindings[3];
        this.firstNameText.setTag(null);
        this.firstGiftImage = (ImageView) bindings[4];
        this.firstGiftImage.setTag(null);
        this.firstCountText = (TextView) bindings[5];
        this.firstCountText.setTag(null);
        this.secondAvatar = (CusImageView) bindings[7];
        this.secondAvatar.setTag(null);
        this.secondNameText = (TextView) bindings[8];
        this.secondNameText.setTag(null);
        this.secondGiftImage = (ImageView) bindings[9];
        this.secondGiftImage.setTag(null);
        this.secondCountText = (TextView) bindings[10];
        this.secondCountText.setTag(null);
        this.firstGift.setTag(null);
        this.secondGift.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; it lies in both masks that executeBindings tests, so
            // both slots are redrawn.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 12 and 13 are compared as literals; a value of the wrong type throws
        // ClassCastException in the cast, and any other id returns false without changing
        // anything.
        if (12 == variableId) {
            setItem((ReceivedGiftBean) variable);
        }
        else if (13 == variableId) {
            setItem2((ReceivedGiftBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ReceivedGiftBean value) {
        this.mItem = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setItem2(@Nullable ReceivedGiftBean value) {
        this.mItem2 = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running meanwhile sets
            // its bit for the next pass instead of having it lost.
            mDirtyFlags = 0;
        }
        ReceivedGiftBean first = this.mItem;
        ReceivedGiftBean second = this.mItem2;
        // 0x5 is the item bit 0x1 or the full bit 0x4. For example, after setItem2 only 0x2 is
        // set, and 0x2 & 0x5 is 0, so the first slot is left alone and only the block below runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null gift clears the slot: each view gets null instead of keeping its old value.
            BindingAdapters.setImageUrl(this.firstAvatar, first != null ? first.userImg : null, null, null, null);
            // The name line joins the sender name and the gift name with a fixed phrase between
            // them.
            TextViewBindingAdapter.setText(this.firstNameText, first != null ? first.userName + " 送出 " + first.giftName : null);
            BindingAdapters.setImageUrl(this.firstGiftImage, first != null ? first.giftImg : null, null, null, null);
            // The count is shown with an x prefix, e.g. a count of 3 gives "x3".
            TextViewBindingAdapter.setText(this.firstCountText, first != null ? "x" + first.count : null);
        }
        // 0x6 is the item2 bit 0x2 or the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setImageUrl(this.secondAvatar, second != null ? second.userImg : null, null, null, null);
            TextViewBindingAdapter.setText(this.secondNameText, second != null ? second.userName + " 送出 " + second.giftName : null);
            BindingAdapters.setImageUrl(this.secondGiftImage, second != null ? second.giftImg : null, null, null, null);
            TextViewBindingAdapter.setText(this.secondCountText, second != null ? "x" + second.count : null);
        }
    }
}
