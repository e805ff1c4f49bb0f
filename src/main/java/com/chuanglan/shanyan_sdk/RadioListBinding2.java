/*
 * Abstract data-binding holder for a filter panel layout: three RecyclerView lists, five
 * RadioButtons, three FreeRadioButtons, a confirm button and a reset text, plus a bindable
 * PorcelainFilterViewModel. A concrete subclass supplies the views. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and keeps each view in a final
 * field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.FreeRadioButton;
import com.norvonor.widget.ShapeText;

public abstract class RadioListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final RadioButton radioFourth;

  @NonNull
  public final RadioButton radioFifth;

  @NonNull
  public final FreeRadioButton freeRadioFirst;

  @NonNull
  public final FreeRadioButton freeRadioSecond;

  @NonNull
  public final FreeRadioButton freeRadioThird;

  @NonNull
  public final ShapeText confirmButton;

  @NonNull
  public final TextView resetText;

  /**
   * Not assigned in this class; it is null until a view model is set from outside.
   */
  @Bindable
  public PorcelainFilterViewModel mViewModel;

  /**
   * Views are matched purely by position. Swapping two of the five RadioButtons or three lists
   * compiles without error but attaches the wrong view to each field.
   */
  public RadioListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird,
      RadioButton radioFourth, RadioButton radioFifth, FreeRadioButton freeRadioFirst,
      FreeRadioButton freeRadioSecond, FreeRadioButton freeRadioThird, ShapeText confirmButton,
      TextView resetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.radioFifth = radioFifth;
    this.freeRadioFirst = freeRadioFirst;
    this.freeRadioSecond = freeRadioSecond;
    this.freeRadioThird = freeRadioThird;
    this.confirmButton = confirmButton;
    this.resetText = resetText;
  }
}
