/*
 * Declares the typed views of a tab pager layout, namely an image, an edit text, a MagicIndicator,
 * a frame container and a ViewPager, along with a ChatHistoryViewModel variable. The class is
 * abstract, so a concrete subclass passes in the views found in the layout and performs the
 * binding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    public ChatHistoryViewModel viewModel;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, EditText editText, MagicIndicator magicIndicator, FrameLayout container, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.editText = editText;
        this.magicIndicator = magicIndicator;
        this.container = container;
        this.viewPager = viewPager;
    }
}
