/*
 * Abstract data-binding base for a layout holding a ViewPager and a MagicIndicator, plus a
 * bindable FenXiaoShareViewModel field. The constructor takes the pager before the indicator, so
 * subclasses must pass the views in that order.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.auction.fenxiao.FenXiaoShareViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewPagerIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    public FenXiaoShareViewModel viewModel;

    public ViewPagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager
        , MagicIndicator magicIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
    }

}
