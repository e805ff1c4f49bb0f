package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_realize_order_address: the address the goods are sent to and the express number input.
 */
public abstract class ViewRealizeOrderAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressLabelView;
    @NonNull
    public final TextView addressTextView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView copyAddressButton;
    @NonNull
    public final LinearLayout courierAddressLayout;
    @NonNull
    public final TextView expressCompanyView;
    @NonNull
    public final EditText expressNoInput;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final ImageView scanView;

    public ViewRealizeOrderAddressBinding(Object bindingComponent, View root, int localFieldCount,
            TextView addressLabelView,
            TextView addressTextView,
            TextView addressView,
            TextView copyAddressButton,
            LinearLayout courierAddressLayout,
            TextView expressCompanyView,
            EditText expressNoInput,
            TextView nameView,
            TextView phoneView,
            ImageView scanView) {
        super(bindingComponent, root, localFieldCount);
        this.addressLabelView = addressLabelView;
        this.addressTextView = addressTextView;
        this.addressView = addressView;
        this.copyAddressButton = copyAddressButton;
        this.courierAddressLayout = courierAddressLayout;
        this.expressCompanyView = expressCompanyView;
        this.expressNoInput = expressNoInput;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.scanView = scanView;
    }
}
