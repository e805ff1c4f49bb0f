/*
 * Abstract data-binding class for a screen with a title, a cover image, and a swipe-to-refresh
 * list. It holds four non-null view references and a bindable view-model field. Subclasses create
 * it from an inflated layout.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.SwipeRefreshLayoutCompat;
import com.zentarex.yj.mall.ghost.GMarketViewModel;

public abstract class GhostListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutCompat swipeRefresh;

  @NonNull
  public final TextView titleText;

  @Bindable
  public GMarketViewModel mViewModel;

  public GhostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView recyclerView, SwipeRefreshLayoutCompat swipeRefresh,
      ImageView coverImage) {
    // The base class receives _localFieldCount, the number of observable slots that subclasses may
    // register. The four views are then stored in the same order as the constructor parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.coverImage = coverImage;
  }
}
