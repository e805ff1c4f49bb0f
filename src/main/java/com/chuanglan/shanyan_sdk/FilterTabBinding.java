/*
 * Holds the views of a filter tab layout for Android data binding: sixteen radio buttons, a
 * LinearLayout container and a DynamicRadioView, all fixed at construction, plus a bindable
 * view-model slot. The class is abstract, so only a subclass can be instantiated, and that
 * subclass supplies the views through the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.DynamicRadioView;

public abstract class FilterTabBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final RadioButton radioButton10;

  @NonNull
  public final RadioButton radioButton11;

  @NonNull
  public final RadioButton radioButton12;

  @NonNull
  public final RadioButton radioButton13;

  @NonNull
  public final RadioButton radioButton14;

  @NonNull
  public final DynamicRadioView dynamicRadioGroup;

  @NonNull
  public final RadioButton radioButton15;

  @NonNull
  public final RadioButton radioButton16;

  @Bindable
  public AuctionFilterDialog mViewModel;

  /**
   * Most arguments share the RadioButton type, so swapping two of them still compiles but binds
   * the wrong views. The order, with layoutContainer after radioButton8 and dynamicRadioGroup
   * after radioButton14, must match the assignments below.
   */
  public FilterTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6,
      RadioButton radioButton7, RadioButton radioButton8, LinearLayout layoutContainer,
      RadioButton radioButton9, RadioButton radioButton10, RadioButton radioButton11,
      RadioButton radioButton12, RadioButton radioButton13, RadioButton radioButton14,
      DynamicRadioView dynamicRadioGroup, RadioButton radioButton15, RadioButton radioButton16) {
    // The base class gets the binding component, root and local field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.layoutContainer = layoutContainer;
    this.radioButton9 = radioButton9;
    this.radioButton10 = radioButton10;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.radioButton13 = radioButton13;
    this.radioButton14 = radioButton14;
    this.dynamicRadioGroup = dynamicRadioGroup;
    this.radioButton15 = radioButton15;
    this.radioButton16 = radioButton16;
  }
}
