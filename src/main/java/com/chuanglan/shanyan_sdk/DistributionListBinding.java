/*
 * Abstract data-binding base for a list screen. The screen has an app bar, a back image, two radio
 * buttons, a header view, a container, a recycler and a swipe-refresh layout. A concrete binding
 * locates these views and passes them to the constructor, which stores them in final fields, so
 * each view reference is fixed for the life of the binding. viewModel is marked @Bindable and has
 * no setter in this class.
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
import com.zentarex.yj.auction.fenxiao.FenXiaoViewModel;

public abstract class DistributionListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final DecorHeadView headView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    public FenXiaoViewModel viewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields to track.
     * The cusDecorHeadView argument is stored as headView.
     */
    public DistributionListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, ImageView backImage, RadioButton radioFirst, RadioButton radioSecond, DecorHeadView cusDecorHeadView
            , LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backImage = backImage;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.headView = cusDecorHeadView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
