package com.chuanglan.shanyan_sdk;

import android.widget.TextView;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ReturnReasonInfoBean;

/**
 * The return reasons of an order, one title a row; setSelectedPosition(position) marks the chosen one.
 */
public class ReturnReasonAdapter extends BaseRecyclerAdapter<ReturnReasonInfoBean, BaseRecyclerViewHolder> {
    public int selectedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.item_single_pick;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, ReturnReasonInfoBean item, int position) {
        TextView text = helper.getView(R.id.pick_text);
        text.setText(item.getTitle());
        text.setSelected(position == selectedPosition);
        helper.bindItemClick();
    }

    /** Marks the reason at position as chosen. */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
