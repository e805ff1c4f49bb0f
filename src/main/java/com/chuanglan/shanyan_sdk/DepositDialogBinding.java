/*
 * Holds the deposit dialog's views so a concrete binding can pass them in once. The fields are
 * public final, so callers use them directly after inflation, and the view model is set through
 * setViewModel, which a subclass implements.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.ShapeText;

/**
 * Abstract binding of the pay_deposit dialog: title, amount label and amount, confirm button,
 * rule link and close button.
 */
public abstract class DepositDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final ImageView bnClose;

  @NonNull
  public final ShapeText tvConfirm;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, unlike the protected bindable fields of the other bindings, so callers can read the
   * current model directly.
   */
  @Bindable
  public ItemViewModel4 viewModel;

  /**
   * Each view is stored as passed; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public DepositDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout base, ImageView bnClose, ShapeText tvConfirm, TextView tvRule,
      TextView tvPriceLabel, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.bnClose = bnClose;
    this.tvConfirm = tvConfirm;
    this.tvRule = tvRule;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ItemViewModel4 viewModel);
}
