/*
 * Declares the abstract binding for the order page. It holds the order button and the bindable vm
 * that the implementation wires to the button's click.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of realize_successful_application (SubmitOkActivity): the button that opens the
 * submitted order.
 */
public abstract class RealizeSuccessfulApplicationBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderButton;

    /**
     * Set through setVariable. Each rebind reads it again, so a null vm leaves the button with no
     * listener.
     */
    @Bindable
    public RealizeSubmitOkViewModel vm;

    public RealizeSuccessfulApplicationBinding(Object bindingComponent, View root, int localFieldCount, TextView orderButton) {
        super(bindingComponent, root, localFieldCount);
        this.orderButton = orderButton;
    }
}
