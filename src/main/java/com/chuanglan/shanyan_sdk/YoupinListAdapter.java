/*
 * Binds AuctionListBean items shown two to a row and marks where end times change day.
 * markDayRanges checks each new batch against today, tomorrow and the day after, all built from
 * server time. It records the adapter positions of the first item ending today and the first
 * ending tomorrow. It inserts a blank item so the tomorrow item starts a new row. bindItem shows
 * the tv_end label on both cells of a marked row, with text only on the marked cell. Blank items
 * are hidden and cannot be clicked. Other clicks open the detail screen and send a click report.
 * The header lists explainList, and its close button clears the header and saves a preference
 * flag.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ListView;

import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.YoupinDetailActivity;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.sensors.SensorEventInfo;

import java.util.Calendar;
import java.util.List;

public class YoupinListAdapter extends BaseAdapter2<AuctionListBean> {

    /**
     * Click reports are only sent while getBizId() is non-null.
     */
    public final SensorEventInfo sensorEventInfo = new SensorEventInfo(PageSource.Other,"-102", null, null);

    public List<ExplainBean.MsgBean> explainList;

    public YoupinListAdapter(ActivityHost presenter) {
        super(presenter, R.layout.item_youpin);
        setLoadMoreEnabled(true);
        sensorEventInfo.setBizId(PageSource.Other);
        sensorEventInfo.setSceneId("-102");
    }

    /**
     * One local calendar day from server time: midnight to midnight plus 86,399,999 ms. A
     * position of -1 means no item has been found in it yet.
     */
    public static class DayRange {
        public long startMillis;
        public long endMillis;
        public int position = -1;
        /**
         * A dayOffset of 0 or less gives today. With server time at 15:30 and offset 1, the range
         * runs from 00:00:00.000 to 23:59:59.999 of the next local day.
         */
        public DayRange(int dayOffset) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(ServerClock.currentTimeMillis());
            if (dayOffset > 0)
                calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            startMillis = calendar.getTimeInMillis();
            endMillis = startMillis + 86400000L - 1;// 一天结束时间
        }
        public boolean hasPosition() {
            return position >= 0;
        }
        public boolean isAfterEnd(long millis) {
            return millis > endMillis;
        }
        public boolean contains(long millis) {
            return startMillis <= millis && millis <= endMillis;
        }
        public boolean isSamePair(int position) {
            // Positions 2k and 2k+1 share a row. A stored position of 5 matches 4 and 5, since
            // both divide to 2.
            return hasPosition() && this.position / 2 == position / 2;
        }
        public boolean isAt(int position) {
            return this.position == position;
        }
        public void setPosition(int position) {
            this.position = position;
        }
    }

    public DayRange todayRange, tomorrowRange, dayAfterRange;

    /**
     * With todayRange null, bindItem shows no labels, and the next markDayRanges call rebuilds all
     * three ranges.
     */
    public void clearRanges() {
        todayRange = null;
        tomorrowRange = null;
    }

    /**
     * With clearFirst the batch replaces the data, so positions count from 0. Otherwise they count
     * from the current data size, as for an appended page. The caller's list is changed in place
     * when a blank item is inserted.
     */
    public void markDayRanges(List<AuctionListBean> list, boolean clearFirst) {
        if (list == null || list.isEmpty())
            return;
        if (clearFirst || todayRange == null) {
            todayRange = new DayRange(0);
            tomorrowRange = new DayRange(1);
            dayAfterRange = new DayRange(2);
        }
        int offset = clearFirst ? 0 : this.getDataSize();
        for (int i = 0; i < list.size(); i++) {
            long millis = list.get(i).getEndTimeMillis();
            if (dayAfterRange.hasPosition())
                break; // 过了明天就不用再计算了
            if (!todayRange.hasPosition() && todayRange.contains(millis)) {
                todayRange.setPosition(i + offset);
            }
            if (!tomorrowRange.hasPosition() && tomorrowRange.contains(millis)) {
                // Example: offset 10 and i = 3 give position 13, which is odd. A blank goes in at
                // index 3 and fills position 13 beside 12. The tomorrow item moves to index 4, and
                // i becomes 4, so it is recorded at the even position 14 and starts a new row.
                if ((i + offset) % 2 == 1) { // 需要 2 个一行强制“明日截拍”占一行
                    list.add(i, new AuctionListBean());
                    ++i;
                }
                tomorrowRange.setPosition(i + offset);
            }
            // Records the first item ending after tomorrow's end, not only one ending within the
            // day after.
            if (!dayAfterRange.hasPosition() && tomorrowRange.isAfterEnd(millis)) {
                dayAfterRange.setPosition(i + offset);
            }
        }
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position) {
        // todayRange and tomorrowRange are set together, so one null check covers both. The row
        // partner of a marked cell gets an empty label.
        if (todayRange != null && (todayRange.isSamePair(position) || tomorrowRange.isSamePair(position))) {
            holder.setVisibleOrGone(R.id.tv_end, true);
            if (todayRange.isAt(position)) {
                holder.setText(R.id.tv_end, "今日截拍");
            } else if (tomorrowRange.isAt(position)) {
                holder.setText(R.id.tv_end, "明日截拍");
            } else {
                holder.setText(R.id.tv_end, "");
            }
        } else {
            holder.setVisibleOrGone(R.id.tv_end, false);
        }
        AuctionListBean item = getItem2(position);
        // An id of 0 marks a blank item from markDayRanges. INVISIBLE keeps its cell space so the
        // row stays aligned.
        holder.itemView.setVisibility(item.getId() == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.setOnItemClickListener(v -> {
            if (item.getId() == 0) return;
            presenter.startActivity(YoupinDetailActivity.Launcher.createIntent(item.getId()));
            if (sensorEventInfo.getBizId() != null) {
                RecommendBehaviorReporter.report(AuctionTrackHelper.INSTANCE.buildClickEvent(item, sensorEventInfo, indexOfItem(item)));
            }
        });
    }

    @Override
    public void bindPresenterHolder(BindingViewHolder holder) {
        super.bindPresenterHolder(holder);
        ListView explainanListView = holder.getView(R.id.listview);
        // The explain list is filled from explainList as it stands when the header is bound.
        ExplainListAdapter adapter = new ExplainListAdapter(explainList);
        explainanListView.setAdapter(adapter);
        holder.setOnClickListener(R.id.closeTopExplain, v -> {
            clearHeader();
            AppPreferences.getInstance().putBoolean("topYouPinExplain", true);
        });
    }
}
