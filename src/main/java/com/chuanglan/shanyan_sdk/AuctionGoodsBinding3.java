/*
 * Binds an AuctionBean's goods image URL, styled goods name and CNY price string onto an image
 * view and two text views under a MaterialToolbar root. The constructor maps six views from the
 * root and then calls invalidateAll, which sets flag 0x2 and requests a rebind. setAuctionBean, or
 * setVariable with id 12, stores the bean, sets flag 0x1 and requests a rebind. executeBindings
 * takes and clears mDirtyFlags under the lock, then reads the bean and writes all three views when
 * either bit is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionBean;

public class AuctionGoodsBinding3 extends AuctionItemBinding14 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression sit at slots 4 and 5 of the bindings
        // array, and the superclass constructor casts those slots.
        sViewsWithIds.put(R.id.bn_send, 4);
        sViewsWithIds.put(R.id.f2, 5);
    }
    // views
    @NonNull
    public final MaterialToolbar mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public AuctionGoodsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the total slot count: indices 0 to 3 hold the bound views and 4 to 5 hold the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AuctionGoodsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norvonor.widget.ShapeText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.norvonor.widget.CusImageView) bindings[1]
            );
        // mapBindings finds these views through their layout tags, and each tag is cleared once
        // its view has been captured.
        this.imageView.setTag(null);
        this.mboundView0 = (MaterialToolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        // This has to run after every field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so only the 0x2 bit is left set; the 0x3 mask in
                // executeBindings covers that bit, so the views are written even when no bean has
                // been set.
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
        // 12 is the only variable id handled here; any other id returns false to tell the caller
        // it was not used.
        if (12 == variableId) {
            setAuctionBean((AuctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuctionBean(@Nullable AuctionBean AuctionBean) {
        this.mAuctionBean = AuctionBean;
        synchronized(this) {
                // After the constructor the flags are 0x2, this call makes them 0x3, and the next
                // executeBindings puts them back to 0.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable fields are tracked and a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset inside one lock, so a setter that runs during binding sets
        // a new bit instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemCnyPriceStr = null;
        com.zentarex.yj.common.bean.AuctionBean auctionBean = mAuctionBean;
        java.lang.CharSequence goodsNameToString = null;
        java.lang.String auctionBeanGetGoodsImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if ((dirtyFlags & 0x3L) != 0) {
                    // With a null bean, all three values stay null, and null is passed to the
                    // image adapter and to both text views.
                    if (auctionBean != null) {
                        // read auctionBean.cnyPriceStr
                        javaLangStringItemCnyPriceStr = auctionBean.getCnyPriceStr();
                        // read auctionBean.goodsImg
                        auctionBeanGetGoodsImg = auctionBean.getGoodsImg();
                        // read auctionBean.styledGoodsName
                        goodsNameToString = auctionBean.getStyledGoodsName();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.imageView, auctionBeanGetGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsNameToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemCnyPriceStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auctionBean
        flag 1 (0x2L): null
    flag mapping end*/
}
