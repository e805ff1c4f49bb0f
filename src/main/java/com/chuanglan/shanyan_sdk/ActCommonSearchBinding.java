package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.widget.labelLayout.LabelLayout;

/**
 * Data-binding base of act_common_search (ActCommonSearchBindingImpl): the search history labels (b), the hot search
 * labels (c) and the hot section that holds them (d); the search bar binds the screen's SearchVM.
 */
public abstract class ActCommonSearchBinding extends ViewDataBinding {
    public final LabelLayout b;
    public final LabelLayout c;
    public final View d;

    public ActCommonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LabelLayout b, LabelLayout c, View d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
