package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.widget.wheelView.WheelView;

/**
 * Base binding of choose_bank (ChooseBankDialog): the confirm button b and the bank wheel c.
 */
public abstract class ChooseBankBinding extends ViewDataBinding {
    @NonNull
    public final TextView b;

    @NonNull
    public final WheelView c;

    public ChooseBankBinding(Object bindingComponent, View root, int localFieldCount, TextView b, WheelView c) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
    }
}
