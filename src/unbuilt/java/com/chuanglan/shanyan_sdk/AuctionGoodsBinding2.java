/*
 * Binds one SharedGoods item to a goods row. The constructors resolve 11 views through
 * mapBindings, pass eight to SharedGoodsItemBinding and keep the root, a status text and a bottom
 * bar here. setGoods, directly or through setVariable, stores the item, sets the 0x1 dirty bit and
 * requests a rebind. executeBindings then takes and clears dirtyFlags under the lock, reads the
 * item's values once, and writes text, the cover image URL and visibility. invalidateAll sets the
 * 0x2 bit, which the constructor relies on for the first full bind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.SharedGoods;

public class AuctionGoodsBinding2 extends SharedGoodsItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES
      = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds
      = new SparseIntArray();
  static {
    // Views with an id but no binding expression get fixed slots 8 to 10, matching the casts in
    // the constructor.
    sViewsWithIds.put(R.id.progress, 8);
    sViewsWithIds.put(R.id.bn_share2, 9);
    sViewsWithIds.put(R.id.bn_pay, 10);
  }

  // views
    @NonNull
    public final ConstraintLayout goodsRoot;

    @NonNull
    public final TextView statusText3;

    @NonNull
    public final LinearLayout bottomBar;

  public AuctionGoodsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the length of the bindings array, slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
  }

  public AuctionGoodsBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the slot mapBindings assigned to that view, or the cast fails or binds
    // the wrong view; 0 means no observable local fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (com.norvonor.widget.ShapeText) bindings[9]
        , (com.norvonor.widget.CusImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.bnDecorate.setTag(null);
    this.coverImage.setTag(null);
    // Slot 0 is the root layout, declared in this class rather than in the base.
    this.goodsRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.goodsRoot.setTag(null);
    this.statusText3 = (android.widget.TextView) bindings[2];
    this.statusText3.setTag(null);
    this.bottomBar = (android.widget.LinearLayout) bindings[7];
    this.bottomBar.setTag(null);
    this.titleText.setTag(null);
    this.typeText.setTag(null);
    this.winText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the full-rebind bit only; executeBindings reacts to it exactly
        // as it does to the 0x1 bit.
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
    // Only id 12 is handled; any other id returns false.
    if (12 == variableId) {
      setGoods((SharedGoods) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGoods(@Nullable SharedGoods Goods) {
    this.goods = Goods;
    synchronized(this) {
      // ORing keeps a pending 0x2 bit set.
      dirtyFlags |= 0x1L;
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
    // Taking and zeroing the flags under the lock keeps a concurrent setGoods from being lost; it
    // sets a new bit and triggers another rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String goodsStatusStr = null;
    java.lang.String goodsTotalDiscount = null;
    boolean goodsUnPaid = false;
    com.zentarex.yj.common.bean.auction.SharedGoods goods = this.goods;
    boolean noDiscount = false;
    java.lang.String goodsHasDiscount = null;
    java.lang.String goodsGoodsImg = null;
    java.lang.String goodsGoodsName = null;

    // Either bit in 0x3 triggers reading all values, so a single setGoods refreshes the whole row.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item the strings stay null and unPaid stays false.
            if (goods != null) {
                // read goods.statusStr
                goodsStatusStr = goods.getStatusStr();
                // read goods.goodsImg
                goodsGoodsImg = goods.goodsImg;
                // read goods.hasDiscount
                goodsHasDiscount = goods.getHasDiscount();
                // read goods.unPaid
                goodsUnPaid = goods.isUnPaid();
                // read goods.totalDiscount
                goodsTotalDiscount = goods.getTotalDiscount();
                // read goods.goodsName
                goodsGoodsName = goods.goodsName;
            }


            // read !goods.unPaid
            noDiscount = !goodsUnPaid;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // bnDecorate receives !unPaid and bottomBar receives unPaid, so for any item exactly one
        // of the two gets true; a null item leaves unPaid false, so bnDecorate gets true.
        BindingAdapters.setVisGone(this.bnDecorate, noDiscount);
        BindingAdapters.setImageUrl(this.coverImage, goodsGoodsImg, null, null, null);
        TextViewBindingAdapter.setText(this.statusText3, goodsStatusStr);
        BindingAdapters.setVisGone(this.bottomBar, goodsUnPaid);
        TextViewBindingAdapter.setText(this.typeText, goodsHasDiscount);
        TextViewBindingAdapter.setText(this.titleText, goodsGoodsName);
        TextViewBindingAdapter.setText(this.winText, goodsTotalDiscount);
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
      flag mapping end*/
}
