/*
 * Abstract data binding class for a layout with a FrameLayout container and two RadioButton tabs,
 * with an AuctionCompanyAuthViewModel as its bindable auctionHouse variable. After
 * ViewDataBinding's setup the constructor only stores the three views, and the class holds no
 * binding logic itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.found.autionhouse.AuctionCompanyAuthViewModel;

public abstract class AuctionHouseTabsBinding extends ViewDataBinding {

    // bindings
    @Bindable
    public AuctionCompanyAuthViewModel auctionHouse;
    // views
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RadioButton leftTab;

    @NonNull
    public final RadioButton rightTab;

    public AuctionHouseTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RadioButton leftTab, RadioButton rightTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
    }


}
