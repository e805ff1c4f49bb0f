package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of notice_setting (NoticeSettingBindingImpl), what NoticeSettingActivity casts to.
 */
public abstract class NoticeSettingBinding extends ViewDataBinding {

    public NoticeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
