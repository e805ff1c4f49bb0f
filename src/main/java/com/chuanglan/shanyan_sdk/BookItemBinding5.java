/*
 * Declares the views and bindable values for a book list item: a cover image, an outer layout,
 * title, tag and price text, plus a BookInfo item and a MallGoodsViewModel. The class is abstract,
 * so a concrete subclass must supply the views and set the bound values.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.mall.MallGoodsViewModel;
import com.zentarex.yj.mall.bean.BookInfo;

public abstract class BookItemBinding5 extends ViewDataBinding {

    @NonNull
    public final CusImageView coverImage;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TagTextView tagText;

    @NonNull
    public final TextView priceText;

    @Bindable
    public BookInfo bookInfo;

    @Bindable
    public MallGoodsViewModel viewModel;

    /**
     * Passes the binding component, root view and number of observed local fields up to
     * ViewDataBinding, then stores the child views it was given. No view is looked up here, so
     * callers must pass them in this parameter order.
     */
    public BookItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, CusImageView coverImage, ConstraintLayout itemLayout, TextView titleText, TagTextView tagText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.tagText = tagText;
        this.priceText = priceText;
    }
}
