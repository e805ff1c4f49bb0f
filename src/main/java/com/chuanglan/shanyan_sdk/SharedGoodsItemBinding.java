/*
 * Abstract data-binding base for a shared-goods item layout. It holds the bindable SharedGoods
 * value and final references to eight views: name, price, status, time and count texts, a share
 * button, a cover image and a progress bar. A subclass constructor supplies these views. The
 * binding component, root and local field count go straight to ViewDataBinding, and no binding
 * logic lives here.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.auction.SharedGoods;

public abstract class SharedGoodsItemBinding extends ViewDataBinding {

    @Bindable
    public SharedGoods mGoods;


    /**
     * Each view argument is stored as given, so subclasses must pass them in exactly this
     * parameter order.
     */
    public SharedGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView priceText, ShapeText shareButton, CusImageView coverImage, ProgressBar progressBar, TextView statusText, TextView timeText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.shareButton = shareButton;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ShapeText shareButton;

    @NonNull
    public final CusImageView coverImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

}
