/*
 * Shows the user's recently viewed items in a two-column grid, with date header rows spanning the
 * full width. The view model supplies the list adapter, the open-detail action and a map of
 * countdown timers. The adapter here renders each card and starts a per-second auction countdown
 * where needed. Timers are keyed by the hashCode of the card's end-time TextView, so a rebound or
 * recycled view stops the timer of its previous item. Pause, resume and destroy are forwarded to
 * the view model so it can pause or cancel those timers.
 */
package com.zentarex.yj.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.GridSpacingItemDecoration;
import com.chuanglan.shanyan_sdk.BrowserHistoryViewModel;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.RecyclerLayoutBindingBase;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.BaseAdapter2;
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.MyBrowserHistoryBean;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;

//最近浏览藏品
public class BrowserHistoryActivity extends RefreshActivity<BrowserHistoryViewModel, RecyclerLayoutBindingBase> implements UserEventPage {

    /**
     * Built from the application context without a task flag, for callers that add their own flags
     * or start it from an existing task.
     */
    public static Intent createIntent() {
        return new Intent(BaseApplication.getInstance(), BrowserHistoryActivity.class);
    }

    public static void start5(Activity activity) {
        activity.startActivity(new Intent(activity, BrowserHistoryActivity.class));
    }

    /**
     * Binds two kinds of row: header rows carry viewTimeText, and card rows leave it empty.
     */
    public BaseRecyclerAdapter2<MyBrowserHistoryBean> historyAdapter = new BaseRecyclerAdapter2<MyBrowserHistoryBean>() {
        @Override
        public int getViewTypeLayout(BindingListAdapter<MyBrowserHistoryBean> adapter, int position) {
            // Null items map to view type 0; otherwise a non-empty viewTimeText selects the header
            // layout and an empty one selects the card layout.
            MyBrowserHistoryBean item = adapter.getItem2(position);
            if (item == null) return 0;
            return TextUtils.isEmpty(item.viewTimeText) ? R.layout.item_browser_history : R.layout.item_view_time_type;
        }

        @Override
        public void onBindItem(@NonNull final BindingListAdapter<MyBrowserHistoryBean> adapter, @NonNull BindingViewHolder holder, final int position) {
            // Header rows need no binding beyond their layout, so binding stops here.
            if (!TextUtils.isEmpty(adapter.getItem2(position).viewTimeText))
                return;
            final MyBrowserHistoryBean data = adapter.getItem2(position);
            holder.setBackgroundRes(R.id.look_same,data.getBgBtn());
            final TextView tvEndTime = (TextView) holder.getView(R.id.end_time);
            holder.setOnItemClickListener(v -> onDeleteClick(data, v));
            holder.setOnClickListener(R.id.look_same, v -> onLookSameClick(data, v));

            // isYoupin 7 and 8 show no countdown, so the end-time view is hidden and any timer left
            // on this view by an earlier item is cancelled.
            if (data.isYoupin == 7 ||data.isYoupin == 8) {
                tvEndTime.setVisibility(View.GONE);
                CountDownTimer stale = mVM.countdownTimers.get(tvEndTime.hashCode());
                if (stale != null) {
                    stale.cancel();
                }
                return;
            }
            tvEndTime.setVisibility(View.VISIBLE);


            // The same TextView is reused when the row is recycled, so any timer still writing to
            // it from an earlier item is cancelled before this item decides whether it needs a new
            // one.
            int key = tvEndTime.hashCode();
            CountDownTimer old = mVM.countdownTimers.get(key);
            if (old != null) {
                old.cancel();
            }

            //拍卖clock
            if (data.status == 3 ||data.status == 2) {
                long startTime;
                if (data.status==3){
                    startTime = data.endTime - System.currentTimeMillis();
                }else {
                     startTime = data.startTime - System.currentTimeMillis();
                }
                // Truncates to whole seconds, for example 65,432 ms becomes 65,000 ms, so ticks
                // land on second boundaries.
                startTime = (startTime / 1000) * 1000;
                // A deadline already passed, or less than one second away, shows "已结束" without
                // starting a timer.
                if (startTime > 0) {
                    CountDownTimer timer = new CountDownTimer(startTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (data.status == 3 ||data.status == 2)
                                holder.setText(R.id.end_time,(data.status == 3?"距截拍":"距开拍") + TimeUtils.formatMinutesSeconds(millisUntilFinished));
                            else
                                holder.setText(R.id.end_time,"已截拍");
                        }

                        @Override
                        public void onFinish() {
                            // While the page is paused, the finish is ignored and the timer stays
                            // in the map, so the row keeps its last text until it is rebound.
                            if (mVM.paused) {
                                return;
                            }
                            // Rebinding the row lets onBindItem redraw it with the now-expired
                            // times; the timer is then cancelled and removed from the map.
                            adapter.notifyItemChanged(position);
                            holder.setText(R.id.end_time,"已结束");
                            this.cancel();
                            mVM.countdownTimers.remove(key);
                        }
                    }.start();
                    // Registered so the next bind on this view, or cancelTimers on destroy, can
                    // stop it.
                    mVM.countdownTimers.put(key, timer);
                } else {
                    holder.setText(R.id.end_time,"已结束");
                }
            } else {
                // Any other status has no countdown and shows "已截拍" directly.
                tvEndTime.setText("已截拍");
            }
        }

