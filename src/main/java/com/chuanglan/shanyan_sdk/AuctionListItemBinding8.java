/*
 * Abstract data-binding holder for one auction list row. The constructor takes child views that
 * have already been inflated and keeps each in a public final field, so callers reach them
 * directly without lookups. The bindable auctionListBean field holds the row's data for a concrete
 * subclass to bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.AuctionListBean;

public abstract class AuctionListItemBinding8 extends ViewDataBinding {

    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final CusImageView cusImage;
    @NonNull
    public final TagTextView tagText;
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    @Bindable
    public AuctionListBean auctionListBean;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the six views are stored exactly as
     * passed.
     */
    public AuctionListItemBinding8(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout priceLayout, LinearLayout detailLayout, ConstraintLayout rootLayout
            , ImageView thumbImage, CusImageView cusImage , TagTextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceLayout = priceLayout;
        this.detailLayout = detailLayout;
        this.rootLayout = rootLayout;
        this.thumbImage = thumbImage;
        this.cusImage = cusImage;
        this.tagText = tagText;
    }

}
