package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.TopicBean;

/**
 * Base binding of list_select_topic (a row of the topic picker): the topic and the picker's view
 * model are its bindable variables.
 */
public abstract class SelectTopicItemBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    public TopicBean mTopic;

    @Bindable
    @Nullable
    public TopicSelectViewModel mViewModel;

    public SelectTopicItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