        @SensorsDataInstrumented
        private void onDeleteClick(MyBrowserHistoryBean data, View v) {
            // Handles the whole-card click: opens the item's detail page through the view model,
            // then reports the click to Sensors auto-tracking.
            mVM.openDetail(data);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onLookSameClick(MyBrowserHistoryBean data, View v) {
            // For status 2 or 3 this button calls mVM.openDetail(data), the same call as the delete click;
            // other statuses open the look-same page.
            if (data.status==2||data.status==3){
                mVM.openDetail(data);
            }else {
                LookSameActivity.startLookSame(BrowserHistoryActivity.this, data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };

    @Override
    public int getLayout() {
        return R.layout.ac_browser_history;
    }

    @Override
    public void onDestroy() {
        // Timers are cancelled before the activity tears down, so no tick writes to views of a
        // destroyed page.
        mVM.cancelTimers();
        super.onDestroy();
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("最近浏览藏品");
        // Load-more, the footer and the row renderer are set on the view model's adapter before it
        // is attached to the RecyclerView below.
        mVM.enableLoadMore();
        mVM.listAdapter.setFooterLayout(R.layout.browser_his_footer);
        mVM.listAdapter.setSelectionConfig(historyAdapter);
        mView.getRoot().setBackgroundColor(getResources().getColor(R.color.backgroundGray));
        // Two columns; header rows are sized by HistorySpanSizeLookup, cards by the ContentSpanSizeLookup default.
        HistorySpanSizeLookup spanSizeLookup = new HistorySpanSizeLookup(mVM.listAdapter, 2);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        mView.recyclerView.setLayoutManager(layoutManager);
        mView.recyclerView.setClipToPadding(false);
        mView.recyclerView.setClipChildren(false);

        // Item spacing for the two-column grid, built from the d10 and d5 dimensions.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(getDimen(R.dimen.d10), getDimen(R.dimen.d5), getDimen(R.dimen.d10), getDimen(R.dimen.d10));
        mView.recyclerView.addItemDecoration(itemDecoration);
        mView.recyclerView.setAdapter(mVM.listAdapter);
    }

    /**
     * Rows with viewTimeText return the inherited field spanCount; all other rows, and null items, defer
     * to super.f(position).
     */
    public static class HistorySpanSizeLookup extends ContentSpanSizeLookup {
        public final BaseAdapter2<MyBrowserHistoryBean> dataSource;

        public HistorySpanSizeLookup(BaseAdapter2<MyBrowserHistoryBean> dataSource, int mSpanCount) {
            super(dataSource, mSpanCount);
            this.dataSource = dataSource;
        }

        /**
         * With spanCount 2, a header row returns 2 and fills a whole line, so the cards after it
         * start on a fresh row.
         */
        @Override
        public int f(int position) {
            MyBrowserHistoryBean data = dataSource.getItem2(position);
            if (data == null || TextUtils.isEmpty(data.viewTimeText))
                return super.f(position);
            return spanCount;
        }
    }

    /**
     * When true, onResume calls mVM.onPageResumed(); onPause calls mVM.onPagePaused() regardless of this flag.
     */
    public boolean autoRefresh = true;

    @Override
    public void onPause() {
        // Lets the view model react to the page leaving the foreground, for example by setting the
        // paused flag that onFinish checks.
        mVM.onPagePaused();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (autoRefresh) {
            mVM.onPageResumed();
        }
        super.onResume();
    }

    @Override
    @NonNull
    public UserEvent provideViewEvent() {
        // Supplies the page-view event used for analytics on this screen.
        return UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getEndMineViewHistoryEnd());
    }
}
