package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the my-mall screen: the pages (a) and their tab indicator (b).
 */
public abstract class ActMallListBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager a;
    @NonNull
    public final MagicIndicator b;

    public ActMallListBinding(Object bindingComponent, View root, int localFieldCount, ViewPager a, MagicIndicator b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }
}
