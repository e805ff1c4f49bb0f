/*
 * Binds one auction goods entry onto a list row. setGoods stores the bean and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings later takes and clears
 * the flags under the object lock, reads the bean once, builds the prefixed labels and visibility
 * flags, and pushes them to the views. mapBindings locates the views once, by their tags for slots
 * 0–7 or by resource id for slots 8 and 9.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;

public class AuctionGoodsItemBinding extends AuctionGoodsItemBindingBase {
  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the two views without binding tags to array slots 8 and 9 so mapBindings can find them by
   * id; the array size of 10 passed below must cover these slots.
   */
  @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    sViewsWithIds.put(R.id.bg_img, 8);
    sViewsWithIds.put(R.id.content_frame, 9);
  }
  /**
   * Starts with every bit set, so a new instance reports pending bindings until the first
   * executeBindings clears it; bit 0x1 means the goods changed and 0x2 means a full invalidation.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final TextView ageText;
  @NonNull
  public final TextView goodsNoText;
  @NonNull
  public final TextView abortBadge;
  @NonNull
  public final TextView priceStatusText;

  public AuctionGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public AuctionGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (CusImageView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        );
    // Each view's tag is cleared after mapping because mapBindings located the view through that
    // tag; setRootTag then attaches this binding to the root.
    this.priceLayout.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.ageText = (TextView) bindings[2];
    this.ageText.setTag(null);
    this.goodsNoText = (TextView) bindings[3];
    this.goodsNoText.setTag(null);
    this.abortBadge = (TextView) bindings[4];
    this.abortBadge.setTag(null);
    this.priceStatusText = (TextView) bindings[6];
    this.priceStatusText.setTag(null);
    this.goodsNameText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them in, so a goods change that is not yet bound is
        // folded into this full rebind; both bits fall inside the 0x3 mask that executeBindings
        // tests.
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
    // Only variable id 12 is handled; any other id returns false, so the caller can tell it was
    // not applied here.
    if (12 == variableId) {
      setGoods((AuctionGroupGoodsListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGoods(@Nullable AuctionGroupGoodsListBean Goods) {
    this.goods = Goods;
    synchronized(this) {
      // The field is written before the flag is set, so a rebind that sees bit 0x1 reads the new
      // bean.
      mDirtyFlags |= 0x1L;
    }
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
    // Snapshots and clears the flags under the lock, so a setGoods that arrives during binding
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AuctionGroupGoodsListBean goods = this.goods;
    java.lang.String goodsTaggedPriceStr = null;
    java.lang.String goodsPriceStatusLabel = null;
    java.lang.String goodsGoodsAge = null;
    java.lang.String goodsGoodsNo = null;
    java.lang.String goodsGoodsName = null;
    boolean goodsAuctionAbort = false;
    boolean goodsGoodsAgeIsEmpty = true;
    java.lang.String ageTextValue = null;
    java.lang.String goodsNoTextValue = null;
    java.lang.String priceStatusTextValue = null;
    boolean ageTextVisible = false;
    boolean priceLayoutVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every string stays null and the abort flag stays false. The price
            // layout is then passed true, the badge and age text are passed false, and the
            // prefixed labels end in the text "null" from string concatenation.
            if (goods != null) {
                // read goods.goodsAge
                goodsGoodsAge = goods.getGoodsAge();
                // read goods.auctionAbort
                goodsAuctionAbort = goods.isAuctionAbort();
                // read goods.taggedPriceStr
                goodsTaggedPriceStr = goods.getTaggedPriceStr();
                // read goods.priceStatusLabel
                goodsPriceStatusLabel = goods.getPriceStatusLabel();
                goodsGoodsName = goods.getGoodsName();
                goodsGoodsNo = goods.getGoodsNo();
            }
            // read goods.goodsAge.isEmpty()
            if (goodsGoodsAge != null) {
                goodsGoodsAgeIsEmpty = goodsGoodsAge.isEmpty();
            }
            // Concatenation runs even when the value is null and produces the fixed prefix
            // followed by "null"; the text is set even when the view is hidden.
            ageTextValue = "断代：" + goodsGoodsAge;
            priceStatusTextValue = goodsPriceStatusLabel + "：";
            goodsNoTextValue = "编号：" + goodsGoodsNo;
            ageTextVisible = !goodsGoodsAgeIsEmpty;
            // The price layout and the abort badge are driven by the same flag in opposite senses,
            // so exactly one of them is passed true.
            priceLayoutVisible = !goodsAuctionAbort;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setVisGone(this.priceLayout, priceLayoutVisible);
            BindingAdapters.setVisGone(this.ageText, ageTextVisible);
            TextViewBindingAdapter.setText(this.ageText, ageTextValue);
            TextViewBindingAdapter.setText(this.goodsNoText, goodsNoTextValue);
        BindingAdapters.setVisGone(this.abortBadge, goodsAuctionAbort);
            TextViewBindingAdapter.setText(this.priceStatusText, priceStatusTextValue);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsGoodsName);
            TextViewBindingAdapter.setText(this.priceText, goodsTaggedPriceStr);
    }
  }
}
