/*
 * Binds one GiftBean to a gift list item and redraws only the views whose inputs changed. setGift,
 * onGiftChange and invalidateAll each set bits in mDirtyFlags, then ask for a rebind.
 * executeBindings takes those bits and applies masks to decide what to update. Bit 0x1 means a new
 * gift object, 0x2 is set by field id 19, 0x4 by field id 5, and 0x8 by invalidateAll. Every mask
 * includes 0x1 and 0x8, so a new gift or a full invalidate refreshes every view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.live.GiftBean;

public class GiftItemBinding extends ListLiveGiftBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ck_frame, 7);
        sViewsWithIds.put(R.id.bn_give_more, 8);
        sViewsWithIds.put(R.id.v_anim, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.ImageView giftImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView scoreLabel;
    @NonNull
    public final android.widget.TextView scoreText;

    public GiftItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, so indices 0 to 9 are the only valid positions for the casts in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GiftItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only one observable is registered: the gift, at local
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.vItem.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[6];
        this.countText.setTag(null);
        this.giftImage = (android.widget.ImageView) bindings[1];
        this.giftImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.scoreLabel = (android.widget.TextView) bindings[5];
        this.scoreLabel.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[3];
        this.scoreText.setTag(null);
        setRootTag(root);
        // This schedules the first bind right after construction, so the views are filled before
        // any gift is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 replaces the all-ones starting value. Since 0x8 is in every mask
                // used by executeBindings, all views get rebound.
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
        // Only variable id 12 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (12 == variableId) {
            setGift((GiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable GiftBean Gift) {
        // Registering the gift at local id 0 routes its property-change callbacks through
        // onFieldChange into onGiftChange.
        updateRegistration(0, Gift);
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGiftChange((GiftBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole gift dirty (0x1), 19 marks bit 0x2 and 5 marks bit 0x4. Any other
     * field id returns false and causes no rebind.
     */
    public final boolean onGiftChange(GiftBean Gift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftScoreGetTotalScoreScore_countScore = null;
        java.lang.String giftCountStr = null;
        com.zentarex.yj.common.bean.live.GiftBean gift = mGift;
        java.lang.String giftName = null;
        boolean giftSelectedNot = false;
        boolean giftSelected = false;
        java.lang.String giftImg = null;
        int giftScoreCount = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1, 0x4 and 0x8, so countStr is reread only for a new gift, field id 5,
            // or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (gift != null) {
                        // read gift.countStr
                        giftCountStr = gift.getCountStr();
                    }
            }
            // Mask 0xb is 0x1, 0x2 and 0x8, so the selected state is reread on field id 19 but not
            // on field id 5.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (gift != null) {
                        // read gift.selected
                        giftSelected = gift.isSelected();
                    }


                    // read !gift.selected
                    giftSelectedNot = !giftSelected;
            }
            // With a null gift, the score count stays 0, so the score text becomes "0积分" and the
            // name and image become null. For example, a score_count of 50 gives "50积分".
            if ((dirtyFlags & 0x9L) != 0) {

                    if (gift != null) {
                        // read gift.score_count
                        giftScoreCount = gift.score_count;
                        // read gift.name
                        giftName = gift.name;
                        // read gift.img
                        giftImg = gift.img;
                    }


                    // read (gift.score_count) + ("积分")
                    giftScoreGetTotalScoreScore_countScore = (giftScoreCount) + ("积分");
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // vItem receives the selected flag and nameText receives its negation, so the two
            // always get opposite values.
            BindingAdapters.setVisInv(this.vItem, giftSelected);
            BindingAdapters.setVisInv(this.nameText, giftSelectedNot);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setImageUrl(this.giftImage, giftImg, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, giftName);
            // scoreLabel and scoreText receive the identical string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreLabel, giftScoreGetTotalScoreScore_countScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, giftScoreGetTotalScoreScore_countScore);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, giftCountStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
