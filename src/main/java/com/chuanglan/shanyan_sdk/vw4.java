package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the WTP list screen: its tabs and pages.
 */
public abstract class vw4 extends ViewDataBinding {
    @NonNull
    public final MagicIndicator a;
    @NonNull
    public final ViewPager b;

    public vw4(Object o, View root, int index, MagicIndicator a, ViewPager b) {
        super(o, root, index);
        this.a = a;
        this.b = b;
    }
}
