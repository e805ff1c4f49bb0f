/*
 * Binds a chat appraisal card: a goods image, a goods name, an age description, and a click action
 * on the card's shape view. A ChatAppraisal and a ChatGoodsViewModel arrive through their setters
 * or through setVariable. Each setter sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under a lock, then pushes only the values whose bits are set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatAppraisalBinding extends ChatAppraisalBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the appraisal changed, 0x2 means the view model changed, and 0x4 means a full
     * rebind. Starting at -1 sets every bit.
     */
    public long mDirtyFlags = -1L;

    public ChatAppraisalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings locates the 5 views: index 0 is the root ConstraintLayout and indices 1 to 4
        // are the image, the two texts and the shape view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    public ChatAppraisalBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.norvonor.widget.ShapeText) bindings[4]
                , (com.norvonor.widget.CusImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find the views, then ties the binding to the
        // root view and schedules a first full bind.
        this.shapeView.setTag(null);
        this.goodsImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsNameView.setTag(null);
        this.ageWithDescView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it falls inside both masks checked in executeBindings (0x7
                // and 0x5), so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 12 and 28 are the only variables this layout knows. Any other ID returns false so
        // the caller can tell it was not handled.
        if (12 == variableId) {
            setAppraisal((com.zentarex.yj.common.bean.chat.ChatAppraisal) variable);
        }
        else if (28 == variableId) {
            setGoodsViewModel((ChatGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppraisal(@Nullable com.zentarex.yj.common.bean.chat.ChatAppraisal Appraisal) {
        this.appraisal = Appraisal;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // swapping the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setGoodsViewModel(@Nullable ChatGoodsViewModel GoodsViewModel) {
        this.goodsViewModel = GoodsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step; a setter called during
        // the bind then queues a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsNameViewGoodsName = null;
        com.zentarex.yj.common.bean.chat.ChatAppraisal appraisal = this.appraisal;
        com.norvonor.recycler.ClickAction goodsViewModelItemClick = null;
        java.lang.String appraisalGoodsImg = null;
        java.lang.String appraisalAgeWithDesc = null;
        ChatGoodsViewModel goodsViewModel = this.goodsViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x5 means the appraisal changed or a full rebind is pending. After only
                // setGoodsViewModel the flags are 0x2, and 0x2 & 0x5 is 0, so the appraisal
                // getters are skipped.
                if ((dirtyFlags & 0x5L) != 0 && appraisal != null) {
                    // read appraisal.goodsImg
                    appraisalGoodsImg = appraisal.getGoodsImg();
                    // read appraisal.ageWithDesc
                    appraisalAgeWithDesc = appraisal.getAgeWithDesc();
                    // read appraisal.goodsName
                    goodsNameViewGoodsName = appraisal.getGoodsName();
                }


                // Read on any dirty bit because the click binding below needs both values.
                if (goodsViewModel != null) {
                    // read goodsViewModel.itemClick
                    goodsViewModelItemClick = goodsViewModel.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs when either variable changes. A null view model passes a null click action
                // along with the appraisal.
                BindingAdapters.setOnClickItem(this.shapeView, goodsViewModelItemClick, appraisal);
        }
        // The image and texts depend only on the appraisal; a null appraisal pushes null into all
        // three.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImageUrl(this.goodsImage, appraisalGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, goodsNameViewGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageWithDescView, appraisalAgeWithDesc);
        }
    }

}
