package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a user's auction house certification screen (layout user_simple_auction_house).
 */
public abstract class UserSimpleAuctionHouseBinding extends ViewDataBinding {

    public UserSimpleAuctionHouseBinding(Object o, View root, int index) {
        super(o, root, index);
    }
}
