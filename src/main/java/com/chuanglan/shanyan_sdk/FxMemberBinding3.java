/*
 * Abstract binding base that holds three non-null views handed in by a subclass and a bindable
 * member bean; it sets no view content itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.fenxiao.FxMemberBean;

public abstract class FxMemberBinding3 extends ViewDataBinding {

  @NonNull
  public final View firstView;
  
  @NonNull
  public final View secondView;
  
  @NonNull
  public final View thirdView;
  
  /**
   * Starts null; no code here reads or assigns it.
   */
  @Bindable
  public FxMemberBean member;

  public FxMemberBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView, View thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
}
