/*
 * Keeps the four view references of the share_gmarket poster header and its two bound variables. A
 * concrete subclass implements setViewModel and setMarketInfo. Each getter returns the value last
 * stored in its protected field, which is null before any set.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.mall.bean.UserGMarketInfo;

/**
 * Abstract data-binding base of the share_gmarket poster: the views the share dialog fills itself (the
 * avatar and the code image), and the bound viewModel and marketInfo.
 */
public abstract class ShopHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView qrImage;

    @Bindable
    protected ItemViewModel4 viewModel;
    @Bindable
    protected UserGMarketInfo marketInfo;

    /**
     * The subclass supplies the views from its bindings array, and they are final for the
     * binding's life.
     */
    public ShopHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, FrameLayout frameLayout,
            ImageView avatarImage, ImageView qrImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.qrImage = qrImage;
    }

    public abstract void setViewModel(@Nullable ItemViewModel4 viewModel);

    @Nullable
    public ItemViewModel4 getViewModel() {
        return viewModel;
    }

    public abstract void setMarketInfo(@Nullable UserGMarketInfo marketInfo);

    @Nullable
    public UserGMarketInfo getMarketInfo() {
        return marketInfo;
    }
}
