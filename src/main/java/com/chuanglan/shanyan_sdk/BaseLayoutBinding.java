/*
 * Abstract data-binding base that holds two RelativeLayout containers and two ImageViews, each
 * assigned once from constructor arguments, plus a bindable AdapterItems model for subclasses to
 * bind from.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;

    /**
     * Marked bindable so that changes can be announced with notifyPropertyChanged; this base class
     * never assigns it.
     */
    @Bindable
    public AdapterItems model;

    /**
     * interfaceAddress goes unchanged to ViewDataBinding as its third argument, the local field
     * count.
     */
    public BaseLayoutBinding(Object component, View root,
                                int interfaceAddress, RelativeLayout firstView,
                                RelativeLayout secondView,
                                ImageView image,
                                ImageView second) {
        super(component, root, interfaceAddress);
        firstLayout = firstView;
        secondLayout = secondView;
        firstImage = image;
        secondImage = second;
    }
}
