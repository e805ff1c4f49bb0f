/*
 * Abstract data-binding class for an item layout. The constructor receives views that are already
 * inflated and keeps each one in a final field. Two @Bindable variables hold the item data and a
 * view model, and a concrete subclass binds them into those views.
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
import com.zentarex.yj.mall.ghost.GMarketViewModel;

/**
 * 物品Item
 */
public abstract class BookItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bookImage;
    @NonNull
    public final ImageView bookImage2;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout bookImage3;
    @NonNull
    public final ImageView iconImage;


    @NonNull
    public final TextView bookImage4;
    @NonNull
    public final TagTextView bookImage5;

    /**
     * Item data exposed to the layout's binding expressions; it stays null until a subclass or
     * caller sets it.
     */
    @Bindable
    public BookInfo mBookInfo;

    @Bindable
    public GMarketViewModel mViewModel;


    /**
     * Hands the binding component, root and count of observed local fields to ViewDataBinding,
     * then stores each view reference as given; no view is looked up here.
     */
    public BookItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bookImage, ImageView bookImage2, LinearLayout contentLayout, ConstraintLayout bookImage3, ImageView iconImage, TextView bookImage4, TagTextView bookImage5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookImage = bookImage;
        this.bookImage2 = bookImage2;
        this.contentLayout = contentLayout;
        this.bookImage3 = bookImage3;
        this.iconImage = iconImage;
        this.bookImage4 = bookImage4;
        this.bookImage5 = bookImage5;

    }

}
