/*
 * AcShopAnnounceBindingImpl fills this base with the publish button as a and the delete button as
 * b, then binds a's text and click and shows b only when editing is false.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shop announcement editor (layout ac_shop_announce).
 */
public abstract class AcShopAnnounceBinding extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final View b;

    public AcShopAnnounceBinding(Object o, View root, int index, TextView a, View b) {
        super(o, root, index);
        this.a = a;
        this.b = b;
    }
}
