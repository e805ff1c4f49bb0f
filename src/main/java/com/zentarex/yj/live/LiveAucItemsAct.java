/*
 * Shows the lot catalogue of one live session in a two-column grid whose data and adapter belong
 * to LiveAucItemsViewModel. The live id comes from the launching intent. The row layout and click
 * handling defined here reach the view model's adapter through setSelectionConfig.
 */
package com.zentarex.yj.live;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.LiveAucItemsViewModel;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup;
import com.chuanglan.shanyan_sdk.ActLiveAucItemsBinding;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;

/**
 * Grid catalog of lots for one live session. Tapping a lot passes its bean to LiveAucItemsViewModel.openLot.
 */
public class LiveAucItemsAct extends RefreshActivity<LiveAucItemsViewModel, ActLiveAucItemsBinding> {
    @Override
    public int getLayout() {
        return R.layout.act_live_auc_items;
    }

    /**
     * Describes how each catalogue row is drawn; the RecyclerView itself is bound to mVM.adapter,
     * not to this object.
     */
    public final BaseRecyclerAdapter2<CurrentLiveCatalogBean.CatalogBean> adapter = new BaseRecyclerAdapter2<CurrentLiveCatalogBean.CatalogBean>() {
        @Override
        public int itemLayoutId() {
            return R.layout.list_auc_goods;
        }

        @Override
        public void onBindItem(@NonNull BindingListAdapter<CurrentLiveCatalogBean.CatalogBean> adapter, @NonNull BindingViewHolder holder, int position) {
            // The three bidding-related views are hidden on every bind, so rows in this catalogue
            // never show bidding state or an auction button.
            holder.setVisibleOrGone(R.id.tv_bidding, false);
            holder.setVisibleOrGone(R.id.tv_biddingdone, false);
            holder.setVisibleOrGone(R.id.bn_auction, false);
            CurrentLiveCatalogBean.CatalogBean bean = adapter.getItem2(position);
            // The listener captures the bean at this position at bind time, so each rebind
            // installs a fresh one for whatever item now sits there.
            holder.setOnItemClickListener(v -> selectItem(bean, v));
        }

        @SensorsDataInstrumented
        private void selectItem(CurrentLiveCatalogBean.CatalogBean bean, View v) {
            ((LiveAucItemsViewModel)mVM).openLot(bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("拍品图录");

        // A missing extra gives 0, which is passed to setLiveId unchanged.
        final int liveId = getIntent().getIntExtra("liveId", 0);
        mVM.setLiveId((liveId));
        mVM.adapter.setSelectionConfig(adapter);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // Two columns. ContentSpanSizeLookup receives the adapter and the span count, which is 2.
        manager.setSpanSizeLookup(new ContentSpanSizeLookup(mVM.adapter, manager.getSpanCount()));
        mView.a.setLayoutManager(manager);
        mView.a.setAdapter(mVM.adapter);
    }
}
