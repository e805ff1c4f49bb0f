/*
 * Keeps the close button, frame, pager and tab indicator that a concrete binding passes in, plus a
 * public, bindable ItemViewModel4 that has no setter here.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract binding of a tabbed dialog (link_user_dialog): close button, frame, pager and tab
 * indicator, in constructor order.
 */
public abstract class BaseDataBinding5 extends ViewDataBinding {
    /**
     * No constructor assigns this field, so it stays null until something writes it.
     */
    @Bindable
    public ItemViewModel4 mViewModel;
    @NonNull
    public final ImageView bnClose;
    @NonNull
    public final LinearLayout fm;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final MagicIndicator tab;

    /**
     * Each view has a distinct type, so an argument passed in the wrong slot fails to compile
     * rather than filling the wrong field.
     */
    public BaseDataBinding5(Object bindingComponent, View root, int localFieldCount, ImageView bnClose,
            LinearLayout fm, ViewPager pager, MagicIndicator tab) {
        super(bindingComponent, root, localFieldCount);
        this.bnClose = bnClose;
        this.fm = fm;
        this.pager = pager;
        this.tab = tab;
    }
}
