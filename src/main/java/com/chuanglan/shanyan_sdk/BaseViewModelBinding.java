/*
 * Abstract binding base that holds two card views and a title view as final fields, plus a
 * bindable viewModel. A concrete subclass resolves the views from its layout and passes them to
 * the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseViewModelBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardPrimary;
    @NonNull
    public final androidx.cardview.widget.CardView cardSecondary;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Bindable
    public ItemViewModel4 viewModel;
    public BaseViewModelBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardPrimary
        , androidx.cardview.widget.CardView cardSecondary
        , android.widget.TextView titleView
        ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.titleView = titleView;
    }
}
