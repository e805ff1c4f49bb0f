/*
 * Abstract binding that keeps ten views of an appraisal row, handed in by a subclass constructor.
 * They are the avatar and badge images, a player view, the follow and unfollow buttons, a sound
 * icon, a photo, a status text, and the container and list of tasks. It stores them as final
 * public fields and holds no data or binding logic of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.home.AutoPlayerView;

/**
 * Base binding of item_expert_js (ExpertAdapter): an appraisal task row with its video, photos,
 * voice reply, follow buttons and the expert's badge and status.
 */
public abstract class ItemExpertJsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final AutoPlayerView bannerPlayer;
    @NonNull
    public final TextView bnFollow;
    @NonNull
    public final TextView bnUnfollow;
    @NonNull
    public final ImageView icSound;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout tasksContainer;
    @NonNull
    public final RecyclerView tasksList;

    /**
     * ItemExpertJsBindingImpl passes its binding slots 1 to 10 in exactly this parameter order, so
     * changing the order here means changing that call too.
     */
    public ItemExpertJsBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatarImage, ImageView badgeImage, AutoPlayerView bannerPlayer,
            TextView bnFollow, TextView bnUnfollow, ImageView icSound, ImageView ivPhoto,
            TextView statusText, LinearLayout tasksContainer, RecyclerView tasksList) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.bannerPlayer = bannerPlayer;
        this.bnFollow = bnFollow;
        this.bnUnfollow = bnUnfollow;
        this.icSound = icSound;
        this.ivPhoto = ivPhoto;
        this.statusText = statusText;
        this.tasksContainer = tasksContainer;
        this.tasksList = tasksList;
    }
}
