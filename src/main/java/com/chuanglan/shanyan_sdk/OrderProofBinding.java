/*
 * Abstract data-binding class for an order proof layout. It holds the layout's views as non-null
 * final fields and an ArbitratePresenter as the bindable view model; the constructor hands the
 * binding arguments to ViewDataBinding and stores each view in its field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.order.view.OrderProofVideoView;

public abstract class OrderProofBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;
  @NonNull
  public final View topView;
  /**
   * The bindable view model is an ArbitratePresenter rather than a separate view model type.
   */
  @Bindable
  public ArbitratePresenter mViewModel;

  public OrderProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, android.view.View topView, android.view.View bottomView,
      EditText inputEdit, RecyclerView imageList, TextView titleText, TextView tipText,
      OrderProofVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.topView = topView;
    this.bottomView = bottomView;
    this.inputEdit = inputEdit;
    this.imageList = imageList;
    this.titleText = titleText;
    this.tipText = tipText;
    this.videoView = videoView;
  }

  /**
   * These fields are declared after the constructor; Java still lets the constructor assign them,
   * because declaration order does not matter for that.
   */
  @NonNull
  public final android.view.View bottomView;
  @NonNull
  public final EditText inputEdit;
  @NonNull
  public final RecyclerView imageList;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final OrderProofVideoView videoView;
}
