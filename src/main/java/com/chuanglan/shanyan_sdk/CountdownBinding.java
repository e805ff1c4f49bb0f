/*
 * Data-binding class exposing views from its layout as final fields: an image view, a title
 * TextView, a LinearLayout container and a TimerText. It also holds three stubs and a bindable
 * FinancialMortgageViewModel. The constructor passes the binding component, root and local field
 * count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TimerText;
import com.zentarex.yj.finance.FinancialMortgageViewModel;

public abstract class CountdownBinding extends ViewDataBinding {

  @NonNull
  public final CusImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TimerText timer;

  /**
   * ViewStubProxy wraps a stub whose view exists only after inflation, so check it is inflated
   * before using its view.
   */
  @NonNull
  public final ViewStubProxy topStub;

  @NonNull
  public final ViewStubProxy bottomStub;

  @NonNull
  public final ViewStubProxy emptyStub;

  @Bindable
  public FinancialMortgageViewModel viewModel;

  public CountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusImageView imageView, TextView titleText, LinearLayout container, TimerText timer,
      ViewStubProxy topStub, ViewStubProxy bottomStub, ViewStubProxy emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.container = container;
    this.timer = timer;
    this.topStub = topStub;
    this.bottomStub = bottomStub;
    this.emptyStub = emptyStub;
  }
}
