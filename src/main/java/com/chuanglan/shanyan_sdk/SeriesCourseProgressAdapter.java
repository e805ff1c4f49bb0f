/*
 * List adapter for a course series that shows, per lesson, a round watch-progress bar, the title,
 * the total duration and a divider, and highlights one selected row. convert fills each row from
 * its SeriesCourseBean, and selectedIndex decides which row is highlighted. setSelectedIndex
 * refreshes the old and new rows so both redraw.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.tencent.liteav.demo.common.widget.RoundProgressBar;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.SeriesCourseBean;

public class SeriesCourseProgressAdapter extends BaseRecyclerAdapter<SeriesCourseBean, BaseRecyclerViewHolder> {

    /**
     * Position of the highlighted row, starting at the first item. Change it through
     * setSelectedIndex so the affected rows redraw.
     */
    public int selectedIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.item_video_progress;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, SeriesCourseBean s, int position) {
        RoundProgressBar progressBar1 = (RoundProgressBar) holder.getView(R.id.progress_round);
         View progressBar2 = (RoundProgressBar) holder.getView(R.id.progress_round2);
        if(s.getVideoTime()!=0){
            // Integer percent watched: 45 of 120 gives 4500 / 120 = 37. A zero duration is handled
            // separately and shows 0 instead of dividing by zero.
            progressBar1.setProgress(s.getLooksTimes()*100/(s.getVideoTime()));
        } else {
            progressBar1.setProgress(0);
        }
        if (selectedIndex == position) {
            holder.getView(R.id.id_title).setSelected(true);
            // The selected row swaps in the second bar and hides the first. INVISIBLE keeps both
            // bars' space, so the row does not shift.
            progressBar1.setVisibility(View.INVISIBLE);
            progressBar2.setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.id_title).setSelected(false);
            progressBar1.setVisibility(View.VISIBLE);
            progressBar2.setVisibility(View.INVISIBLE);
        }
        // The divider is hidden only on the last row, found by comparing the position with the
        // adapter's data size.
        if (holder.getAdapter().getData().size()-1 == position) {
            holder.setVisibleOrGone(R.id.id_line, false);
        } else {
            holder.setVisibleOrGone(R.id.id_line, true);
        }
        holder.setText2(R.id.id_title,s.getCourseName());
        // The same getVideoTime value used as the percent denominator is scaled by 1000 before
        // formatting.
        holder.setText2(R.id.tv_total_time,TimeUtils.formatDurationCn(s.getVideoTime()*1000));
        holder.bindItemClick();
    }

    public void setSelectedIndex(int selectedIndex) {
        int oldIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        // Both the previous and the new rows are notified so the old highlight is cleared; if the
        // two indexes are equal, that row is notified twice.
        notifyItemChanged(oldIndex);
        notifyItemChanged(selectedIndex);
    }
}
