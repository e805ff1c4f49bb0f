package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.auction.fenxiao.FenXiaoHomeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract base of the distribution store screen's binding (fenxiao_store_act): the category
 * pager, its tab indicator and the bindable home view model.
 */
public abstract class FenxiaoTabBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final MagicIndicator magicIndicator;

    @Bindable
    public FenXiaoHomeViewModel viewModel;

    public FenxiaoTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 ViewPager viewPager, MagicIndicator magicIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
    }
}
