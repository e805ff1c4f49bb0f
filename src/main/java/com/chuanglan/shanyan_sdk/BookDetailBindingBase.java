package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norvonor.widget.CollapseTextLayout;
import com.norvonor.widget.TagTextView;
import com.stx.xhb.androidx.XBanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the mall goods detail header (book_detail, implemented by BookDetailBinding):
 * the banner (a), the attributes (b), the detail pictures (c) and the tips (d), which the screen
 * fills; the name (e), the description frame (f), the price (g), the section title (h) and the
 * struck-through price (i), which the binding fills from the screen's view model.
 */
public abstract class BookDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final XBanner a;
    @NonNull
    public final RecyclerView b;
    @NonNull
    public final RecyclerView c;
    @NonNull
    public final RecyclerView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final CollapseTextLayout f;
    @NonNull
    public final TagTextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;

    @Bindable
    @Nullable
    public BookDetailViewModel viewModel;

    public BookDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            XBanner a,
            RecyclerView b,
            RecyclerView c,
            RecyclerView d,
            TextView e,
            CollapseTextLayout f,
            TagTextView g,
            TextView h,
            TextView i) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
