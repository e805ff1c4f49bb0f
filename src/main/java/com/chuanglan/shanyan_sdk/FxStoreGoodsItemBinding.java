/*
 * Abstract data-binding base for a goods list item. It holds final references to the item's views,
 * which a concrete binding passes in through the constructor, plus the mGoods variable. Nothing
 * here binds values; it only stores what it is given.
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

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.fenxiao.FxStoreGoodsBean;
import com.zentarex.yj.widget.SwipeMenuLayout;

public abstract class FxStoreGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final View divider;
    /**
     * Starts null; nothing in this class assigns it.
     */
    @Bindable
    public FxStoreGoodsBean mGoods;
    @NonNull
    public final ShapeText shapeButton;
    @NonNull
    public final ShapeText shapeLabel;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout priceRow;
    @NonNull
    public final CusImageView productImage;
    @NonNull
    public final SwipeMenuLayout swipeMenu;
    @NonNull
    public final LinearLayout tagRow;
    @NonNull
    public final TagTextView tagText;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive in a fixed order that differs from the field order, e.g. the second argument is
     * titleText, the fifth priceText and the last divider, so a subclass must pass them in exactly
     * this order. The int is the observed local field count forwarded to ViewDataBinding.
     */
    public FxStoreGoodsItemBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, ShapeText shapeText, LinearLayout linearLayout2, TextView textView2, LinearLayout linearLayout3, ConstraintLayout constraintLayout, ImageView imageView, CusImageView cusImageView, LinearLayout linearLayout4, SwipeMenuLayout swipeMenuLayout, ShapeText shapeText2, TagTextView tagTextView, View view2) {
        super(obj, view, i);
        this.bottomRow = linearLayout;
        this.titleText = textView;
        this.shapeButton = shapeText;
        this.priceRow = linearLayout2;
        this.priceText = textView2;
        this.tagRow = linearLayout3;
        this.contentLayout = constraintLayout;
        this.coverImage = imageView;
        this.productImage = cusImageView;
        this.actionRow = linearLayout4;
        this.swipeMenu = swipeMenuLayout;
        this.shapeLabel = shapeText2;
        this.tagText = tagTextView;
        this.divider = view2;
    }
}
