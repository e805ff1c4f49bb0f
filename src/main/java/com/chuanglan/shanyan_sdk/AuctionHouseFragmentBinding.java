/*
 * Abstract data-binding holder for a layout whose only named view is a FrameLayout container; a
 * subclass supplies that view and binds an AuctionCompanyAuthViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel;

public abstract class AuctionHouseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @Bindable
  public AuctionCompanyAuthViewModel viewModel;

  public AuctionHouseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}
