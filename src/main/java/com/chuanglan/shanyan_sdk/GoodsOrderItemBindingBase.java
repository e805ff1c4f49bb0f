/*
 * Holds the seven views of view_realize_info as final fields, which a subclass passes in once from
 * its constructor. The base adds no variables, flags or binding logic, so all rebinding is left to
 * the subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.norvonor.widget.CusImageView;

/**
 * Base binding of view_realize_info: the goods row with its cover, the price row (label, amount,
 * icon), the status and the title. It has no variables.
 */
public abstract class GoodsOrderItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout goodsLayout;
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final TextView orderMoneyView;
    @NonNull
    public final TextView orderMoneyIconView;
    @NonNull
    public final TextView orderIconView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView titleView;

    /**
     * The views are stored in the order they arrive. Several share the TextView type, so passing
     * two of them swapped would still compile but fill the wrong fields.
     */
    public GoodsOrderItemBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout goodsLayout,
            CusImageView goodsImage, TextView orderMoneyView, TextView orderMoneyIconView, TextView orderIconView,
            TextView statusView, TextView titleView) {
        // localFieldCount comes from the subclass and sets how many observed slots the base
        // reserves.
        super(bindingComponent, root, localFieldCount);
        this.goodsLayout = goodsLayout;
        this.goodsImage = goodsImage;
        this.orderMoneyView = orderMoneyView;
        this.orderMoneyIconView = orderMoneyIconView;
        this.orderIconView = orderIconView;
        this.statusView = statusView;
        this.titleView = titleView;
    }
}
