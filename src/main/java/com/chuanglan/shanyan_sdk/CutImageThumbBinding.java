package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an image-search crop row: the crop's image.
 */
public abstract class CutImageThumbBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;

    public CutImageThumbBinding(Object o, View root, int index, ImageView a) {
        super(o, root, index);
        this.a = a;
    }
}
