package com.chuanglan.shanyan_sdk;

import android.os.CountDownTimer;
import android.util.SparseArray;

import com.norvonor.recycler.OnLoadMoreListener;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.common.bean.MyBrowserHistoryBean;
import com.zentarex.yj.config.UserService;

import java.util.List;

/**
 * LookSameActivity's model: lots like one the user viewed (same isYoupin and classifyId), page
 * by page in adapter, with the rows' countdown timers in timers.
 */
public class LookSameViewModel extends ServiceHolder<UserService> implements OnLoadMoreListener {
    public int isYoupin;
    public int classifyId;
    public final BindingListAdapter<MyBrowserHistoryBean> adapter = new BindingListAdapter<>(this, R.layout.item_look_same);
    /**
     * Countdown timers of the bound rows, keyed by the hash code of their end-time view.
     */
    public final SparseArray<CountDownTimer> timers = new SparseArray<>();
    /**
     * True while the page is paused or gone, so finishing timers leave the rows alone.
     */
    public boolean paused;

    /**
     * Cancels every running timer; the page calls it when destroyed.
     */
    public void cancelTimers() {
        paused = true;
        for (int index = 0; index < timers.size(); index++) {
            timers.valueAt(index).cancel();
        }
        timers.clear();
    }

    public void openDetail(MyBrowserHistoryBean data) {
        startActivity(ResaleDetailActivity.Companion.createYoupinIntent(data.id, data.isYoupin));
    }

    public void enableLoadMore() {
        adapter.setOnLoadMoreListener(this);
        adapter.setLoadMoreEnabled(true);
    }

    /**
     * Loads the first page when refresh is true, else the next one.
     */
    public void loadPage(boolean refresh) {
        adapter.setAutoLoad(refresh);
        service.reqAuctionSmiler(isYoupin, classifyId, adapter.getNextPageIndex(), adapter.getPageSize())
                .subscribe(new ResponseObserver<List<MyBrowserHistoryBean>>(this) {
                    @Override
                    public void onResult(List<MyBrowserHistoryBean> data, int code) {
                        adapter.onLoadResult(code == 0, data);
                    }
                });
    }

    public void pause() {
        paused = true;
    }

    /**
     * Back in front: rows are bound again, which restarts their countdowns.
     */
    public void resume() {
        paused = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        loadPage(false);
    }
}
