package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.home.AutoPlayerView;

/**
 * Base binding of item_user_appraisal (UserAppraisalAdapter's rows): reply label a, player controller b, voice button c, footer f, voice view g, expert head h, single photo i, photo grid k, reply text l, expert name m, video player o.
 */
public abstract class dp3 extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    @NonNull
    public final View f;

    @NonNull
    public final View g;

    @NonNull
    public final View h;

    @NonNull
    public final ImageView i;

    @NonNull
    public final RecyclerView k;

    @NonNull
    public final TextView l;

    @NonNull
    public final View m;

    @NonNull
    public final AutoPlayerView o;

    public dp3(Object bindingComponent, View root, int localFieldCount, View a, View b, View c, View f, View g, View h, ImageView i, RecyclerView k, TextView l, View m, AutoPlayerView o) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.k = k;
        this.l = l;
        this.m = m;
        this.o = o;
    }
}
