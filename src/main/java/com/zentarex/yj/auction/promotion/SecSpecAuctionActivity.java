/*
 * Shows a list of auction items, each with a bid button, a subscribe button and a countdown, on a
 * refresh page whose presenter is mVM and whose binding is mView. onPageCreate installs
 * itemAdapter as the row binder of the presenter's auctionAdapter, adds a header layout, passes
 * the adapter to mView.a and subscribes to auction pushes, which onDestroy unsubscribes. Push
 * messages of type auction arrive through EventBus and go to the presenter. When a row's countdown
 * ends, the item updates its own status and the row is rebound so its timer and text follow the
 * new state.
 */
package com.zentarex.yj.auction.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.refresh.RefreshActivity;
import com.norvonor.widget.TimerText;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.AuctionBidPresenter;
import com.chuanglan.shanyan_sdk.ActSecSpecAucBinding;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.chuanglan.shanyan_sdk.ServerClock;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.event.JPushMessageEvent;
import com.zentarex.yj.common.listener.AuthClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecSpecAuctionActivity extends RefreshActivity<AuctionBidPresenter, ActSecSpecAucBinding> {

    /**
     * Binds each row: bid and subscribe clicks go through AuthClickListener to the presenter, and
     * a row click opens the resale detail. The timer counts down to the start time for preview
     * items and to the end time otherwise, measured against ServerClock rather than the device
     * clock.
     */
    public final BaseRecyclerAdapter2<AuctionListBean> itemAdapter = new BaseRecyclerAdapter2<AuctionListBean>(R.layout.item_sec_spec_auction) {
        @Override
        public void onBindItem(@NonNull BindingListAdapter<AuctionListBean> adapter, @NonNull BindingViewHolder holder, int position) {
            AuctionListBean item = adapter.getItem2(position);
            // The %d format requires the value from AppCommonUtils.fenToYuan to be an integer type; any other type
            // makes String.format throw.
            holder.setText(R.id.bn_pay, String.format("加%d抢拍", AppCommonUtils.fenToYuan(item.getStepPrice())));
            holder.setOnClickListener(R.id.bn_pay, new AuthClickListener() {
                @Override
                public void onClick2(View v) {
                    mVM.onBidClick(item);
                }
            });
            holder.setOnClickListener(R.id.bn_subs, new AuthClickListener() {
                @Override
                public void onClick2(View v) {
                    mVM.toggleSubscription(item);
                }
            });
            holder.setOnItemClickListener(v -> handleItemClick(item, v));
            TimerText timer = (TimerText) holder.getView(R.id.tv_timer);
            // Example: a target time parsing to 90 000 ms after ServerClock.currentTimeMillis()
            // gives 90 000; a past time gives a negative value.
            long timeInFuture = TimeUtils.parseToMillis(item.isInPreview() ? item.getStartTime() : item.getEndTime()) - ServerClock.currentTimeMillis();
            timer.setMillisInFuture(timeInFuture);
            // Finished items drop any finish listener left by an earlier binding of this holder,
            // zero the remaining time and show the ended text.
            if (item.isOver()) {
                timer.setFinListener(null);
                timer.setMillisInFuture(0);
                timer.setFinishStr("已结束");
            } else {
                // Live items get a Chinese duration formatter and a listener that rebinds the row
                // when the countdown ends; the finish and tick texts depend on whether the item is
                // still in preview.
                timer.setFormatListener(TimeUtils::formatDurationCn);
                timer.setFinListener(() -> onTimerFinished(item, timer, adapter, position));
                timer.setFinishStr(item.isInPreview() ? "距开拍：0s" : "已结束");
                timer.setTickStr(item.isInPreview() ? "距开拍：$$" : "距截拍：$$");
            }
            timer.start();
        }

        // Opens the detail first, then reports the click to the SensorsData tracker.
        @SensorsDataInstrumented
        private void handleItemClick(AuctionListBean item, View view) {
            mVM.openResaleDetail(item);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        // Lets the item recompute its status, then posts the rebind to the timer's queue instead
        // of running it inside the finish callback.
        private void onTimerFinished(AuctionListBean item, TimerText timer, BindingListAdapter<AuctionListBean> adapter, int position) {
            item.changeStatusInTime();
            timer.post(()-> refreshItem(adapter, position));
        }

        private void refreshItem(BindingListAdapter<AuctionListBean> adapter, int position) {
            adapter.notifyItemChanged(position);
        }
    };

    /**
     * Built from the application context, and starting an activity from a non-activity context
     * requires FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent createIntent() {
        Intent intent = new Intent(BaseApplication.getInstance(), SecSpecAuctionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.act_sec_spec_auc;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Closes the auction push subscription that onPageCreate opened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mVM.subscribeAuctionPush(false);
    }

    /**
     * Runs on the main thread; messages of any other type are ignored, and a null type also fails
     * the equals check without throwing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJPushMessageEvent(JPushMessageEvent event) {
        if ("auction".equals(event.getMsgType())) {
            mVM.onBidPushReceived(event);
        }
    }

    /**
     * The row binder and header are set on auctionAdapter before it is attached, and the push
     * subscription opens last.
     */
    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        mVM.auctionAdapter.setSelectionConfig(itemAdapter);
        mVM.auctionAdapter.setHeaderLayout(R.layout.top_sec_spec);
        mView.a.setAdapter(mVM.auctionAdapter);
        mVM.subscribeAuctionPush(true);
    }
}
