/*
 * Declares an abstract binding that only holds three ImageView references, image1 to image3,
 * supplied by a subclass; it defines no bindable variables and forwards the rest to
 * ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    public ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image1, ImageView image2, ImageView image3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }

}
