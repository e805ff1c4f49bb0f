/*
 * Abstract data-binding base holding non-null references to a card, an image, a list and a refresh
 * layout, plus a bindable, non-final view model field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.SwipeRefreshLayoutCompat;
import com.zentarex.yj.usercenter.UserDetailViewModel;

public abstract class UserCenterBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView avatarView;
    @Bindable
    public UserDetailViewModel mViewModel;
    @NonNull
    public final SwipeRefreshLayoutCompat refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses must pass the list before the refresh layout, the reverse of the field
     * declarations; the local field count goes straight to ViewDataBinding.
     */
    public UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView avatarView, RecyclerView recyclerView,SwipeRefreshLayoutCompat refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
