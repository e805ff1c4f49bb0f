package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.live.apply.ApplyLiveViewModel;

/**
 * Binding of third_push_info (ThirdPushInfoActivity): the push address, the push key and the play
 * address, each with its copy button.
 */
public abstract class ThirdPushInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView pushUrlText;
    @NonNull
    public final TextView secretUrlText;
    @NonNull
    public final TextView playerUrlText;
    @Bindable
    public ApplyLiveViewModel mVm;

    public ThirdPushInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView pushUrlText, TextView secretUrlText, TextView playerUrlText) {
        super(bindingComponent, root, localFieldCount);
        this.pushUrlText = pushUrlText;
        this.secretUrlText = secretUrlText;
        this.playerUrlText = playerUrlText;
    }
}
