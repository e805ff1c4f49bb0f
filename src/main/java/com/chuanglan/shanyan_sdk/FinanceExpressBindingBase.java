/*
 * Declares the views of the send_express block and stores each one passed to the constructor,
 * together with a bindable FinancialMortgageViewModel field. A concrete subclass implements
 * setViewModel and decides how the views follow the view model.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.finance.FinancialMortgageViewModel;

/**
 * Abstract binding of the send_express block of the mortgage detail: the platform's name and
 * phone, the courier number and address rows and their icons.
 */
public abstract class FinanceExpressBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout courierNumberLayout;

  @NonNull
  public final ImageView dizhiIcon;

  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id2;

  @NonNull
  public final TextView idAdderss2;

  @NonNull
  public final RelativeLayout idAddressLayout;

  @NonNull
  public final TextView platformNameText;

  @NonNull
  public final TextView platformPhoneText;

  @NonNull
  public final ImageView ima;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  public FinancialMortgageViewModel mViewModel;

  /**
   * Stores the views in the order the caller passes them; localFieldCount goes to ViewDataBinding,
   * which uses it to track observed fields.
   */
  public FinanceExpressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout courierNumberLayout, ImageView dizhiIcon, TextView id1, TextView id2,
      TextView idAdderss2, RelativeLayout idAddressLayout, TextView platformNameText,
      TextView platformPhoneText, ImageView ima, ImageView image, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courierNumberLayout = courierNumberLayout;
    this.dizhiIcon = dizhiIcon;
    this.id1 = id1;
    this.id2 = id2;
    this.idAdderss2 = idAdderss2;
    this.idAddressLayout = idAddressLayout;
    this.platformNameText = platformNameText;
    this.platformPhoneText = platformPhoneText;
    this.ima = ima;
    this.image = image;
    this.iconImage = iconImage;
  }

  /**
   * Abstract, so each concrete binding decides which views are refreshed when the view model
   * changes.
   */
  public abstract void setViewModel(@Nullable FinancialMortgageViewModel viewModel);
}
