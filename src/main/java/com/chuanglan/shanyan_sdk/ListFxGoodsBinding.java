/*
 * Declares the view fields of a list_fx_goods row: a swipe menu layout with its content, icon,
 * arrow, title, price and several action views. A subclass constructor looks each view up and
 * passes it in. This constructor only forwards the binding component, root and local field count
 * to ViewDataBinding and stores the views; it binds no data.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.widget.SwipeMenuLayout;

/**
 * 
 */
public abstract class ListFxGoodsBinding extends ViewDataBinding {
    @NonNull
    public final SwipeMenuLayout swipeMenu;
    @NonNull
    public final View frameRoot;
    @NonNull
    public final View constraintRoot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View layoutMenuContent;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final View bnUpShelve;
    @NonNull
    public final View onShelve;
    @NonNull
    public final View layoutBottom;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View layoutAction;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final View shapeButtonFirst;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order;
     * two swapped View arguments would still compile and land in the wrong fields.
     */
    protected ListFxGoodsBinding(Object bindingComponent, View root, int localFieldCount, SwipeMenuLayout swipeMenu, View frameRoot, View constraintRoot, ImageView ivIcon, View dividerView, View layoutMenuContent, ImageView ivArrow, View bnUpShelve, View onShelve, View layoutBottom, TextView tvTitle, View layoutAction, TextView tvPrice, View shapeButtonFirst) {
        super(bindingComponent, root, localFieldCount);
        this.swipeMenu = swipeMenu;
        this.frameRoot = frameRoot;
        this.constraintRoot = constraintRoot;
        this.ivIcon = ivIcon;
        this.dividerView = dividerView;
        this.layoutMenuContent = layoutMenuContent;
        this.ivArrow = ivArrow;
        this.bnUpShelve = bnUpShelve;
        this.onShelve = onShelve;
        this.layoutBottom = layoutBottom;
        this.tvTitle = tvTitle;
        this.layoutAction = layoutAction;
        this.tvPrice = tvPrice;
        this.shapeButtonFirst = shapeButtonFirst;
    }
}
