/*
 * Binds an OrderListBean to the goods image and the check mark of one order row. setItem registers
 * the bean as observable local field 0, so when it reports selected or _all, onFieldChange sets
 * bit 0x1 and a rebind follows. executeBindings then reads the goods image URL and the selected
 * flag and applies both. The title, tag and price text views are only mapped and untagged here,
 * not filled. Bit 0x2 is the full-invalidate bit, and the 0x3 mask makes either bit refresh both
 * views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

/**
 * Binding of list_batch_order, one order of the batch shipping list: the buyer header (user_frame, its
 * name titleText), the goods picture and name, the price tag and the selectable content area; the
 * picture and the selected mark come from the OrderListBean item, which the binding watches (local
 * field 0) so that a pick shows at once.
 */
public class ListBatchOrderBindingImpl extends com.zentarex.yj.databinding.ListBatchOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids get fixed slots in the nine-slot binding array: user_frame 4,
        // content_frame 5 and divider 8; the other slots are filled from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.user_frame, 4);
        sViewsWithIds.put(R.id.content_frame, 5);
        sViewsWithIds.put(R.id.divider, 8);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.norvonor.widget.CusImageView ivGoods;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.view.View divider;
    // variables
    @Nullable
    public com.zentarex.yj.common.bean.OrderListBean item;

    public long mDirtyFlags = -1L;

    public ListBatchOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the highest index used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ListBatchOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, here only the item at index 0; slots 1 to
        // 5 go to the superclass's final fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tagText.setTag(null);
        this.priceText.setTag(null);
        this.ivGoods = (com.norvonor.widget.CusImageView) bindings[6];
        this.ivGoods.setTag(null);
        this.ivCheck = (android.widget.ImageView) bindings[7];
        this.ivCheck.setTag(null);
        this.divider = (android.view.View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing is harmless: 0x2 alone already passes the 0x3 test, so
            // both views are bound.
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
            setItem((com.zentarex.yj.common.bean.OrderListBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.OrderListBean item) {
        // updateRegistration unhooks the listener from the previous bean and hooks it to the new
        // one, so a reused row stops reacting to the old order's selection.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item's selected flag (or the whole item) changed: bind the mark again.
        if (localFieldId == 0 && (fieldId == com.zentarex.yj.BR._all || fieldId == com.zentarex.yj.BR.selected)) {
            // Only the flag is raised here; returning true makes the framework schedule the rebind
            // that applies it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.common.bean.OrderListBean item = this.item;
        String itemGoodsImg = null;
        boolean itemSelected = false;
        // Both views are refreshed together whatever bit was set, so a selection change (0x1) also
        // passes the image URL to setImageUrl again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // With a null item the URL stays null and the mark falls back to false, i.e. not
                // activated.
                itemGoodsImg = item.getGoodsImg();
                itemSelected = item.isSelected();
            }
            BindingAdapters.setImageUrl(this.ivGoods, itemGoodsImg, null, null, null);
            // Selection shows through the check view's activated state, not through a change of
            // its image here.
            BindingAdapters.setActivated(this.ivCheck, itemSelected);
        }
    }
}
