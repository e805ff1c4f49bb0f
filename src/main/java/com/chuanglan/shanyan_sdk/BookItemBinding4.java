/*
 * Abstract data-binding holder for one book list item. It keeps final references to the cover
 * image, title, tag, container and price views, plus a bindable BookInfo that generated subclasses
 * read when they bind. The views are handed in once through the constructor and are never
 * reassigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.mall.bean.BookInfo;

public abstract class BookItemBinding4 extends ViewDataBinding {

    @Bindable
    public BookInfo bookInfo;


    @NonNull
    public final CusImageView coverImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TagTextView tagView;

    /**
     * The parameter order (cover, title, tag, container, price) differs from the field declaration
     * order, so callers must pass views by this signature and not by field order.
     */
    public BookItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , CusImageView coverImage
            , TextView titleView
            , TagTextView tagView
            , LinearLayout container
            , TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.tagView = tagView;
        this.container = container;
        this.priceView = priceView;
    }

}
