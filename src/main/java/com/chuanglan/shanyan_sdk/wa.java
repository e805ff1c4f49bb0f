package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the deposit account screen (layout act_deposit_account): the pager of the two record
 * lists and its tab strip.
 */
public abstract class wa extends ViewDataBinding {
    @NonNull
    public final ViewPager b;
    @NonNull
    public final MagicIndicator c;

    public wa(Object o, View root, int index, ViewPager b, MagicIndicator c) {
        super(o, root, index);
        this.b = b;
        this.c = c;
    }
}
