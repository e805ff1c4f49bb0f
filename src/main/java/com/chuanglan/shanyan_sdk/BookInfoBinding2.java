/*
 * Abstract data-binding base for a book entry layout: the constructor passes the binding
 * component, root view and local field count up to ViewDataBinding and keeps the container,
 * content layout, cover image, title and tag views as final fields for direct access. The BookInfo
 * field is the bindable model, but no code in this class reads it, so assigning it does not
 * refresh any view by itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.mall.bean.BookInfo;

public abstract class BookInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TagTextView tagText;

  @Bindable
  public BookInfo mBookInfo;

  public BookInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout contentLayout, ImageView coverImage,
      TextView titleText, TagTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.tagText = tagText;
  }
}
