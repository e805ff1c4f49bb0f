package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.home.AutoPlayerView;

/**
 * Base binding of item_goods: the play controller b, the seller row c, the cover e, the tag i and
 * the player q.
 */
public abstract class ql3 extends ViewDataBinding {

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    @NonNull
    public final ImageView e;

    @NonNull
    public final View i;

    @NonNull
    public final AutoPlayerView q;

    public ql3(Object bindingComponent, View root, int localFieldCount, View b, View c, ImageView e, View i,
               AutoPlayerView q) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.e = e;
        this.i = i;
        this.q = q;
    }
}
