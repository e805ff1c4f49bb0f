/*
 * Abstract data binding base that keeps final references to an image, a text input, a title, a
 * RecyclerView, a FrameLayout and a SwipeRefreshLayout from its layout. A subclass constructor
 * passes these views in, and the class also exposes a bindable ChatGoodsViewModel slot.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class SwipeListBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.EditText editText;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.FrameLayout containerLayout;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  /**
   * Nothing in this class assigns or reads this field; it stays null until it is set from outside.
   */
  @Bindable
  public ChatGoodsViewModel viewModel;

  public SwipeListBinding3(Object bindingComponent, View root, int localFieldCount,
      android.widget.ImageView imageView, android.widget.EditText editText,
      android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.FrameLayout containerLayout,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.editText = editText;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.refreshLayout = refreshLayout;
  }

}
