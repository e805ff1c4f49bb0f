/*
 * Subclasses implement setViewModel to attach a YoupinViewModel. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores the banner and list
 * views as final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.auction.youpin.YoupinViewModel;

/** Abstract data-binding base of youpin_rcmd, the recommended-goods page with its banner. */
public abstract class AuctionItemBindingBase2 extends ViewDataBinding {
    @NonNull
    public final XBanner banner;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected YoupinViewModel viewModel;

    protected AuctionItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
                                      XBanner banner, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable YoupinViewModel viewModel);
}
