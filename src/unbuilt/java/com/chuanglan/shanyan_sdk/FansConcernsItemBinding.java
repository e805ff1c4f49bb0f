/*
 * Abstract data-binding class for a fan or follow list item. It holds the item's avatar,
 * container, head and name views and two bindable variables: the FansConcernsBean for the row and
 * a FansRemoveFragment as view model.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.DecorHeadView;
import com.zentarex.yj.common.bean.FansConcernsBean;

public abstract class FansConcernsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final DecorHeadView headView;
  @NonNull
  public final TextView nameView;
  @Bindable
  public FansConcernsBean mFansConcernsBean;
  /**
   * The view model variable is the fragment itself, not a separate view model class.
   */
  @Bindable
  public FansRemoveFragment mViewModel;

  public FansConcernsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, LinearLayout container, DecorHeadView headView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.container = container;
    this.headView = headView;
    this.nameView = nameView;
  }

  public abstract void setFansConcernsBean(@Nullable FansConcernsBean fansConcernsBean);
}
