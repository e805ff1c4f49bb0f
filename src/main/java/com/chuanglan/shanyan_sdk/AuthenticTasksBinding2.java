/*
 * Declares an abstract data-binding class that holds fourteen view references and one bindable
 * AuthenticTasksBean variable for a single layout. The constructor hands the binding component,
 * root view and local field count to ViewDataBinding, then stores each view in a final field, so
 * every view reference is fixed once the object exists. Nothing in this class reads the
 * authenticTasks variable or copies it into the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.UnRecyclerView;
import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.home.AutoPlayerView;

public abstract class AuthenticTasksBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout tasksContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final CusImageView badgeImage;
    @NonNull
    public final CusImageView bannerImage;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final UnRecyclerView tasksList;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AutoPlayerView bannerPlayer;
    /**
     * Starts as null and is only ever set from outside, since no code in this class assigns it.
     */
    @Bindable
    public AuthenticTasksBean authenticTasks;

    /**
     * Views are matched to fields purely by argument position, so swapping two arguments of the
     * same type, such as two of the four TextViews, still compiles but wires the wrong widget to
     * each field.
     */
    public AuthenticTasksBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView avatarImage, LinearLayout tasksContainer, TextView subtitleText, ConstraintLayout cardLayout, View divider, CusImageView badgeImage, CusImageView bannerImage, LinearLayout footerLayout, UnRecyclerView tasksList, TextView moreText, TextView statusText, ConstraintLayout bottomLayout, AutoPlayerView bannerPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.tasksContainer = tasksContainer;
        this.subtitleText = subtitleText;
        this.cardLayout = cardLayout;
        this.divider = divider;
        this.badgeImage = badgeImage;
        this.bannerImage = bannerImage;
        this.footerLayout = footerLayout;
        this.tasksList = tasksList;
        this.moreText = moreText;
        this.statusText = statusText;
        this.bottomLayout = bottomLayout;
        this.bannerPlayer = bannerPlayer;
    }
}
