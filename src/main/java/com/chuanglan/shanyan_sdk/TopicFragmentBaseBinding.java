/*
 * Abstract binding layer that takes every view of the topic detail layout in one constructor,
 * passes the app bar, participant row, head frame, pager and tab indicator up to
 * ActTopicDetailBinding, and keeps final references to the views its subclass needs. The bound
 * TopicDetailViewModel sits in the protected viewModel field, and the concrete subclass must
 * implement setTopic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.norvonor.widget.CusImageView;
import com.norvonor.widget.SwipeRefreshLayoutCompat;
import com.zentarex.yj.circle.topic.TopicDetailViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base of TopicFragmentBinding (act_topic_detail) under the names the restored implementation reads;
 * it is the ActTopicDetailBinding that TopicDetailActivity casts to: the app bar (a), the participants row frame1 (c),
 * the stacked participant heads head_frame (d), the pager and its tabs. Written from
 * TopicFragmentBinding.
 */
public abstract class TopicFragmentBaseBinding extends ActTopicDetailBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final LinearLayout frame1;
    @NonNull
    public final FrameLayout headFrame;
    @NonNull
    public final CusImageView coverImage;
    @NonNull
    public final SwipeRefreshLayoutCompat swipe;
    @NonNull
    public final TextView topicTitleText;
    @NonNull
    public final LinearLayout publishingContainer;
    /**
     * Stays null until a subclass assigns it; being protected, only subclasses and classes in this
     * package can reach it.
     */
    @Bindable
    @Nullable
    protected TopicDetailViewModel viewModel;

    public TopicFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
                                    TextView followButton, LinearLayout frame1, FrameLayout headFrame,
                                    CusImageView coverImage, ViewPager pager, SwipeRefreshLayoutCompat swipe,
                                    MagicIndicator tab, TextView topicTitleText, LinearLayout publishingContainer) {
        // appBar, frame1 and headFrame go both to the superclass and to this class's own fields;
        // pager and tab are handed only upward and are kept in no field of this class.
        super(bindingComponent, root, localFieldCount, appBar, frame1, headFrame, pager, tab);
        this.appBar = appBar;
        this.followButton = followButton;
        this.frame1 = frame1;
        this.headFrame = headFrame;
        this.coverImage = coverImage;
        this.swipe = swipe;
        this.topicTitleText = topicTitleText;
        this.publishingContainer = publishingContainer;
    }

    /**
     * The setter is named setTopic, not setViewModel, so callers binding the view model must use
     * this name.
     */
    public abstract void setTopic(@Nullable TopicDetailViewModel viewModel);
}
