/*
 * An abstract data-binding base that only keeps the layout's image view as field a; the concrete
 * subclass sets its click listener from the view model.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the business licence screen (layout ac_b_auth).
 */
public abstract class AcBAuthBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;

    public AcBAuthBinding(Object o, View root, int index, ImageView a) {
        super(o, root, index);
        this.a = a;
    }
}
