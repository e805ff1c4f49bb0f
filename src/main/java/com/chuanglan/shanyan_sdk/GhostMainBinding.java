/*
 * Abstract data-binding holder for a page layout, keeping final references to 24 views. These are
 * an app bar, four frames, a constraint container, a search field, a view pager, a recycler list,
 * a refresh layout, a tab indicator, two toolbars, four plain views, a timer text, a linear layout
 * and further image and text views. It also exposes a public bindable GhostMarketViewModel field.
 * No binding logic lives here; a concrete subclass supplies the views through the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.AdjustImageView;
import com.norvonor.widget.AutoToolbar;
import com.norvonor.widget.SwipeRefreshLayoutCompat;
import com.norvonor.widget.TimerText;
import com.norvonor.widget.TransImageview;
import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.mall.ghost.GhostMarketViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 鬼市页面
 */
public abstract class GhostMainBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final FrameLayout frameMiddle;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final ConstraintLayout constraintContent;

    @NonNull
    public final FrameLayout frameOverlay;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final SwipeRefreshLayoutCompat refreshLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final View headerView;

    @NonNull
    public final AutoToolbar toolbar;

    @NonNull
    public final AdjustImageView adjustImage;

    @NonNull
    public final View startView;

    @NonNull
    public final View centerView;

    @NonNull
    public final View endView;

    @NonNull
    public final AutoToolbar bottomToolbar;

    @NonNull
    public final TransImageview transImage;

    @NonNull
    public final TimerText timerText;

    @NonNull
    public final TextView subText;

    /**
     * Public and mutable with no setter in this class, so assigning it directly does not request a
     * rebind.
     */
    @Bindable
    public GhostMarketViewModel mViewModel;


    /**
     * Parameters must follow this exact order because many share a type: four FrameLayouts, four
     * plain Views, two AutoToolbars and two TextViews. Swapping, say, frameTop and frameOverlay
     * still compiles but wires the wrong view to each field.
     */
    public GhostMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppBarLayout appBar, FrameLayout frameTop, FrameLayout frameMiddle,
                               FrameLayout frameBottom, ConstraintLayout constraintContent,
                               FrameLayout frameOverlay, EditText searchInput, ImageView imageView,
                               ViewPager pager, RecyclerView recyclerView, TextView titleText,
                               LinearLayout linearLayout, SwipeRefreshLayoutCompat refreshLayout,
                               MagicIndicator magicIndicator, View headerView, AutoToolbar toolbar,
                               AdjustImageView adjustImage, View startView, View centerView, View endView,
                               AutoToolbar bottomToolbar, TransImageview transImage, TimerText timerText,
                               TextView subText) {
        // ViewDataBinding uses _localFieldCount to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so these view references cannot change after construction.
        this.appBar = appBar;
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.frameBottom = frameBottom;
        this.constraintContent = constraintContent;
        this.frameOverlay = frameOverlay;
        this.searchInput = searchInput;
        this.imageView = imageView;
        this.pager = pager;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.linearLayout = linearLayout;
        this.refreshLayout = refreshLayout;
        this.magicIndicator = magicIndicator;
        this.headerView = headerView;
        this.toolbar = toolbar;
        this.adjustImage = adjustImage;
        this.startView = startView;
        this.centerView = centerView;
        this.endView = endView;
        this.bottomToolbar = bottomToolbar;
        this.transImage = transImage;
        this.timerText = timerText;
        this.subText = subText;
    }
}
