package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListDutchCalalogBindingImpl extends ListDutchCalalogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts s = null;

  /**
   * These views are found only by id. The numbers are their slots in the bindings array and must
   * not collide with tagged slots 0 to 9.
   */
  @Nullable
  public static final SparseIntArray t = new SparseIntArray();
  static {
    t.put(com.zentarex.yj.R.id.bg_active, 10);
    t.put(com.zentarex.yj.R.id.seller_frame, 11);
    t.put(com.zentarex.yj.R.id.bn_edit, 12);
    t.put(com.zentarex.yj.R.id.bn_shelve, 13);
    t.put(com.zentarex.yj.R.id.bn_unshelve, 14);
    t.put(com.zentarex.yj.R.id.bn_buy, 15);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout j;
  @NonNull
  public final android.widget.LinearLayout k;
  @NonNull
  public final android.widget.TextView l;
  @NonNull
  public final com.norvonor.widget.TagTextView m;
  @NonNull
  public final android.widget.TextView n;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout o;
  @NonNull
  public final com.norvonor.widget.TagTextView p;
  @NonNull
  public final android.widget.TextView q;

  public ListDutchCalalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 16 slots. Slots 0 to 9 hold views tagged by the layout, and slots 10 to 15 hold
    // the views listed in t.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, s, t));
  }
  public ListDutchCalalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the parent constructor. Each index must match the slot the
    // view occupies in the layout or in t.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.norvonor.widget.CusImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the layout tag that was used to locate this view, leaving the tag free for other
    // uses.
    this.f.setTag(null);
    this.j = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.j.setTag(null);
    this.k = (android.widget.LinearLayout) bindings[2];
    this.k.setTag(null);
    this.l = (android.widget.TextView) bindings[3];
    this.l.setTag(null);
    this.m = (com.norvonor.widget.TagTextView) bindings[5];
    this.m.setTag(null);
    this.n = (android.widget.TextView) bindings[6];
    this.n.setTag(null);
    this.o = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
    this.o.setTag(null);
    this.p = (com.norvonor.widget.TagTextView) bindings[8];
    this.p.setTag(null);
    this.q = (android.widget.TextView) bindings[9];
    this.q.setTag(null);
    this.h.setTag(null);
    setRootTag(root);
    // The first bind happens even while the auction is still null, so every view starts from a
    // known state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces earlier flags. That is harmless, because executeBindings rebinds
        // whenever either bit is set.
        r = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (r != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 12 is the BR id of this binding's variable
    if (12 == variableId) {
      // Any non-null object of another type fails this cast with ClassCastException.
      a((com.zentarex.yj.common.bean.AuctionBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void a(@Nullable com.zentarex.yj.common.bean.AuctionBean Auction) {
    this.i = Auction;
    synchronized(this) {
      // The flag is OR-ed in so a pending invalidate-all bit survives until the next
      // executeBindings.
      r |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (local field count 0), so field changes never request a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A change made during binding then sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = r;
      r = 0;
    }
    java.lang.String iGoodsStatusStr = null;
    com.zentarex.yj.common.bean.AuctionBean i = this.i;
    java.lang.String iDutchPriceType = null;
    java.lang.String iGoodsNo = null;
    boolean iAuctionInBid = false;
    java.lang.String iTagDutchPrice = null;
    boolean iShowUnderLinePrice = false;
    java.lang.String iCNYStartPrice = null;
    java.lang.String iGoodsImg = null;
    java.lang.String iGoodsName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null auction every string stays null and both booleans stay false. The
                // views are bound with those values.
                if (i != null) {
                    // read i.dutchPriceType
                    iDutchPriceType = i.getDutchPriceType();
                    // read i.isAuctionInBid()
                    iAuctionInBid = i.isAuctionInBid();
                    // read i.goodsImg
                    iGoodsImg = i.getGoodsImg();
                    // read i.goodsStatusStr
                    iGoodsStatusStr = i.getGoodsStatusStr();
                    // read i.getTagDutchPrice()
                    iTagDutchPrice = i.getTagDutchPrice();
                    // read i.showUnderLinePrice()
                    iShowUnderLinePrice = i.showUnderLinePrice();
                    // read i.CNYStartPrice
                    iCNYStartPrice = i.getCNYStartPrice();
                    // read i.goodsName
                    iGoodsName = i.getGoodsName();
                    // read i.goodsNo
                    iGoodsNo = i.getGoodsNo();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.f, iGoodsImg, null, null, null);
            BindingAdapters.setVisGone(this.k, iAuctionInBid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.l, iGoodsNo);
            BindingAdapters.setText(this.m, iTagDutchPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.n, iDutchPriceType);
            BindingAdapters.setVisGone(this.o, iShowUnderLinePrice);
            BindingAdapters.setText(this.p, iCNYStartPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.q, iGoodsStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.h, iGoodsName);
    }
  }
  // dirty flag
  public  long r = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): i
      flag 1 (0x2L): null
    flag mapping end*/
}
