package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of list_spec_auction, the meeting row of the inner list, bound as list_outer_auction.
 */
public class SpecAuctionItemBinding extends ListOuterAuctionBinding {
    public SpecAuctionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
