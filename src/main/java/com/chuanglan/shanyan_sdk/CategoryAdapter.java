/*
 * Binds category rows and tracks one selected index that decides each row's text color. Clicks and
 * setSelectedPosition both store the new index and refresh the old and new rows, so convert
 * repaints just those two. Each click is also reported to the analytics helper.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionGoodsAllClassfyBean;

/**
 * Category list with one highlighted row. When mode is 1, each row also shows its item count.
 */
public class CategoryAdapter extends BaseRecyclerAdapter<AuctionGoodsAllClassfyBean, BaseRecyclerViewHolder> {
    public final int mode;
    /**
     * Starts at 0, so the first row is highlighted until a click or setSelectedPosition changes
     * it.
     */
    public int selectedPosition;

    public CategoryAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_all_ategories;
    }


    @Override
    public void convert(BaseRecyclerViewHolder holder, AuctionGoodsAllClassfyBean s, int position) {
        // set the data
        holder.setText(R.id.tv_c, s.getName());
        // In other modes tv_number gets no text here, though its color is still set below.
        if (mode == 1) {
            holder.setText(R.id.tv_number, "(" + s.getNum() + ")");
        }
        // The selected row gets the first color pair and every other row the second, so a row's
        // color only changes when it is rebound.
        if (selectedPosition == position) {
            holder.setTextColor(R.id.tv_c, 0xFFB79B5B);
            holder.setTextColor(R.id.tv_number, 0xFFB79B5B);
        } else {
            holder.setTextColor(R.id.tv_c, 0xFF676767);
            holder.setTextColor(R.id.tv_number, 0xFF676767);
        }

        holder.bindItemClickWithListener((view -> {
            // position is the one captured when this row was bound; both the previous and the new
            // row are refreshed.
            onItemClick(position, view);
        }));

        // bind Item click event
        holder.bindItemClick();
    }

    @SensorsDataInstrumented
    private void onItemClick(int position, View view) {
        // The old index is read before it is overwritten so both rows are redrawn; clicking the
        // selected row again notifies the same row twice.
        int oldSelectedPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same refresh as a click, but no click event is recorded.
     */
    public void setSelectedPosition(int selectedPosition) {
        int oldSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    public int getItemCount() {
        // The count follows the adapter's data list, so rows appear only for items in getData().
        return getData().size();
    }
}
