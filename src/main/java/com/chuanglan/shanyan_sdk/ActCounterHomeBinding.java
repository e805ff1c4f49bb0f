package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding of act_counter_home (CounterGoodsHomeAct): the bottom share button a, the pager b and its tab strip c.
 */
public abstract class ActCounterHomeBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator c;
    @NonNull
    public final ViewPager b;
    @NonNull
    public final View a;

    protected ActCounterHomeBinding(Object bindingComponent, View root, int localFieldCount, MagicIndicator c, ViewPager b, View a) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
        this.b = b;
        this.a = a;
    }
}
