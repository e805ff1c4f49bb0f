/*
 * Abstract data-binding holder for a banner with left and right image views. The constructor
 * passes the component, root and vid to ViewDataBinding and keeps the three views for subclasses.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.mall.book.BookHomeViewModel;

public abstract class BookBannerBinding2 extends ViewDataBinding {
   /**
    * The view model that the layout's expressions read.
    */
   @Bindable
    public BookHomeViewModel mViewModel;
    @NonNull
    public final XBanner banner;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;


    public BookBannerBinding2(Object o, View root, int vid, XBanner banner, ImageView imageLeft, ImageView imageRight) {
        super(o, root, vid);
        this.banner = banner;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }
}
