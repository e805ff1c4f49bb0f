/*
 * Abstract binding holder for a book item: it keeps the cover image, title and tag views as final
 * fields and exposes a bindable bookInfo that a concrete binding reads; bookInfo stays null until
 * assigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.mall.bean.BookInfo;

public abstract class BookInfoBinding extends ViewDataBinding {
   @Bindable
   public BookInfo bookInfo;
   @NonNull
   public final CusImageView cover;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TagTextView tagView;

   public BookInfoBinding(Object bindingComponent, View root, int localFieldCount, CusImageView cover, TextView titleView, TagTextView tagView) {
      super(bindingComponent, root, localFieldCount);
      this.cover = cover;
      this.titleView = titleView;
      this.tagView = tagView;
   }
}
