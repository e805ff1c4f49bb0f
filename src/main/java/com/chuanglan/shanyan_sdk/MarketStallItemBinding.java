/*
 * Binds one market stall row. Seven views come from binding tags and one is found by id.
 * setMarketStall stores a GMarketStall and marks it dirty, and executeBindings then pushes the
 * stall's avatar, seller name, product text, fan text and countdown into the views. dirtyFlags is
 * guarded by synchronized(this) and holds two bits: 0x1 when the stall changes and 0x2 for a full
 * rebind. Only the full rebind also applies the fixed grid divider to the recycler view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;

public class MarketStallItemBinding extends MarketStallItemBindingBase {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final android.util.SparseIntArray sparseIntArray;

  static {
    includedLayouts = null;
    // Maps the bn_detail id to slot 7, so mapBindings finds that view by id rather than by binding
    // tag, which is why the constructor never clears its tag.
    sparseIntArray = new android.util.SparseIntArray();
    sparseIntArray.put(com.zentarex.yj.R.id.bn_detail, 7);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView countdownText;

  public long dirtyFlags = -1L;

  public MarketStallItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // There are 8 slots: slot 0 is the root, slots 1 to 6 are the tagged views and slot 7 is the
      // bn_detail view.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sparseIntArray));
  }
  public MarketStallItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base class receives the bn_detail ShapeText, the avatar, the recycler view and three
      // text views in its constructor order; the root and countdownText (slot 5) are kept in this
      // class instead.
      super(bindingComponent, root, 0
              , (ShapeText) bindings[7]
              , (CusImageView) bindings[1]
              , (RecyclerView) bindings[6]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[4]
              );
    this.avatarImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countdownText = (android.widget.TextView) bindings[5];
    this.countdownText.setTag(null);
    this.recyclerView.setTag(null);
    this.sellerNameText.setTag(null);
    this.prodText.setTag(null);
    this.fansText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone triggers both the stall block and the divider block in executeBindings.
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
        // Only id 12 maps to the stall; any other id returns false and changes nothing.
        if (12 == variableId) {
            setMarketStall((com.zentarex.yj.mall.bean.GMarketStall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarketStall(@Nullable com.zentarex.yj.mall.bean.GMarketStall MarketStall) {
        this.marketStall = MarketStall;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so bits set by a concurrent setter are kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String prodStr = null;
        com.zentarex.yj.mall.bean.GMarketStall stall = this.marketStall;
        java.lang.String fansStr = null;
        java.lang.String sellerHeadImg = null;
        java.lang.String sellerUsername = null;
        java.lang.CharSequence leftTime = null;

        // With a null stall every value stays null, and null is what each adapter below receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (stall != null) {
                    prodStr = stall.getProdStr();
                    fansStr = stall.getFansStr();
                    leftTime = stall.getLeftTime();
                    sellerHeadImg = stall.getSellerHeadImg();
                    sellerUsername = stall.getSellerUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.avatarImage, sellerHeadImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, leftTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerNameText, sellerUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prodText, prodStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, fansStr);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The divider argument is the constant string "4,8,0,0". Since it never changes, it is
            // applied only on a full rebind (0x2) and not on every stall update.
            BindingAdapters.setGridDivider(this.recyclerView, ("4") + (",") + ("8") + (",") + ("0") + (",") + ("0"));
        }
    }
    /* flag mapping
        flag 0 (0x1L): marketStall
        flag 1 (0x2L): null
    flag mapping end*/
}
