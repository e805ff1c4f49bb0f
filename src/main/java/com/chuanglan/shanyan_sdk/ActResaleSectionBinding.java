package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of act_resale_section (MarketSectionActivity): the share button b, the sort texts c, d and e, the sort indicators f, the sort group g, the goods list h, the toolbar j and the title k.
 */
public abstract class ActResaleSectionBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar j;
    @NonNull
    public final TextView k;
    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final RadioGroup g;
    @NonNull
    public final ViewGroup f;
    @NonNull
    public final RecyclerView h;

    protected ActResaleSectionBinding(Object bindingComponent, View root, int localFieldCount, Toolbar j, TextView k, ImageView b, TextView c, TextView d, TextView e, RadioGroup g, ViewGroup f, RecyclerView h) {
        super(bindingComponent, root, localFieldCount);
        this.j = j;
        this.k = k;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.f = f;
        this.h = h;
    }
}
