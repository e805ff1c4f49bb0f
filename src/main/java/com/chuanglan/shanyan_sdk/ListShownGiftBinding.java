package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.BR;
import com.zentarex.yj.common.bean.live.ReceivedGiftBean;

/**
 * Base of list_shown_gift: two gift slots (firstGift, secondGift) of the live room's gift flip;
 * bindFirst and bindSecond set the gift shown in each.
 */
public abstract class ListShownGiftBinding extends ViewDataBinding {
  @NonNull
  public final View firstGift;
  @NonNull
  public final View secondGift;
  @Bindable
  public ReceivedGiftBean mItem;
  @Bindable
  public ReceivedGiftBean mItem2;

  public ListShownGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstGift,
      View secondGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGift = firstGift;
    this.secondGift = secondGift;
  }

  public void bindFirst(@Nullable ReceivedGiftBean gift) {
    setVariable(BR.item, gift);
  }

  public void bindSecond(@Nullable ReceivedGiftBean gift) {
    setVariable(BR.item2, gift);
  }
}
