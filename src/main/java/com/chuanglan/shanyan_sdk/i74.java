package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an image-search crop row: the crop's image.
 */
public abstract class i74 extends ViewDataBinding {
    @NonNull
    public final ImageView a;

    public i74(Object o, View root, int index, ImageView a) {
        super(o, root, index);
        this.a = a;
    }
}
