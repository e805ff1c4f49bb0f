/*
 * Abstract binding base for a layout with an app bar, two banners, three radio tabs, a refreshable
 * list and several images and containers, plus a bindable UserCenterViewModel3. It only stores the
 * views given to its constructor and holds the model field. Reading the model and updating the
 * views is left to subclasses.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.DecorHeadView;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.usercenter.UserCenterViewModel3;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RadioButton tabOne;
    @NonNull
    public final RadioButton tabTwo;
    @NonNull
    public final RadioButton tabThree;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final DecorHeadView headView;
    @NonNull
    public final XBanner bottomBanner;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final XBanner topBanner;
    @NonNull
    public final LinearLayout topLayout;

    @Bindable
    public UserCenterViewModel3 viewModel;

    /**
     * Arguments are matched by position, in an order that differs from the field declarations.
     * topBanner and bottomBanner are both XBanner, and several ImageViews share a type, so
     * swapping two of them still compiles but binds the wrong view.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppBarLayout appBar, LinearLayout topLayout, ImageView avatarImage, RadioButton tabOne, RadioButton tabTwo,
                               RadioButton tabThree, XBanner topBanner, XBanner bottomBanner, DecorHeadView headView, LinearLayout actionLayout, RecyclerView contentList, ImageView badgeImageView, SwipeRefreshLayout refreshLayout,
                               View divider, ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.topLayout = topLayout;
        this.avatarImage = avatarImage;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.topBanner = topBanner;
        this.bottomBanner = bottomBanner;
        this.headView = headView;
        this.actionLayout = actionLayout;
        this.contentList = contentList;
        this.badgeImage = badgeImageView;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.closeImage = closeImage;
    }

}
