package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TimerText;
import com.zentarex.yj.finance.FinancialDetailViewModel;

/**
 * Base binding of financial_goods_detail (FinancialGoodsDetailBinding): the countdown (i, the
 * timer view) and its hours (l), minutes (m) and seconds (n), the included financial_ptjd
 * binding and the bound view model. The views come in the order of
 * their ids (dot1, f1, f12, f2, the financial_ptjd include, f3, f4, the tag icon, timer, tokenv,
 * tv121, tvh, tvm, tvs).
 */
public abstract class FinancialGoodsDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final TimerText i;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final PtjdIncludeBinding ptjdBinding;
    @NonNull
    public final ImageView iconImage;
    @Bindable
    @Nullable
    public FinancialDetailViewModel viewModel;

    public FinancialGoodsDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView dot1, CardView f1, CardView f12, CardView f2, PtjdIncludeBinding ptjd,
            LinearLayout f3, LinearLayout f4, ImageView tagIcon, TimerText timer, View tokenv,
            TextView tv121, TextView tvh, TextView tvm, TextView tvs) {
        super(bindingComponent, root, localFieldCount);
        this.i = timer;
        this.l = tvh;
        this.m = tvm;
        this.n = tvs;
        this.ptjdBinding = ptjd;
        this.iconImage = tagIcon;
    }
}
