/*
 * Abstract data-binding base that holds non-null references to a header with back image and title,
 * a TabLayout, a divider and a ViewPager, plus a bindable view model. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores each view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Not set by the constructor, so it stays null until a subclass or setter assigns it.
     */
    @Bindable
    public ItemViewModel4 viewModel;

    public TabsBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, LinearLayout headerLayout, TabLayout tabLayout, TextView titleText, View divider, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
