package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.dialog.ShareVM;

/**
 * Abstract data-binding base of the share dialog: the row of share targets (frames) with one view
 * per target, and the title. The concrete binding supplies the views and binds shareVM.
 */
public abstract class ShareBindingBase extends ViewDataBinding {
    /** Auction-house card. */
    @NonNull
    public final TextView ahCardView;
    /** WeChat moments. */
    @NonNull
    public final TextView wxCircleView;
    /** Images for Douyin (auction pages). */
    @NonNull
    public final TextView douyinView;
    /** Expert card. */
    @NonNull
    public final TextView expCardView;
    /** The row holding every share target. */
    @NonNull
    public final LinearLayout frames;
    @NonNull
    public final TextView idTitle;
    /** Poster picture. */
    @NonNull
    public final TextView pictureView;
    /** Seller or user card. */
    @NonNull
    public final TextView shopCardView;
    /** Post to the app's circle (auction pages). */
    @NonNull
    public final TextView yjCircleView;

    @Bindable
    public ShareVM shareVM;

    public ShareBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView ahCardView, TextView wxCircleView, TextView douyinView,
                            TextView expCardView, LinearLayout frames, TextView idTitle,
                            TextView pictureView, TextView shopCardView, TextView yjCircleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ahCardView = ahCardView;
        this.wxCircleView = wxCircleView;
        this.douyinView = douyinView;
        this.expCardView = expCardView;
        this.frames = frames;
        this.idTitle = idTitle;
        this.pictureView = pictureView;
        this.shopCardView = shopCardView;
        this.yjCircleView = yjCircleView;
    }

    public abstract void setShareVM(@Nullable ShareVM shareVM);
}
