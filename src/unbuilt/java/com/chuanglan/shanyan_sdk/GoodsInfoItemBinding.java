/*
 * Binds one goods-info item layout to a single GoodsInfo object, showing its name, a prefixed lot
 * number and a price string. There are no observable fields; only setGoodsInfo or invalidateAll
 * set dirty bits. executeBindings takes and clears those bits under the object lock and rewrites
 * all three views together.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;

public class GoodsInfoItemBinding extends GoodsInfoBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views without binding expressions are found by id and placed in slots 4 to 7 for
        // the base-class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_img, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.price_frame, 6);
        sViewsWithIds.put(R.id.tv_dealPrice_price, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TagTextView priceTagView;

    public GoodsInfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the array for slots 0 to 7: 0 to 3 are bound here, 4 to 7 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public GoodsInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots are declared, matching the onFieldChange below that never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.numberView = (TextView) bindings[2];
        this.numberView.setTag(null);
        this.priceTagView = (TagTextView) bindings[3];
        this.priceTagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the invalidate-all bit and is included in the 0x3 masks, so every view is rewritten
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 12 is accepted; other ids return false. A value of another type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setGoodsInfo((com.zentarex.yj.common.bean.porcelain.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which is in both 0x3 masks, so a new object, even null, rewrites all views.
     */
    public void setGoodsInfo(@Nullable com.zentarex.yj.common.bean.porcelain.GoodsInfo GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable field is ever registered, so there is nothing to mark dirty.
     */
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
        com.zentarex.yj.common.bean.porcelain.GoodsInfo goodsInfo = mGoodsInfo;
        java.lang.String goodsInfoLotNumber = null;
        java.lang.String goodsInfoGoodsName = null;
        java.lang.StringBuilder lotNumberText = null;
        java.lang.String goodsInfoPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null goodsInfo leaves name, price and lot number null, so those views receive
                // null text.
                if (goodsInfo != null) {
                    // read goodsInfo.lotNumber
                    goodsInfoLotNumber = goodsInfo.getLotNumber();
                    // read goodsInfo.priceStr
                    goodsInfoPriceStr = goodsInfo.getPriceStr();
                    // read goodsInfo.goodsName
                    goodsInfoGoodsName = goodsInfo.getGoodsName();
                }

                    // read ("编号：" + goodsInfo.lotNumber)
                    lotNumberText = new java.lang.StringBuilder();
                    // StringBuilder appends "null" for a null lot number, so the label then shows
                    // the prefix followed by null rather than an empty value.
                    lotNumberText.append("编号：").append(goodsInfoLotNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsInfoGoodsName);
            // lotNumberText is non-null here because it is built under the same 0x3 condition that
            // guards this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, lotNumberText.toString());
            BindingAdapters.setText(this.priceTagView, goodsInfoPriceStr);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
