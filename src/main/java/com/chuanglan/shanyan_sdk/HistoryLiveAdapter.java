package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.HistoryLiveListBean;

import java.util.List;

/**
 * Past live sessions to pick from, each with its start time and a select mark (id_select); one is
 * selected at a time. A tap on the mark goes to the adapter's item click listener as a child click.
 */
public class HistoryLiveAdapter extends BaseRecyclerAdapter<HistoryLiveListBean, BaseRecyclerViewHolder> {
    public int selectedPosition = -1;

    /** Replaces the sessions. */
    public void setNewData(List<HistoryLiveListBean> data) {
        replaceData(data);
    }

    /** Marks the session at position as the chosen one, unmarking the one before. */
    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_history_live;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, HistoryLiveListBean item, int position) {
        helper.setText(R.id.id_time, item.getStartTime());
        helper.getView(R.id.id_select).setSelected(position == selectedPosition);
        helper.bindChildClick(R.id.id_select);
    }
}
