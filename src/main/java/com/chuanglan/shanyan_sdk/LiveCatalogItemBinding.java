/*
 * Holds eight views of a live catalog item layout, plus the CatalogBean the layout binds to. The
 * views are an index, a cover image inside a card, title and subtitle texts, an auto-fitting text,
 * a price and a status. The constructor stores each view as given and passes the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;

import me.grantland.widget.AutofitTextView;

public abstract class LiveCatalogItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView indexView;
    @NonNull
    public final CusImageView coverView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final AutofitTextView autofitView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView statusView;
    @Bindable
    public CurrentLiveCatalogBean.CatalogBean mCatalog;

    public LiveCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView indexView, CusImageView coverView, CardView cardView, TextView titleView
        , TextView subtitleView, AutofitTextView autofitView, TextView priceView, TextView statusView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexView = indexView;
        this.coverView = coverView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.autofitView = autofitView;
        this.priceView = priceView;
        this.statusView = statusView;
    }
}
