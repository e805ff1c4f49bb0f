package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of auction_submit_done (AuctionSubmitDoneBindingImpl): the button back to the home tab (a).
 */
public abstract class AuctionSubmitDoneBinding extends ViewDataBinding {
    public final TextView a;

    public AuctionSubmitDoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
