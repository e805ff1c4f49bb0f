package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TimerText;

/**
 * Data-binding base of act_modify_pwd (ActModifyPwdBindingImpl): b is the send-code button that counts down once a
 * code was sent.
 */
public abstract class ActModifyPwdBinding extends ViewDataBinding {
    public final TimerText b;

    @Bindable
    public ResetPasswordViewModel mVm;

    public ActModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, TimerText b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
    }

    public abstract void setVm(@Nullable ResetPasswordViewModel vm);
}
