package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norvonor.widget.DecorHeadView;

/**
 * Binding of the user's live record screen (act_live_record): the follow and unfollow frames, the avatar and the record list, for a FollowViewModel.
 */
public abstract class FollowBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout f1;

    @NonNull
    public final LinearLayout f2;

    @NonNull
    public final DecorHeadView avatarView;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    @Nullable
    public FollowViewModel viewModel;

    public FollowBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout f1, LinearLayout f2, DecorHeadView avatarView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.f1 = f1;
        this.f2 = f2;
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
    }
}
