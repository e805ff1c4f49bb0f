package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the Dutch auction link-user tabs dialog (layout link_user_dialog).
 */
public abstract class px3 extends ViewDataBinding {
    @NonNull
    public final ViewPager c;
    @NonNull
    public final MagicIndicator d;

    public px3(Object o, View root, int index, ViewPager c, MagicIndicator d) {
        super(o, root, index);
        this.c = c;
        this.d = d;
    }
}
