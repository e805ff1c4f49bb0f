/*
 * Abstract binding base holding an icon, a badge image, a relative container and an overlay frame,
 * each set once by the constructor. viewModel is a bindable ShopQrCodeDialog reference declared
 * here for subclasses; nothing in this class reads it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;

public abstract class ImageOverlayBinding extends ViewDataBinding {

    @NonNull
    public final CusImageView iconImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FrameLayout overlayFrame;
    @Bindable
    public ShopQrCodeDialog viewModel;

    public ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CusImageView iconImage, ImageView badgeImage, RelativeLayout container, FrameLayout overlayFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.container = container;
        this.overlayFrame = overlayFrame;
    }
}
