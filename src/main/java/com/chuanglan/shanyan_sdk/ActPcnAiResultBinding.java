/*
 * Abstract data-binding holder for act_pcn_ai_result that keeps the chat RecyclerView (a) given by
 * the subclass constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base of act_pcn_ai_result (ActPcnAiResultBindingImpl): the chat list (a).
 */
public abstract class ActPcnAiResultBinding extends ViewDataBinding {
    public final RecyclerView a;

    public ActPcnAiResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
