/*
 * Abstract binding that holds the five TextViews of the return-address layout as public finals.
 * The subclass supplies them from its view lookup, and the constructor stores each one after
 * passing the binding component, root and local field count to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_realize_order_return_address: a titled name, phone and address with a copy button.
 */
public abstract class ViewRealizeOrderReturnAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView copyOrderButton;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView titleView;

    /**
     * The parameter order (address, copy, name, phone, title) must match the casts of bindings[1]
     * to bindings[5] in the subclass.
     */
    public ViewRealizeOrderReturnAddressBinding(Object bindingComponent, View root, int localFieldCount,
            TextView addressView,
            TextView copyOrderButton,
            TextView nameView,
            TextView phoneView,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.addressView = addressView;
        this.copyOrderButton = copyOrderButton;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.titleView = titleView;
    }
}
