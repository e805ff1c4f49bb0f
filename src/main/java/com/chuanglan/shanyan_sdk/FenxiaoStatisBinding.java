/*
 * Declares an abstract data-binding class for a statistics screen. It holds typed references to
 * the root layout, the filter, sort and type option rows with their radio buttons, and a filter
 * icon, along with the bound view model. A subclass supplies every view to the constructor, which
 * only stores them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.auction.fenxiao.statis.FxHomeViewModel;

public abstract class FenxiaoStatisBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutFilterAll;

  @NonNull
  public final LinearLayout layoutFilterWeek;

  @NonNull
  public final LinearLayout layoutFilterMonth;

  @NonNull
  public final LinearLayout layoutFilterCustom;

  @NonNull
  public final CusImageView imageFilterIcon;

  @NonNull
  public final RadioButton radioFilterAll;

  @NonNull
  public final RadioButton radioFilterWeek;

  @NonNull
  public final LinearLayout layoutSortAll;

  @NonNull
  public final LinearLayout layoutSortWeek;

  @NonNull
  public final LinearLayout layoutSortMonth;

  @NonNull
  public final RadioButton radioSortAll;

  @NonNull
  public final RadioButton radioSortWeek;

  @NonNull
  public final LinearLayout layoutTypeAll;

  @NonNull
  public final LinearLayout layoutTypeWeek;

  @NonNull
  public final RadioButton radioTypeAll;

  @NonNull
  public final RadioButton radioTypeWeek;

  @NonNull
  public final LinearLayout layoutTypeMonth;

  @Bindable
  public FxHomeViewModel mViewModel;

  /**
   * Passes the binding component, root and observable-field count to ViewDataBinding, then stores
   * each view in the final field of the same name. All view fields are declared non-null, so
   * callers must pass real views.
   */
  public FenxiaoStatisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout layoutFilterAll, LinearLayout layoutFilterWeek,
      LinearLayout layoutFilterMonth, LinearLayout layoutFilterCustom, CusImageView imageFilterIcon,
      RadioButton radioFilterAll, RadioButton radioFilterWeek, LinearLayout layoutSortAll,
      LinearLayout layoutSortWeek, LinearLayout layoutSortMonth, RadioButton radioSortAll,
      RadioButton radioSortWeek, LinearLayout layoutTypeAll, LinearLayout layoutTypeWeek,
      RadioButton radioTypeAll, RadioButton radioTypeWeek, LinearLayout layoutTypeMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layoutFilterAll = layoutFilterAll;
    this.layoutFilterWeek = layoutFilterWeek;
    this.layoutFilterMonth = layoutFilterMonth;
    this.layoutFilterCustom = layoutFilterCustom;
    this.imageFilterIcon = imageFilterIcon;
    this.radioFilterAll = radioFilterAll;
    this.radioFilterWeek = radioFilterWeek;
    this.layoutSortAll = layoutSortAll;
    this.layoutSortWeek = layoutSortWeek;
    this.layoutSortMonth = layoutSortMonth;
    this.radioSortAll = radioSortAll;
    this.radioSortWeek = radioSortWeek;
    this.layoutTypeAll = layoutTypeAll;
    this.layoutTypeWeek = layoutTypeWeek;
    this.radioTypeAll = radioTypeAll;
    this.radioTypeWeek = radioTypeWeek;
    this.layoutTypeMonth = layoutTypeMonth;
  }
}
