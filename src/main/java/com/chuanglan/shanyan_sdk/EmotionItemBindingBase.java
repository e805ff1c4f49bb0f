package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.ugc.EmotionBean;

/**
 * Data-binding base of list_emotion (EmotionItemBinding): one emoticon cell of the comment input.
 * Variables: the emoticon and the comment input's view model.
 */
public abstract class EmotionItemBindingBase extends ViewDataBinding {
    @Nullable
    public EmotionBean emotion;
    @Nullable
    public CommentInputViewModel viewModel;

    public EmotionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
