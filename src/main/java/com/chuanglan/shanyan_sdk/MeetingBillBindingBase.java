package com.chuanglan.shanyan_sdk;

import android.view.View;
import com.zentarex.yj.common.bean.auction.MeetingBill;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MeetingBillBindingBase extends ViewDataBinding {
  @NonNull
  public final View divider;
  @Bindable
  public MeetingBill bill;

  public MeetingBillBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }
}
