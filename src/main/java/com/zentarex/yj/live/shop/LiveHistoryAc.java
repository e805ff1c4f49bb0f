/*
 * Shows past live sessions in a vertical list and opens the statistics screen for whichever row is
 * tapped. The list adapter lives on the presenter (mVM.historyList). onPageCreate attaches that
 * adapter to the RecyclerView and gives it a row config. The config sets a click handler on each
 * bound row. That handler builds the statistics intent from the row's item and then reports the
 * click to analytics.
 */
package com.zentarex.yj.live.shop;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.chuanglan.shanyan_sdk.LiveHistoryBinding;
import com.chuanglan.shanyan_sdk.LiveHistoryPresenter;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveHistoryBean;
import com.zentarex.yj.live.statistics.LiveStatisActivity;

public class LiveHistoryAc extends RefreshActivity<LiveHistoryPresenter, LiveHistoryBinding> {
    @Override
    public int getLayout() {
        return R.layout.ac_live_history;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("历史直播");
        // RecyclerView lays out no rows until it has a layout manager, and LinearLayoutManager
        // stacks them vertically by default.
        mView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mView.recyclerView.setAdapter(mVM.historyList);
        // onBindItem runs for each row as it is bound, so the click listener is set again every
        // time a row is reused.
        mVM.historyList.setSelectionConfig(new BaseRecyclerAdapter2<LiveHistoryBean>(R.layout.item_live_history) {
            @Override
            public void onBindItem(@NonNull BindingListAdapter<LiveHistoryBean> adapter, @NonNull BindingViewHolder holder, int position) {
                holder.setOnItemClickListener((view) -> {
                    openLiveStatis(adapter, position,view);
                });
            }

            @SensorsDataInstrumented
            private void openLiveStatis(BindingListAdapter adapter, int position,View view) {
                // The cast is needed because the adapter parameter is the raw BindingListAdapter
                // type.
                LiveHistoryAc.this.startActivity(LiveStatisActivity.createIntent((LiveHistoryBean) adapter.getItem2(position)));
                // The click is tracked after the navigation call, so it is reported even if
                // starting the screen fails quietly.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }
}
