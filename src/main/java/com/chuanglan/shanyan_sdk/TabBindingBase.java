/*
 * Abstract binding that exposes the tab indicator and the pager as final, non-null fields, along
 * with a bindable, nullable ItemViewModel4 presenter field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of a tab indicator over a pager (act_apply_auc_bid_price), with a presenter that no expression reads.
 */
public abstract class TabBindingBase extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    @Nullable
    public ItemViewModel4 presenter;

    /**
     * The views come in already found; localFieldCount sets how many observable slots the base
     * class keeps.
     */
    public TabBindingBase(Object bindingComponent, View root, int localFieldCount, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
