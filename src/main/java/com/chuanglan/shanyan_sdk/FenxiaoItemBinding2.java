/*
 * Abstract data-binding base for a layout that holds one RecyclerView. Subclasses pass the mapped
 * RecyclerView to this constructor and assign the bindable fenxiaoModel field, which stays null
 * until it is set.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.auction.fenxiao.FxRuleViewModel;

public abstract class FenxiaoItemBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public FxRuleViewModel fenxiaoModel;

  public FenxiaoItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
