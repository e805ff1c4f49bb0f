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
 * LookSameActivity's model: lots like one the user viewed (same isYoupin d and category e), page
 * by page in adapter f, with the rows' countdown timers in g.
 */
public class LookSameViewModel extends ServiceHolder<UserService> implements OnLoadMoreListener {
    public int d;
    public int e;
    public final BindingListAdapter<MyBrowserHistoryBean> f = new BindingListAdapter<>(this, R.layout.item_look_same);
    /**
     * Countdown timers of the bound rows, keyed by the hash code of their end-time view.
     */
    public final SparseArray<CountDownTimer> g = new SparseArray<>();
    /**
     * True while the page is paused or gone, so finishing timers leave the rows alone.
     */
    public boolean h;

    /**
     * Cancels every running timer; the page calls it when destroyed.
     */
    public void i() {
        h = true;
        for (int index = 0; index < g.size(); index++) {
            g.valueAt(index).cancel();
        }
        g.clear();
    }

    public void j(MyBrowserHistoryBean data) {
        startActivity(ResaleDetailActivity.Companion.createYoupinIntent(data.id, data.isYoupin));
    }

    public void k() {
        f.setOnLoadMoreListener(this);
        f.setLoadMoreEnabled(true);
    }

    /**
     * Loads the first page when refresh is true, else the next one.
     */
    public void f(boolean refresh) {
        f.setAutoLoad(refresh);
        service.reqAuctionSmiler(d, e, f.getNextPageIndex(), f.getPageSize())
                .subscribe(new ResponseObserver<List<MyBrowserHistoryBean>>(this) {
                    @Override
                    public void onResult(List<MyBrowserHistoryBean> data, int code) {
                        f.onLoadResult(code == 0, data);
                    }
                });
    }

    public void l() {
        h = true;
    }

    /**
     * Back in front: rows are bound again, which restarts their countdowns.
     */
    public void m() {
        h = false;
        f.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        f(false);
    }
}
