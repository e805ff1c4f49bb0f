/*
 * Declares the views of the red-packet dialog as final fields, filled once through the
 * constructor, plus a bindable view model slot. Subclasses supply the view lookup and the
 * setViewModel behaviour, so code holding this type reaches views directly and changes the model
 * only through setViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.widget.view.CircleImageView;

/**
 * Abstract binding of the live red-packet dialog (layout_hb_mid): background, sender avatar, the
 * open button, status and rule texts, and the three record lists.
 */
public abstract class FragmentHongbaoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TagTextView messageView;

  @NonNull
  public final TextView grabView;

  /**
   * The three lists are separate RecyclerViews, so each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView creatorRecyclerView;

  @NonNull
  public final RecyclerView endedRecyclerView;

  @NonNull
  public final RecyclerView receivedRecyclerView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final SwipeRefreshLayout secondaryView;

  @NonNull
  public final TextView ruleView;

  /**
   * Public and mutable, but the abstract setViewModel is the path that lets a subclass react to a
   * new model. Assigning the field directly skips whatever that override does.
   */
  @Bindable
  public LoginViewModel viewModel;

  public FragmentHongbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, ImageView bgImage, TextView statusText, TextView openText,
      CircleImageView avatarImage, LinearLayout buttonsLayout, TextView amountView,
      TagTextView messageView, TextView grabView, RecyclerView creatorRecyclerView,
      RecyclerView endedRecyclerView, RecyclerView receivedRecyclerView, RelativeLayout loadingView,
      RelativeLayout baseLayout, SwipeRefreshLayout secondaryView, TextView ruleView) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored exactly as passed, with no lookup or null check here. The caller's argument
    // order decides which view lands in which field.
    this.headerLayout = headerLayout;
    this.bgImage = bgImage;
    this.statusText = statusText;
    this.openText = openText;
    this.avatarImage = avatarImage;
    this.buttonsLayout = buttonsLayout;
    this.amountView = amountView;
    this.messageView = messageView;
    this.grabView = grabView;
    this.creatorRecyclerView = creatorRecyclerView;
    this.endedRecyclerView = endedRecyclerView;
    this.receivedRecyclerView = receivedRecyclerView;
    this.loadingView = loadingView;
    this.baseLayout = baseLayout;
    this.secondaryView = secondaryView;
    this.ruleView = ruleView;
  }

  /**
   * Subclasses implement this and must accept null.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
