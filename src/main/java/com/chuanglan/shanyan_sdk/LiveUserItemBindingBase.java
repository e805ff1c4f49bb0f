/*
 * Abstract binding that holds an anchor item's head view and living icon, handed in by a subclass,
 * plus the bindable LiveBean. Subclasses supply setLive, which is where the item is given its
 * bean.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.DecorHeadView;
import com.zentarex.yj.common.bean.LiveBean;

/**
 * Base binding of item_living_anchor: a followed anchor who is live (head and living icon).
 */
public abstract class LiveUserItemBindingBase extends ViewDataBinding {
    @NonNull
    public final DecorHeadView headView;
    @NonNull
    public final ImageView livingIcon;

    /**
     * Protected, so it is read and written only here and in subclasses, through setLive.
     */
    @Bindable
    protected LiveBean live;

    public LiveUserItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   DecorHeadView headView, ImageView livingIcon) {
        super(bindingComponent, root, localFieldCount);
        this.headView = headView;
        this.livingIcon = livingIcon;
    }

    public abstract void setLive(@Nullable LiveBean live);
}
