package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of notice_setting (NoticeSettingBindingImpl), what NoticeSettingActivity casts to.
 */
public abstract class o25 extends ViewDataBinding {

    public o25(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
