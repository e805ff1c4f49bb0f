/*
 * Declares the views and view model a seller-auth binding exposes and leaves the binding logic to
 * a subclass. The constructor only forwards the component, root and observable-field count to
 * ViewDataBinding, then stores the five views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.ShapeText;

/**
 * Data-binding base of frag_seller_auth (FragSellerAuthBindingImpl): the views that FragSellerAuthBindingImpl hands up in this order, and the
 * bound SellerAuthViewModel.
 */
public abstract class FragSellerAuthBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final ImageView b;
    public final ShapeText c;
    public final RecyclerView d;
    public final ShapeText e;

    @Bindable
    public SellerAuthViewModel f;

    public FragSellerAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout a,
               ImageView b, ShapeText c, RecyclerView d, ShapeText e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /**
     * FragSellerAuthBindingImpl implements this by storing the model in f, setting its dirty bit
     * and requesting a rebind. setVariable with id 28 routes here.
     */
    public abstract void i(SellerAuthViewModel viewModel);
}
