package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveMaijiaBean;

/**
 * The live room's buyer list: each row shows a viewer's nickname, and at most one row is
 * selected (its check shows). select(-1) clears the selection.
 */
public class LiveBuyerListAdapter extends BaseRecyclerAdapter<LiveMaijiaBean, BaseRecyclerViewHolder> {
    public int selectedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.item_live_maijia;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, LiveMaijiaBean item, int position) {
        holder.setText2(R.id.id_name, item.getNickname());
        holder.setVisibleOrInvisible(R.id.id_check, position == selectedPosition);
        holder.bindItemClick();
    }

    public void select(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /** The selected buyer, or null when none is selected. */
    public LiveMaijiaBean getSelected() {
        if (selectedPosition < 0 || selectedPosition >= getData().size()) {
            return null;
        }
        return getData().get(selectedPosition);
    }
}
