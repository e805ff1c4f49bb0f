/*
 * Holds the views of the delay-delivery layout for a concrete binding, which looks them up and
 * passes them to the constructor in the order listed.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of apply_delay_delivery (ApplyDelayDeliveryDialog): the choice of 7 or 15 more days (radioGroup), the
 * deadline it gives (tvDeadline) and the dialog's title, tips and close button.
 */
public abstract class DepositDaysBaseBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final RadioButton day15;
    public final RadioButton day7;
    public final View divider1;
    public final View divider2;
    public final RadioGroup radioGroup;
    public final TextView tvDeadline;
    public final TextView tvTips;
    public final TextView tvTips2;
    public final TextView tvTitle;
    /**
     * Protected and with no setter in this class, so only a subclass can assign it.
     */
    @Bindable
    protected DelayDeliveryDialog viewModel;

    /**
     * Protected, so only a subclass can call it. Each view is stored as passed, and
     * _localFieldCount goes to ViewDataBinding as the number of observables the subclass may
     * register.
     */
    protected DepositDaysBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView closeButton, RadioButton day15, RadioButton day7,
                                     View divider1, View divider2, RadioGroup radioGroup,
                                     TextView tvDeadline, TextView tvTips, TextView tvTips2,
                                     TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.day15 = day15;
        this.day7 = day7;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.radioGroup = radioGroup;
        this.tvDeadline = tvDeadline;
        this.tvTips = tvTips;
        this.tvTips2 = tvTips2;
        this.tvTitle = tvTitle;
    }
}
