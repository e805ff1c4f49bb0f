/*
 * Holds the views of the address and express-number layout as final, non-null references for a
 * subclass to bind. It declares no variables, setters or binding logic of its own. The constructor
 * only forwards the binding component, root and local field count to ViewDataBinding and stores
 * each view it is given.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_realize_order_address: the address the goods are sent to and the express number input.
 */
public abstract class CourierAddressBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout courierAddressLayout;
    @NonNull
    public final RelativeLayout courierCompanyLayout;
    @NonNull
    public final RelativeLayout courierNumberLayout;
    @NonNull
    public final ImageView addressIcon;
    @NonNull
    public final TextView expressNoLabel;
    @NonNull
    public final TextView expressCompanyLabel;
    @NonNull
    public final TextView addressTextView;
    @NonNull
    public final TextView addressLabelView;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final TextView copyAddressButton;
    @NonNull
    public final TextView expressCompanyView;
    /**
     * The only editable view in this binding; this class attaches no listener to it.
     */
    @NonNull
    public final EditText expressNoInput;
    @NonNull
    public final LinearLayout courierLayout;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView scanView;

    /**
     * Each view parameter is stored in the field of the same name, so callers must pass them in
     * exactly this order. Many share a type (four RelativeLayouts, nine TextViews, four
     * ImageViews), so swapping two of the same type still compiles but wires the wrong view.
     */
    public CourierAddressBindingBase(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout courierAddressLayout,
            RelativeLayout courierCompanyLayout,
            RelativeLayout courierNumberLayout,
            ImageView addressIcon,
            TextView expressNoLabel,
            TextView expressCompanyLabel,
            TextView addressTextView,
            TextView addressLabelView,
            RelativeLayout addressLayout,
            TextView copyAddressButton,
            TextView expressCompanyView,
            EditText expressNoInput,
            LinearLayout courierLayout,
            TextView addressView,
            TextView nameView,
            TextView phoneView,
            ImageView arrowImage,
            ImageView image,
            ImageView scanView) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observable
        // registrations from it, so a subclass cannot register more local fields than this.
        super(bindingComponent, root, localFieldCount);
        this.courierAddressLayout = courierAddressLayout;
        this.courierCompanyLayout = courierCompanyLayout;
        this.courierNumberLayout = courierNumberLayout;
        this.addressIcon = addressIcon;
        this.expressNoLabel = expressNoLabel;
        this.expressCompanyLabel = expressCompanyLabel;
        this.addressTextView = addressTextView;
        this.addressLabelView = addressLabelView;
        this.addressLayout = addressLayout;
        this.copyAddressButton = copyAddressButton;
        this.expressCompanyView = expressCompanyView;
        this.expressNoInput = expressNoInput;
        this.courierLayout = courierLayout;
        this.addressView = addressView;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.arrowImage = arrowImage;
        this.image = image;
        this.scanView = scanView;
    }
}
