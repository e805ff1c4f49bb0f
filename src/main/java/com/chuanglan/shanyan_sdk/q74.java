package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of list_ugc_detail_cmt: one comment row of a post; variable: the circle's
 * row actions (like, reply, open the commenter).
 */
public abstract class q74 extends ViewDataBinding {

    @Nullable
    public EventLiveData mViewModel;

    public q74(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public EventLiveData getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable EventLiveData viewModel);
}
