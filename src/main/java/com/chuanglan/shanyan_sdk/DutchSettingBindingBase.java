/*
 * Adds fourteen views and a view model field on top of CreateLiveBinding. A subclass looks the
 * views up and passes them in. The constructor hands only the binding component, root and field
 * count up to CreateLiveBinding and keeps each view in the final field of the same name.
 * mViewModel is public and starts null, and nothing here assigns it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentarex.yj.live.dutch.DutchLiveCreateViewModel;

/**
 * Base of the live-setting binding (DutchSettingBinding, layout create_live), on top of the
 * screen's binding (CreateLiveBinding): the views the subclass hands up, in its constructor's order, and the
 * view model variable.
 */
public abstract class DutchSettingBindingBase extends CreateLiveBinding {
    @NonNull
    public final View vClearVideo;
    @NonNull
    public final ImageView ivPlayVideo;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final EditText etTheme;
    @NonNull
    public final RelativeLayout rlXbj;
    @NonNull
    public final View token1;
    @NonNull
    public final TextView tvCzXbj;
    @NonNull
    public final TextView tvStarttime;
    @NonNull
    public final TextView tvStarttimeText;
    @NonNull
    public final TextView tvDescCount;
    @NonNull
    public final TextView tvXbj;
    @NonNull
    public final TextView tvXbjText;
    @NonNull
    public final FrameLayout flCoverVideo;
    @Nullable
    public DutchLiveCreateViewModel mViewModel;

    /**
     * The parameter order must match the subclass's call. There are seven TextView parameters,
     * five of them in a row, so a swap would compile but bind the wrong view.
     */
    public DutchSettingBindingBase(Object bindingComponent, View root, int localFieldCount,
            View vClearVideo, ImageView ivPlayVideo, LinearLayout bottom, TextView tvTime,
            EditText etTheme, RelativeLayout rlXbj, View token1, TextView tvCzXbj,
            TextView tvStarttime, TextView tvStarttimeText, TextView tvDescCount, TextView tvXbj,
            TextView tvXbjText, FrameLayout flCoverVideo) {
        // The views are not passed up; CreateLiveBinding receives only what ViewDataBinding needs.
        super(bindingComponent, root, localFieldCount);
        this.vClearVideo = vClearVideo;
        this.ivPlayVideo = ivPlayVideo;
        this.bottom = bottom;
        this.tvTime = tvTime;
        this.etTheme = etTheme;
        this.rlXbj = rlXbj;
        this.token1 = token1;
        this.tvCzXbj = tvCzXbj;
        this.tvStarttime = tvStarttime;
        this.tvStarttimeText = tvStarttimeText;
        this.tvDescCount = tvDescCount;
        this.tvXbj = tvXbj;
        this.tvXbjText = tvXbjText;
        this.flCoverVideo = flCoverVideo;
    }
}
