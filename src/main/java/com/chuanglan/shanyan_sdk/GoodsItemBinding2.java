/*
 * Binds one goods entry to a row layout. setGoodsInfo or setVariable stores the entry, sets a
 * dirty bit and requests a rebind, and executeBindings then writes the name, price,
 * company-and-date text and image string into the child views. The setters and the bind pass share
 * the dirty word mDirtyFlags and read or write it only under the object's lock. The constructor
 * must run mapBindings first, because the array it returns supplies every view by slot.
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
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.porcelain.GoodsInfo;

public class GoodsItemBinding2 extends GoodsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView compAndDateView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TagTextView priceView;

    // values flags
    public long mDirtyFlags = -1L;
    public GoodsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects 5 view slots; with no includes and no id map, every slot must carry
        // a binding tag in the layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    public GoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base class, and 0 observable fields are declared, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (CusImageView) bindings[1]
        );
        this.compAndDateView = (TextView) bindings[4];
        // Each setTag(null) clears the binding marker once the view is captured; slots 0 to 4 are
        // root, image, name, price and company-and-date.
        this.compAndDateView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TagTextView) bindings[3];
        this.priceView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first bind pass writes all views even if no
        // entry is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The word is replaced rather than ORed. 0x2 is the full-rebind bit, and the 0x3
                // mask in executeBindings then rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word counts as pending, whether it comes from a set entry or a pending
            // full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (12 == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsInfo(@Nullable GoodsInfo goodsInfo) {
        // The entry is not registered for change events, so later edits inside the same object
        // appear only after another set or invalidateAll.
        this.goodsInfo = goodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 12, then requests the rebind that consumes bit 0x1.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The word is copied and cleared in one locked step, so a set made during this pass raises
        // new bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsInfoGetCompAndDate = null;
        String goodsInfoGetPriceStr = null;
        String goodsInfoGetImages = null;
        String goodsInfoGetGoodsName = null;
        GoodsInfo goodsInfo = this.goodsInfo;

        // Both bits lead to the same work. After setGoodsInfo the word is 0x1 and after
        // invalidateAll it is 0x2, and either one ANDed with 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entry the four locals stay null, so the views receive null text and
                // a null image string.
                if (goodsInfo != null) {
                    // read goodsInfo.getCompAndDate()
                    goodsInfoGetCompAndDate = goodsInfo.getCompAndDate();
                    // read goodsInfo.getPriceStr()
                    goodsInfoGetPriceStr = goodsInfo.getPriceStr();
                    // read goodsInfo.getImages()
                    goodsInfoGetImages = goodsInfo.getImages();
                    // read goodsInfo.getGoodsName()
                    goodsInfoGetGoodsName = goodsInfo.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.compAndDateView, goodsInfoGetCompAndDate);
            // Price goes to the TagTextView through BindingAdapters.setText. The image string goes
            // to setImageUrl with three null trailing arguments.
            BindingAdapters.setText(this.priceView, goodsInfoGetPriceStr);
            TextViewBindingAdapter.setText(this.nameView, goodsInfoGetGoodsName);
            BindingAdapters.setImageUrl(this.imageView, goodsInfoGetImages, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
