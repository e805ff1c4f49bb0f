package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of act_im_setting (ActImSettingBindingImpl): the user's row (a) with the name (b), and the
 * blacklist switch (c), bound to a ChatUserSettingsViewModel.
 */
public abstract class ActImSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final TextView b;
    @NonNull
    public final SwitchCompat c;

    @Bindable
    public ChatUserSettingsViewModel mVm;

    public ActImSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout a, TextView b, SwitchCompat c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
