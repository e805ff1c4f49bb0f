/*
 * Abstract binding base for a list screen. It holds the screen's card, app bar, title, list,
 * refresh layout and fragment container as final fields, plus a bindable AuctionMeetingViewModel2.
 * A subclass finds the views and passes them to the constructor. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores each view once.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @Bindable
  public AuctionMeetingViewModel2 viewModel;

  public ListFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppBarLayout appBarLayout, TextView titleText, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, FragmentContainerView fragmentContainer) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.fragmentContainer = fragmentContainer;
  }
}
