/*
 * Abstract data-binding base for the intro screen that stores the intro RecyclerView e, handed in
 * by the subclass constructor, alongside the usual ViewDataBinding state.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of act_yjb_intro: the intro list (e).
 */
public abstract class ActYjbIntroBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView e;

    public ActYjbIntroBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView e) {
        super(bindingComponent, root, localFieldCount);
        this.e = e;
    }
}
