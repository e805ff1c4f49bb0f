/*
 * Abstract data-binding class for a list item that shows a live entry. The constructor hands the
 * root view and local field count to ViewDataBinding and keeps four view references. A concrete
 * subclass supplies the setters that assign the bindable bean and the item view model.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.LiveBean;

public abstract class LiveItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    @Bindable
    public LiveBean liveBean;
    @Bindable
    public ItemViewModel4 viewModel;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed local
     * fields from it.
     */
    public LiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, ConstraintLayout rootLayout, ImageView iconView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.nameView = nameView;
    }

    public abstract void setLiveBean(@Nullable LiveBean liveBean);

    public abstract void setViewModel(@Nullable ItemViewModel4 viewModel);
}
