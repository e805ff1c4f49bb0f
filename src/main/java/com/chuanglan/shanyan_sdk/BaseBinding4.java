/*
 * Stores the two lists and the refresh layout that a concrete binding passes in. The view model d
 * is a public, nullable field, so it may be null, and assigning it directly requests no rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the auction calendar screen: the day strip, the meeting list and its refresh layout, for an AuctionCalendarViewModel (d).
 */
public abstract class BaseBinding4 extends ViewDataBinding {
    @NonNull
    public final RecyclerView calendarList;

    @NonNull
    public final RecyclerView meetingList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    @Nullable
    public AuctionCalendarViewModel d;

    /**
     * Arguments are assigned one-for-one. calendarList and meetingList are both RecyclerViews, so
     * passing them swapped compiles but fills each field with the other view.
     */
    public BaseBinding4(Object bindingComponent, View root, int localFieldCount, RecyclerView calendarList, RecyclerView meetingList, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.calendarList = calendarList;
        this.meetingList = meetingList;
        this.refreshLayout = refreshLayout;
    }
}
