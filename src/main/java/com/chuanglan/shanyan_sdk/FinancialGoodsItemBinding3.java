/*
 * Binds one financial goods list row. The constructor pulls ten views out of the inflated layout,
 * setGoodsInfo stores the goods object and marks it dirty, and executeBindings later copies its
 * fields into those views. dirtyFlags is state shared between the setters and the binding pass,
 * guarded by synchronized(this). Bit 0x1 means the goods changed and bit 0x2 means everything must
 * be rebound. requestRebind only schedules the work, so the views change when the framework runs
 * executeBindings, not inside the setter.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;

public class FinancialGoodsItemBinding3 extends FinancialGoodsItemBinding2 {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final android.util.SparseIntArray sparseIntArray;

  static {
    includedLayouts = null;
    sparseIntArray = null;
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final ShapeText totalPriceText;

  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final android.widget.TextView onGoingText;

  @NonNull
  public final android.widget.TextView goodsNameText;

  @NonNull
  public final TagTextView profitRateTag;

  @NonNull
  public final android.widget.LinearLayout portionLayout;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView salesText;

  /**
   * Starts at -1, which sets every bit, until the constructor's invalidateAll narrows it to 0x2;
   * any nonzero value means a bind is pending.
   */
  public long dirtyFlags = -1L;

  public FinancialGoodsItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root and fills a 10-slot array indexed by the layout's binding tags;
      // there are no includes and no id-only views, so both static tables stay null.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sparseIntArray));
  }
  /**
   * Slot 0 is the root, slot 1 is the image passed up to the base class, and slots 2 to 9 are the
   * remaining views. setTag(null) clears each binding tag once the view is found, and
   * invalidateAll at the end forces the first full bind.
   */
  public FinancialGoodsItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (CusImageView) bindings[1]
              );
    this.image.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.totalPriceText = (ShapeText) bindings[2];
    this.totalPriceText.setTag(null);
    this.durationText = (android.widget.TextView) bindings[3];
    this.durationText.setTag(null);
    this.onGoingText = (android.widget.TextView) bindings[4];
    this.onGoingText.setTag(null);
    this.goodsNameText = (android.widget.TextView) bindings[5];
    this.goodsNameText.setTag(null);
    this.profitRateTag = (TagTextView) bindings[6];
    this.profitRateTag.setTag(null);
    this.portionLayout = (android.widget.LinearLayout) bindings[7];
    this.portionLayout.setTag(null);
    this.priceText = (android.widget.TextView) bindings[8];
    this.priceText.setTag(null);
    this.salesText = (android.widget.TextView) bindings[9];
    this.salesText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, because 0x2 alone already satisfies the 0x3 mask that
    // executeBindings tests.
    synchronized(this) {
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
        // Only variable id 12, the goods, is handled, and any other id returns false; a non-null
        // argument of another type throws ClassCastException at the cast.
        if (12 == variableId) {
            setGoodsInfo((com.zentarex.yj.common.bean.financial.FinancialGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsInfo(@Nullable com.zentarex.yj.common.bean.financial.FinancialGoodsInfo goodsInfo) {
        // Stores the value before setting the flag, so the bind that the flag triggers reads the
        // new goods.
        this.mGoods = goodsInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since localFieldCount is 0, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String goodsTotalPrice = null;
        boolean goodsIsEnd = false;
        java.lang.String formattedTotalPrice = null;
        java.lang.String durationTextGoodsTimeFormatted = null;
        com.zentarex.yj.common.bean.financial.FinancialGoodsInfo goodsInfo = this.mGoods;
        java.lang.String priceFormat = null;
        java.lang.String goodsPriceStr = null;
        java.lang.String salesCount = null;
        boolean goodsEnable = false;
        java.lang.String imageGoodsMainImage = null;
        java.lang.String goodsTimeDurationFormat = null;
        java.lang.String goodsProfitRate = null;
        int goodsSalesCount = 0;
        java.lang.String goodsTitleName = null;

        // Runs for a goods change or a full invalidate. With null goods the locals keep their
        // defaults, yet the concatenations still run and sales becomes "0"; the total price ends
        // as the fixed prefix, totalPriceStr, then the fixed suffix.
        if ((dirtyFlags & 0x3L) != 0) {
                if (goodsInfo != null) {
                    // read goods.totalPriceStr
                    goodsTotalPrice = goodsInfo.getTotalPriceStr();
                    // read goods.onGoing
                    goodsIsEnd = goodsInfo.isOnGoing();
                    // read goods.priceStr
                    goodsPriceStr = goodsInfo.getPriceStr();
                    // read goods.goodsImg
                    imageGoodsMainImage = goodsInfo.getGoodsImg();
                    // read goods.multiplePortion
                    goodsEnable = goodsInfo.getMultiplePortion();
                    // read goods.profitRateStr
                    goodsProfitRate = goodsInfo.getProfitRateStr();
                    // read goods.durationTime
                    goodsTimeDurationFormat = goodsInfo.getDurationTime();
                    // read goods.sales
                    goodsSalesCount = goodsInfo.getSales();
                    // read goods.goodsName
                    goodsTitleName = goodsInfo.getGoodsName();
                }
                // read ("总额：") + (goods.totalPriceStr)
                formattedTotalPrice = ("总额：") + (goodsTotalPrice);
                // read (goods.priceStr) + ("元起购")
                priceFormat = (goodsPriceStr) + ("元起购");
                // read ("认购时间：") + (goods.durationTime)
                durationTextGoodsTimeFormatted = ("认购时间：") + (goodsTimeDurationFormat);
                // read ("") + (goods.sales)
                salesCount = ("") + (goodsSalesCount);

                // read formattedTotalPrice + ("元")
                goodsTotalPrice = formattedTotalPrice + ("元");

        }
        // Uses the same mask as the read block, so views are written only when the values above
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.image, imageGoodsMainImage, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, goodsTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationTextGoodsTimeFormatted);
            // onGoingText visibility is driven by isOnGoing through setVisGone, and portionLayout
            // by multiplePortion through setVisInv.
            BindingAdapters.setVisGone(this.onGoingText, goodsIsEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsTitleName);
            BindingAdapters.setText(this.profitRateTag, goodsProfitRate);
            BindingAdapters.setVisInv(this.portionLayout, goodsEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesText, salesCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
