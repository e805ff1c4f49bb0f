package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of auction_return_goods (OfflineReturnGoodsActivity): confirm button b, goods image f, price h, penalty i, goods name j, order number k, rules text m.
 */
public abstract class u20 extends ViewDataBinding {

    @NonNull
    public final View b;

    @NonNull
    public final ImageView f;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView k;

    @NonNull
    public final TextView m;

    public u20(Object bindingComponent, View root, int localFieldCount, View b, ImageView f, TextView h, TextView i, TextView j, TextView k, TextView m) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.f = f;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.m = m;
    }
}
