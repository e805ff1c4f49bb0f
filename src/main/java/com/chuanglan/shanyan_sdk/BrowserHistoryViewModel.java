package com.chuanglan.shanyan_sdk;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;

import com.norvonor.recycler.OnLoadMoreListener;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.common.bean.MyBrowserHistoryBean;
import com.zentarex.yj.config.UserService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * BrowserHistoryActivity's model: the lots the user viewed, page by page in adapter listAdapter, with a
 * time header row (viewTimeText set) before each day's lots, and the rows' countdown timers in countdownTimers.
 */
public class BrowserHistoryViewModel extends ServiceHolder<UserService> implements OnLoadMoreListener {
    public final BindingListAdapter<MyBrowserHistoryBean> listAdapter = new BindingListAdapter<>(this, R.layout.item_browser_history);
    /**
     * Countdown timers of the bound rows, keyed by the hash code of their end-time view.
     */
    public final SparseArray<CountDownTimer> countdownTimers = new SparseArray<>();
    /**
     * True while the page is paused or gone, so finishing timers leave the rows alone.
     */
    public boolean paused;

    /**
     * Cancels every running timer; the page calls it when destroyed.
     */
    public void cancelTimers() {
        paused = true;
        for (int index = 0; index < countdownTimers.size(); index++) {
            countdownTimers.valueAt(index).cancel();
        }
        countdownTimers.clear();
    }

    public void openDetail(MyBrowserHistoryBean data) {
        startActivity(ResaleDetailActivity.Companion.createYoupinIntent(data.id, data.isYoupin));
    }

    public void enableLoadMore() {
        listAdapter.setOnLoadMoreListener(this);
        listAdapter.setLoadMoreEnabled(true);
    }

    public void onPagePaused() {
        paused = true;
    }

    /**
     * Back in front: rows are bound again, which restarts their countdowns.
     */
    public void onPageResumed() {
        paused = false;
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestData(boolean refresh) {
        listAdapter.setAutoLoad(refresh);
        service.reqBrowserHistory(listAdapter.getNextPageIndex(), listAdapter.getPageSize())
                .subscribe(new ResponseObserver<List<MyBrowserHistoryBean>>(this) {
                    @Override
                    public void onResult(List<MyBrowserHistoryBean> data, int code) {
                        finishLoading();
                        listAdapter.onLoadResult(code == 0, code == 0 ? withDayHeaders(data, refresh) : data);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        requestData(false);
    }

    /**
     * Puts a header row before the first lot of each day; a next page continues the day of the
     * last lot already shown.
     */
    public List<MyBrowserHistoryBean> withDayHeaders(List<MyBrowserHistoryBean> data, boolean refresh) {
        List<MyBrowserHistoryBean> rows = new ArrayList<>();
        if (data == null) return rows;
        String lastDay = null;
        if (!refresh) {
            for (int index = listAdapter.items.size() - 1; index >= 0; index--) {
                MyBrowserHistoryBean row = listAdapter.items.get(index);
                if (TextUtils.isEmpty(row.viewTimeText)) {
                    lastDay = dayText(row.viewTime);
                    break;
                }
            }
        }
        for (MyBrowserHistoryBean item : data) {
            String day = dayText(item.viewTime);
            if (!day.equals(lastDay)) {
                rows.add(new MyBrowserHistoryBean(item.viewTimeType, day));
                lastDay = day;
            }
            rows.add(item);
        }
        return rows;
    }

    public static String dayText(long millis) {
        if (TimeUtils.isWithinToday(new Date(millis))) return "今天";
        if (TimeUtils.isYesterdayMillis(millis)) return "昨天";
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(new Date(millis));
    }
}
