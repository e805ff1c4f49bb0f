/*
 * Abstract holder for a live gift row: the constructor hands the binding component, root and local
 * field count to ViewDataBinding and keeps the four views it is given. The gift sits in mGift,
 * which is marked @Bindable and has no setter here.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.live.GiftBean;

public abstract class ListLiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vItem;
  @NonNull
  public final View bnGiveMore;
  @NonNull
  public final FrameLayout ckFrame;
  @NonNull
  public final View vAnim;
  @Bindable
  public GiftBean mGift;

  public ListLiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout vItem,
      View bnGiveMore, FrameLayout ckFrame, View vAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vItem = vItem;
    this.bnGiveMore = bnGiveMore;
    this.ckFrame = ckFrame;
    this.vAnim = vAnim;
  }
}
