/*
 * Shows each ChildrenBean's age name in one TextView and marks at most one row as selected.
 * setSelectedPosition stores the index and redraws every row. convert then records the item bound
 * at that index in selectedChild, so selectedChild is set only once a bind pass reaches that row.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ChildrenBean;

public class AgeSelectAdapter extends BaseRecyclerAdapter<ChildrenBean, BaseRecyclerViewHolder> {
    public int selectedPosition = -1;
    public ChildrenBean selectedChild;
    public int backgroundRes = -1;

    @Override
    public int getLayoutId() {
        return R.layout.item_tv3;

    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, ChildrenBean item, int position) {
        TextView textView = (TextView) helper.getView(R.id.tv_c);
        // -1 means no override, so the layout's own background stays.
        if (backgroundRes != -1) {
            textView.setBackgroundResource(backgroundRes);
        }
        textView.setText(item.getAgeName());
        if (selectedPosition == position) {
            textView.setSelected(true);
            selectedChild = item;
        } else {
            textView.setSelected(false);
        }
        helper.bindItemClick();
    }

    public void setBackgroundRes(@DrawableRes int res) {
        backgroundRes = res;
    }

    public void setSelectedPosition(int position) {
        // Only -1 clears selectedChild; any other index keeps the old item until the new row is
        // bound.
        if (position == -1) {
            selectedChild = null;
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
