/*
 * Abstract data-binding base that holds a banner view and two RecyclerViews for chapters and
 * comments, plus bindable book-detail and view-model variables. Subclasses pass the views in
 * through the constructor and must implement setBookDetail. No view-model setter is declared here.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.mall.bean.BookDetailInfo;

public abstract class BookDetailBinding2 extends ViewDataBinding {
  public BookDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner bannerView, RecyclerView chapterList, RecyclerView commentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.chapterList = chapterList;
    this.commentList = commentList;
  }

  @NonNull
  public final XBanner bannerView;

  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final RecyclerView commentList;

  @Bindable
  public BookDetailInfo bookDetail;

  @Bindable
  public BookDetailViewModel2 viewModel;

  public abstract void setBookDetail(@Nullable BookDetailInfo bookDetail);
}
