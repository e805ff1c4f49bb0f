package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norvonor.widget.SwipeRefreshLayoutCompat;
import com.zentarex.yj.auction.porcelain.PcnMeetingDetailViewModel;

/**
 * Base of the meeting header binding (AuctionMeetingBinding), on top of the page's binding (ActPcnMeetingBinding):
 * the view model variable it binds.
 */
public abstract class FragmentRefreshListBinding extends ActPcnMeetingBinding {
    @Nullable
    public PcnMeetingDetailViewModel item;

    public FragmentRefreshListBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar, RecyclerView rv, SwipeRefreshLayoutCompat swipe) {
        super(bindingComponent, root, localFieldCount, appBar, rv, swipe);
    }
}
