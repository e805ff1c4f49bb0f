/*
 * Declares the abstract binding for a book item layout: it holds two LinearLayouts, a
 * ConstraintLayout, a cover image, a title and a TagTextView, plus a bindable BookInfo.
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

public abstract class BookInfoItemBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TagTextView tagText;

    /**
     * Only declared here; no setter or binding logic in this class reads it.
     */
    @Bindable
    public BookInfo bookInfo;

    public BookInfoItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftContainer, LinearLayout rightContainer, ConstraintLayout rootLayout, ImageView coverImage, TextView titleText, TagTextView tagText) {
        // _localFieldCount tells ViewDataBinding how many observable slots a concrete binding
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.tagText = tagText;
    }

}
