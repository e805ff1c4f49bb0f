/*
 * Abstract data-binding class that holds a layout's image view and two text views as final fields,
 * plus a bindable RepaymentDetailViewModel that can be replaced later. The constructor passes the
 * binding component, root view and local field count on to ViewDataBinding before it stores the
 * three views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @Bindable
  public com.zentarex.yj.finance.RepaymentDetailViewModel viewModel;

  public FinanceItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
