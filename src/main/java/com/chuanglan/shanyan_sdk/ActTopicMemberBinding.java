package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.common.bean.TopicBean;

/**
 * Data-binding base of act_topic_member (TopicMemberActivity): the app bar a with the topic's
 * title c, and the participant list e; the bound topic is read by a() and set by b().
 */
public abstract class ActTopicMemberBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout a;

    @NonNull
    public final TextView c;

    @NonNull
    public final RecyclerView e;

    @Bindable
    @Nullable
    protected TopicBean mData;

    public ActTopicMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout a, TextView c,
              RecyclerView e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.e = e;
    }

    @Nullable
    public TopicBean a() {
        return mData;
    }

    public abstract void b(@Nullable TopicBean data);
}
