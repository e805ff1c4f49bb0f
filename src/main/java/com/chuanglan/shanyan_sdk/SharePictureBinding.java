package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Abstract data-binding base of the share picture dialog: the stub the chosen poster layout is
 * inflated into, and the save and WeChat buttons under it. The concrete binding supplies the views.
 */
public abstract class SharePictureBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy contentStub;
    @NonNull
    public final View saveButton;
    @NonNull
    public final View wechatCircleButton;
    @NonNull
    public final View wechatFriendButton;

    public SharePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ViewStubProxy contentStub, View saveButton, View wechatCircleButton,
                               View wechatFriendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentStub = contentStub;
        this.saveButton = saveButton;
        this.wechatCircleButton = wechatCircleButton;
        this.wechatFriendButton = wechatFriendButton;
    }
}
