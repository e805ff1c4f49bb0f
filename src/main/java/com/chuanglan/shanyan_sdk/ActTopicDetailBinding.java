/*
 * Abstract data-binding base that stores the views of a topic detail screen: an AppBarLayout a, a
 * View c, a ViewGroup d, a ViewPager and a MagicIndicator. A subclass constructor supplies them.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and then stores each view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of act_topic_detail (TopicDetailActivity): the app bar a, the participant count c, the participant avatars d, the pager and its tabs.
 */
public abstract class ActTopicDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout a;

    @NonNull
    public final android.view.View c;

    @NonNull
    public final android.view.ViewGroup d;

    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tab;

    /**
     * The arguments run a, c, d, pager, tab, and a subclass must pass its views in that order.
     */
    public ActTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout a, android.view.View c, android.view.ViewGroup d, androidx.viewpager.widget.ViewPager pager, net.lucode.hackware.magicindicator.MagicIndicator tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
        this.pager = pager;
        this.tab = tab;
    }
}
