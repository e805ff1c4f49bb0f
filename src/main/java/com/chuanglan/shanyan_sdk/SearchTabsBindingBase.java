package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.search.SearchVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base of SearchTabsBinding (act_buy_ecp, the purchase / encyclopedia square) under the names the
 * restored implementation reads; it is the ActBuyEcpBinding that BuyEcpUGCActivity casts to: the post button (a),
 * the pager and its tabs. Written from SearchTabsBinding.
 */
public abstract class SearchTabsBindingBase extends ActBuyEcpBinding {
    @NonNull
    public final ImageView actionButton;
    @Bindable
    @Nullable
    protected UgcEntryViewModel presenter;
    @Bindable
    @Nullable
    protected SearchVM searchViewModel;

    public SearchTabsBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView actionButton,
                                 ViewPager pager, MagicIndicator tab) {
        super(bindingComponent, root, localFieldCount, actionButton, pager, tab);
        this.actionButton = actionButton;
    }

    public abstract void setPresenter(@Nullable UgcEntryViewModel presenter);

    public abstract void setSearchViewModel(@Nullable SearchVM searchViewModel);
}
