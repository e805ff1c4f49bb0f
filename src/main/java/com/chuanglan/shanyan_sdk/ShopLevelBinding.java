/*
 * Abstract data-binding holder for a shop-level layout. It keeps the level icon and level name
 * views supplied once by the constructor, plus a bindable ShopLevelInfo that stays null until
 * assigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.user.ShopLevelInfo;

public abstract class ShopLevelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final TextView levelName;

    @Bindable
    public ShopLevelInfo shopLevel;

    public ShopLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView levelIcon,
                               TextView levelName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelIcon = levelIcon;
        this.levelName = levelName;
    }

}
