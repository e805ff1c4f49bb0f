/*
 * Abstract data-binding holder for one auction list row. A subclass constructor passes in views
 * that are already inflated, and this class keeps them in final public fields so callers can reach
 * them directly. It also declares one bindable AuctionListBean for the layout's expressions to
 * read. It adds no binding logic of its own: dirty tracking and rebinding stay with
 * ViewDataBinding and the concrete subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.widget.SwipeMenuLayout;

public abstract class AuctionListItemBinding3 extends ViewDataBinding {
  /**
   * Row data read by the layout's binding expressions. This class declares no setter for it, so
   * writing the field from here schedules no rebind.
   */
  @Bindable
  public AuctionListBean auctionListBean;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeText shapeButtonFirst;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CusImageView imageCover;

  @NonNull
  public final LinearLayout layoutMenuContent;

  @NonNull
  public final ShapeText shapeButtonSecond;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final ShapeText shapeButtonThird;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View dividerView;

  public AuctionListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot, LinearLayout layoutTop, TextView tvTitle, TextView tvPrice,
      ShapeText shapeButtonFirst, LinearLayout layoutBottom, TextView tvStatus,
      LinearLayout layoutAction, ConstraintLayout constraintRoot, ImageView ivIcon,
      ImageView ivArrow, CusImageView imageCover, LinearLayout layoutMenuContent,
      ShapeText shapeButtonSecond, SwipeMenuLayout swipeMenu, ShapeText shapeButtonThird,
      TextView tvCount, View dividerView) {
    // The parent receives the binding component, the root view and the count of observable local
    // fields before any view field is set. Each view parameter is stored in its field of the same
    // name. A subclass must therefore pass the views in exactly this parameter order, or each
    // field gets the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.shapeButtonFirst = shapeButtonFirst;
    this.layoutBottom = layoutBottom;
    this.tvStatus = tvStatus;
    this.layoutAction = layoutAction;
    this.constraintRoot = constraintRoot;
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.imageCover = imageCover;
    this.layoutMenuContent = layoutMenuContent;
    this.shapeButtonSecond = shapeButtonSecond;
    this.swipeMenu = swipeMenu;
    this.shapeButtonThird = shapeButtonThird;
    this.tvCount = tvCount;
    this.dividerView = dividerView;
  }
}
