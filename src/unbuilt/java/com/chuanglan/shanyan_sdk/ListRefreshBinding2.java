/*
 * Abstract binding base for a refreshable list screen with a back ImageView and a TransImageview.
 * A subclass constructor supplies those two plus the RecyclerView and SwipeRefreshLayout, stored
 * as final fields, and the bindable viewModel holds a HomeViewModel2. The other constructor
 * arguments pass unchanged to ViewDataBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.TransImageview;

public abstract class ListRefreshBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TransImageview transImage;

    public ListRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TransImageview transImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;

        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;

        this.transImage = transImage;
    }

    @Bindable
    public HomeViewModel2 viewModel;

}
