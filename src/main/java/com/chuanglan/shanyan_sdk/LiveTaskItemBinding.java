/*
 * Abstract data-binding base whose constructor forwards the binding component, root and local
 * field count to ViewDataBinding and keeps an ImageView and a ProgressBar, while liveTask holds
 * the bindable LiveTaskBean variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.live.LiveTaskBean;

public abstract class LiveTaskItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    public LiveTaskBean liveTask;

    public LiveTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
