/*
 * Fills one row of the shared auction item layout from an AppraisalMineListBean. It shows the
 * generation row instead of the price row, loads the image, name and age text, and hooks up the
 * item click.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AppraisalMineListBean;

public  class AppraisalMineAdapter extends BaseRecyclerAdapter<AppraisalMineListBean, BaseRecyclerViewHolder>{

    @Override
    public void convert(BaseRecyclerViewHolder holder, AppraisalMineListBean bean, int position) {

        // Both visibility toggles are set on every bind, so a recycled holder never keeps a state
        // left by an earlier row.
        holder.setVisibleOrGone(R.id.auction_generation_layout,true);
        holder.setVisibleOrGone(R.id.auction_price_layout,false);
        holder.setImageUrl(R.id.id_img,bean.getViewImg());
        holder.setText2(R.id.tv_auction_name, bean.getReplyGoodsName());
        holder.setText2(R.id.tv_generation, bean.replyGoodsAge);
        // The badge shows only when the appraisal type is exactly 3; any other value hides it.
        holder.setVisibleOrGone(R.id.id_swjd_tv,bean.getAppraisalType() == 3);
        holder.bindItemClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_auction;
    }
}
