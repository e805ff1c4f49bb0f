/*
 * Abstract data binding base for a UGC item view. It holds the item's seven views as public final
 * fields and declares two bindable variables, a UGCBean and an EventLiveData view model, for
 * subclasses to bind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.ugc.UGCBean;
import com.zentarex.yj.home.AutoPlayerView;

public abstract class UgcItemBinding7 extends ViewDataBinding {

    @Bindable
    protected UGCBean mUgcBean;
    @Bindable
    protected EventLiveData mViewModel;

    @NonNull
    public final ImageView ivPlayIcon;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final AutoPlayerView playerView;

    /**
     * Passes localFieldCount to ViewDataBinding and stores each view reference as given; callers
     * supply views that are already inflated.
     */
    protected UgcItemBinding7(Object bindingComponent, View root, int localFieldCount,
                              ImageView ivPlayIcon, ConstraintLayout layoutBottom, ConstraintLayout layoutContent, ImageView ivCover, TextView tvTitle, TextView tvDesc, AutoPlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.ivPlayIcon = ivPlayIcon;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.playerView = playerView;
    }

}
