package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionGoodsAllClassfyBean;

/**
 * Category list with one highlighted row. When type is 1, each row also shows its item count.
 */
public class CategoryAdapter extends BaseRecyclerAdapter<AuctionGoodsAllClassfyBean, BaseRecyclerViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection.
     */
    public int selectedPosition = 0;
    public final int type;

    public CategoryAdapter(int i) {
        type = i;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_all_ategories;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AuctionGoodsAllClassfyBean dataBean, int position) {
        holder.setText(R.id.tv_c, dataBean.getName());
        // type is fixed at construction, so recycled holders never switch between showing and
        // hiding the count.
        if (type == 1) {
            holder.setText(R.id.tv_number, "(" + dataBean.getNum() + ")");
        }
        if (selectedPosition == position) {
            // Both text views are recolored on every bind, so a recycled row never keeps the
            // previous highlight.
            holder.setTextColor(R.id.tv_c, 0xffb79b5b);
            holder.setTextColor(R.id.tv_number, 0xffb79b5b);
        } else {
            holder.setTextColor(R.id.tv_c, 0xff676767);
            holder.setTextColor(R.id.tv_number, 0xff676767);
        }

        holder.bindItemClickWithListener(v -> {
            onItemClick(position, v);
        });
        holder.bindItemClick();
    }

    @SensorsDataInstrumented
    private void onItemClick(int position, View view) {
        selectedPosition = position;
        notifyItemChanged(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setSelectedPosition(int position) {
        int lastSelectedPosition = selectedPosition;
        selectedPosition = position;
        // Refreshes the old row and then the new one, so only the new row stays highlighted.
        // Passing the current position refreshes that row twice.
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }
}
