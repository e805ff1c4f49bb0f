package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of seller_certify_done, the "submitted" page: a is its one button, d the message.
 */
public abstract class SellerCertifyDoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView d;

    public SellerCertifyDoneBinding(Object bindingComponent, View root, int localFieldCount, TextView a, TextView d) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.d = d;
    }
}
