package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the ghost market category screen: the category pages (b) and their tab indicator (e).
 */
public abstract class ActGmallCateBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager b;
    @NonNull
    public final MagicIndicator e;

    public ActGmallCateBinding(Object bindingComponent, View root, int localFieldCount, ViewPager b, MagicIndicator e) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.e = e;
    }
}
