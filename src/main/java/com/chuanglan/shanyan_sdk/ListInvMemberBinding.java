package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of list_inv_member (FxMemberFragment): the bottom a, the divider b, the frame c,
 * the head image d, the top e and the FxMemberBean variable f.
 */
public abstract class ListInvMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;
  @NonNull
  public final android.view.View b;
  @NonNull
  public final android.widget.FrameLayout c;
  @NonNull
  public final com.norvonor.widget.CusImageView d;
  @NonNull
  public final android.view.View e;
  @Bindable
  public com.zentarex.yj.common.bean.fenxiao.FxMemberBean f;

  public ListInvMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View a, android.view.View b, android.widget.FrameLayout c, com.norvonor.widget.CusImageView d, android.view.View e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  public abstract void a(@Nullable com.zentarex.yj.common.bean.fenxiao.FxMemberBean member);
}
