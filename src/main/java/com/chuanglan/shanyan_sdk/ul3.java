package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.home.AutoPlayerView;

/**
 * Base binding of item_goods_ugc: the play controller a, the cover frame d and the player g.
 */
public abstract class ul3 extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final View d;

    @NonNull
    public final AutoPlayerView g;

    public ul3(Object bindingComponent, View root, int localFieldCount, View a, View d, AutoPlayerView g) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.d = d;
        this.g = g;
    }
}
