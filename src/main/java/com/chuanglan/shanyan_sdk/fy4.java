package com.chuanglan.shanyan_sdk;

import android.view.View;
import com.flyco.tablayout.SlidingTabLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the realize list screen: the tabs (a) over the pages (b).
 */
public abstract class fy4 extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout a;
    @NonNull
    public final ViewPager b;

    public fy4(Object bindingComponent, View root, int localFieldCount, SlidingTabLayout a, ViewPager b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }
}
