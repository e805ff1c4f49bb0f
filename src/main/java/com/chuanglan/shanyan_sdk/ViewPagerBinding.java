/*
 * Abstract data-binding class for a layout with a ViewPager and a MagicIndicator, carrying a
 * bindable LoanInfo field. The constructor hands binding setup to ViewDataBinding and stores both
 * views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.common.bean.financial.LoanInfo;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final MagicIndicator indicator;
    @Bindable
    public LoanInfo mLoanInfo;

    public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager viewPager, MagicIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.indicator = indicator;
    }

    /**
     * Declared without a body, so each concrete subclass decides how a LoanInfo is applied.
     */
    public abstract void setLoanInfo(@Nullable LoanInfo loanInfo);
}
