/*
 * Abstract data binding base that holds eleven views of a detail layout: banner, title, image,
 * content frame, head view, list, refresh layout, price, name, tag and status. It also holds a
 * bindable GhostDetailViewModel. Because the class is abstract, only a subclass can build it. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view as given.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.DecorHeadView;
import com.norvonor.widget.TagTextView;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.mall.ghost.GhostDetailViewModel;

public abstract class GhostBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DecorHeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TagTextView tagView;

  @NonNull
  public final TextView statusText;

  /**
   * The constructor does not set this, so it stays null until it is assigned.
   */
  @Bindable
  public GhostDetailViewModel viewModel;

  public GhostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, TextView titleView, ImageView imageView, FrameLayout contentFrame,
      DecorHeadView headView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView priceText, TextView nameText, TagTextView tagView, TextView statusText) {
    // _localFieldCount tells ViewDataBinding how many observable fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.titleView = titleView;
    this.imageView = imageView;
    this.contentFrame = contentFrame;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.priceText = priceText;
    this.nameText = nameText;
    this.tagView = tagView;
    this.statusText = statusText;
  }
}
