/*
 * Lists items similar to one browsed item in a two-column grid, loaded by LookSameViewModel. The
 * seed item arrives as a Serializable "data" extra. Its isYoupin and classfyId are copied into the
 * view model before the first page is requested. Cards whose status is 3 show a countdown to
 * endTime. Timers live in the view model's map, keyed by the end-time TextView's hashCode, so
 * recycled views stop earlier timers. Pull-to-refresh is off, and pause, resume and destroy are
 * passed on to the view model.
 */
package com.zentarex.yj.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.GridSpacingItemDecoration;
import com.chuanglan.shanyan_sdk.AcLookSameBinding;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.LookSameViewModel;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.MyBrowserHistoryBean;

/**
 * 看相似页面
 */
public class LookSameActivity extends RefreshActivity<LookSameViewModel, AcLookSameBinding> {

    /**
     * This is the only starter shown, and onPageCreate reads this "data" extra without a null
     * check, so starting the page needs a non-null bean.
     */
    public static void startLookSame(Activity activity, MyBrowserHistoryBean data) {
        Intent intent = new Intent(activity, LookSameActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.ac_look_same;
    }

    public BaseRecyclerAdapter2<MyBrowserHistoryBean> lookSameAdapter = new BaseRecyclerAdapter2<MyBrowserHistoryBean>(R.layout.item_look_same) {
        @Override
        public int emptyLayoutId() {
            return R.layout.empty_half;
        }

        @Override
        public void onBindItem(@NonNull final BindingListAdapter<MyBrowserHistoryBean> adapter, @NonNull BindingViewHolder holder, final int position) {
            final MyBrowserHistoryBean data = adapter.getItem2(position);
            final TextView tvEndTime = (TextView) holder.getView(R.id.end_time);
            holder.setOnItemClickListener(v -> onDetailClick(data, v));

            // Runs before the isYoupin check, so a card that is about to hide its end time is also
            // left with no running timer on that view. The entry is also removed from the map.
            int key = tvEndTime.hashCode();
            CountDownTimer old = mVM.timers.get(key);
            if (old != null) {
                old.cancel();
                mVM.timers.remove(key);
            }
            // Only isYoupin 7 hides the end time here; the history page also hides it for 8.
            if (data.isYoupin == 7) {
                tvEndTime.setVisibility(View.GONE);
                return;
            }
            // Only status 3 gets a live countdown. Inside this branch the remaining time is
            // endTime minus now, truncated to whole seconds, for example 9,870 ms becomes 9,000
            // ms.
            if (data.status == 3) {
                //拍卖clock
                long startTime;
                if (data.status==3){
                    startTime = data.endTime - System.currentTimeMillis();
                }else {
                    startTime = data.startTime - System.currentTimeMillis();
                }
                startTime = (startTime / 1000) * 1000;
                if (startTime > 0) {
                    CountDownTimer timer = new CountDownTimer(startTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvEndTime.setText((data.status==3?"距截拍":"距开拍") + TimeUtils.formatMinutesSeconds(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            // While paused, the finish is skipped and the row keeps its last text
                            // until it is rebound.
                            if (mVM.paused) {
                                return;
                            }
                            adapter.notifyItemChanged(position);
                            holder.setText(R.id.end_time,"已结束");
                            this.cancel();
                            mVM.timers.remove(key);
                        }
                    }.start();
                    mVM.timers.put(key, timer);
                } else {
                    tvEndTime.setText("已结束");
                }
            } else {
                // Every status other than 3 shows "已截拍".
                tvEndTime.setText("已截拍");
            }
        }

        @SensorsDataInstrumented
        private void onDetailClick(MyBrowserHistoryBean data, View v) {
            mVM.openDetail(data);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        mVM.cancelTimers();
        super.onDestroy();
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("看相似");
        MyBrowserHistoryBean data = (MyBrowserHistoryBean) getIntent().getSerializableExtra("data");
        // The filter values must be in place before loadPage below, which requests the first page
        // of similar items.
        mVM.isYoupin = data.isYoupin;
        mVM.classifyId = data.classfyId;
        mVM.enableLoadMore();
        mVM.adapter.setSelectionConfig(lookSameAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new ContentSpanSizeLookup(mVM.adapter, 2));
        mView.a.setLayoutManager(layoutManager);

        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(getDimen(R.dimen.d10), getDimen(R.dimen.d5), getDimen(R.dimen.d10), getDimen(R.dimen.d10));
        mView.a.addItemDecoration(itemDecoration);
        mView.a.setAdapter(mVM.adapter);
        // Loads the first page directly, since refresh is disabled and the page does not rely on
        // the pull-to-refresh path for its initial load.
        mVM.loadPage(true);

        Bundle bundle = new Bundle();
        AuctionListBean auctionListBean = new AuctionListBean();
        auctionListBean.setClassifyId(data.classfyId);
        auctionListBean.setAuctionId(data.id);
        auctionListBean.setIsYoupin(data.isYoupin);

        bundle.putString("type", "看相似");
        bundle.putSerializable("data", auctionListBean);
    }

    /**
     * When true, onResume calls mVM.resume(); onPause calls mVM.pause() regardless of this flag.
     */
    public boolean autoRefresh = true;

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public void onPause() {
        // Lets the view model react to the page leaving the foreground, for example by setting the
        // paused flag that onFinish checks.
        mVM.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (autoRefresh) {
            mVM.resume();
        }
        super.onResume();
    }
}
