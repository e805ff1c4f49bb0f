/*
 * Abstract binding base holding three views given by the subclass: a plain View, a MagicIndicator
 * and a ViewPager. They are kept as final fields for the screen to set up itself.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the bid account screen (layout act_bid_acnt): deposit button, tabs and pages.
 */
public abstract class ActBidAcntBinding extends ViewDataBinding {
    @NonNull
    public final View a;
    @NonNull
    public final MagicIndicator b;
    @NonNull
    public final ViewPager c;

    public ActBidAcntBinding(Object o, View root, int index, View a, MagicIndicator b, ViewPager c) {
        super(o, root, index);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
