/*
 * Abstract binding base that holds six views of a book item as final fields: cover image,
 * description, tag, container, action button and title. It also holds a bindable BookInfo that a
 * concrete subclass stores and reads when it binds.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BookItemBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final com.norvonor.widget.CusImageView coverImage;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final com.norvonor.widget.TagTextView tagView;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final com.norvonor.widget.ShapeText actionButton;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Bindable
    public com.zentarex.yj.mall.bean.BookInfo BookInfo;
    public BookItemBinding3(Object bindingComponent, View root, int localFieldCount
        , com.norvonor.widget.CusImageView coverImage
        , android.widget.TextView descriptionView
        , com.norvonor.widget.TagTextView tagView
        , android.widget.LinearLayout containerLayout
        , com.norvonor.widget.ShapeText actionButton
        , android.widget.TextView titleView
        ) {
        // The views are stored exactly as the subclass hands them over; resolving them from the
        // layout is the subclass's job.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.descriptionView = descriptionView;
        this.tagView = tagView;
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }
}
