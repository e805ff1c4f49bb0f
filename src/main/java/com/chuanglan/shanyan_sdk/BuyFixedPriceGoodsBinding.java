package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of buy_fixed_price_goods (the fixed-price purchase dialog BuyFixedPriceDialog): the goods picture a, name b and price c, the shipping address d and the buy button e.
 */
public abstract class BuyFixedPriceGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;

    protected BuyFixedPriceGoodsBinding(Object bindingComponent, View root, int localFieldCount, ImageView a, TextView b, TextView c, TextView d, TextView e) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
