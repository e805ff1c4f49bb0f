/*
 * Base data-binding class for a topic screen, holding an app bar, a divider, title and footer
 * text, a cover image, a RecyclerView and a SwipeRefreshLayout, plus two bindable values: a
 * TopicBean and a TopicMemberViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.CusImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.common.bean.TopicBean;

public abstract class TopicListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CusImageView coverImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView footerText;
    /**
     * The topic is read back through getTopic and written through the abstract setTopic.
     */
    @Bindable
    public TopicBean mTopic;
    @Bindable
    public TopicMemberViewModel mViewModel;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the seven views as passed.
     */
    public TopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, View dividerView, TextView titleText, CusImageView coverImage,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footerText = footerText;
    }

    /**
     * Subclasses decide how a new topic is stored and applied to the views; null is allowed.
     */
    public abstract void setTopic(@Nullable TopicBean topic);

    @Nullable
    public TopicBean getTopic() {
        return mTopic;
    }
}
