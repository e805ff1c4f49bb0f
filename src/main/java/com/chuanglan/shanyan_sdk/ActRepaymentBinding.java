package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.common.bean.financial.LoanInfo;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding of act_repayment: the repayment pages (a), their tab strip (b) and the loan shown
 * above them, set through a(LoanInfo).
 */
public abstract class ActRepaymentBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager a;
    @NonNull
    public final MagicIndicator b;

    @Bindable
    protected LoanInfo mLoanInfo;

    public ActRepaymentBinding(Object bindingComponent, View root, int localFieldCount, ViewPager a,
            MagicIndicator b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }

    public abstract void a(@Nullable LoanInfo loanInfo);
}
