package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.search.ai.KeyboardLiftLayout;

/**
 * Data-binding base of act_pcn_ai_home (ActPcnAiHomeBindingImpl): the content that keeps clear of the keyboard (a).
 */
public abstract class ActPcnAiHomeBinding extends ViewDataBinding {
    public final KeyboardLiftLayout a;

    public ActPcnAiHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, KeyboardLiftLayout a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
