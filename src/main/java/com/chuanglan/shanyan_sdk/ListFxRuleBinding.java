package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.fenxiao.FxRuleInfo;

/**
 * Data-binding base of list_fx_rule: the bound rule's number (a) and title (b) over the cover c.
 */
public abstract class ListFxRuleBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final View c;

    @Bindable
    public FxRuleInfo d;

    public ListFxRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b, View c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public abstract void a(FxRuleInfo rule);
}
