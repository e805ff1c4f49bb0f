/*
 * Abstract data-binding base for an item layout with a name TextView, a CusImageView cover and a
 * price TextView, plus a bindable dutchItem variable holding a BuyDutchViewModel; the constructor
 * hands the binding component, root view and observed-field count to ViewDataBinding and stores
 * the three views as final fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.live.dutch.BuyDutchViewModel;

public abstract class DutchItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final CusImageView cover;
    @NonNull
    public final TextView priceText;

    // variables
    @Bindable
    public BuyDutchViewModel dutchItem;

    public DutchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , CusImageView cover
        , TextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.cover = cover;
        this.priceText = priceText;
    }
}
