/*
 * Abstract data-binding base for an order's income breakdown. It holds the close button, the grid,
 * the labels, three separator views and the order price, express fee and income value texts. It
 * also holds the bindable IncomeDetail and presenter. Subclasses show a detail through
 * setIncomeDetail, and the constructor only stores the views it is given.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.order.IncomeDetail;

/**
 * Abstract binding of actual_payment: how an order's income is made up, bound to an IncomeDetail.
 * IncomeDetailBinding is its generated implementation.
 */
public abstract class ActualPaymentView extends ViewDataBinding {
    @NonNull
    public final ImageView bnClose;
    @NonNull
    public final GridLayout grid;
    @NonNull
    public final TextView labelAmount;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final TextView orderPriceValue;
    @NonNull
    public final TextView expressFeeValue;
    @NonNull
    public final TextView incomeValue;
    @NonNull
    public final TextView tvTitle;

    /**
     * Marked Bindable so that property-change notifications can announce a new detail.
     */
    @Bindable
    public IncomeDetail incomeDetail;
    /**
     * Unlike incomeDetail, no abstract setter is declared here for the presenter.
     */
    @Bindable
    public ItemViewModel4 presenter;

    /**
     * _localFieldCount is the number of observables the subclass watches.
     */
    public ActualPaymentView(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bnClose, GridLayout grid, TextView labelAmount, View line1, View line2, View line3
        , TextView orderPriceValue, TextView expressFeeValue, TextView incomeValue, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnClose = bnClose;
        this.grid = grid;
        this.labelAmount = labelAmount;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.orderPriceValue = orderPriceValue;
        this.expressFeeValue = expressFeeValue;
        this.incomeValue = incomeValue;
        this.tvTitle = tvTitle;
    }

    public abstract void setIncomeDetail(@Nullable IncomeDetail incomeDetail);
}
