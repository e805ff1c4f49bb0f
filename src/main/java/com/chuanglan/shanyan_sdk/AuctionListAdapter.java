/*
 * Fills one auction row with a status badge chosen from the numeric status, a cover image loaded
 * with Glide from the domain-mapped view image path, the group name, and the start-to-end time
 * range. startMillis and currentMillis are shared adapter fields that are rewritten on every bind,
 * so they hold only the last bound row's values.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionInfoListBean;

public class AuctionListAdapter extends BaseRecyclerAdapter<AuctionInfoListBean, BaseRecyclerViewHolder> {


    public long startMillis, currentMillis;

    @Override
    public int getLayoutId() {
        return R.layout.item_fall_auctions_details_online;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AuctionInfoListBean auctionInfoListBean, int position) {



        startMillis = TimeUtils.parseToMillis(auctionInfoListBean.getStartTime());
        currentMillis = System.currentTimeMillis();

        // Statuses 0 and 2 share one background and differ only in text; any other status matches
        // no case, so the badge keeps whatever a recycled view showed before.
        switch (auctionInfoListBean.getStatus()){//拍卖状态：0-预展;  1-拍卖中;  2-已结束
            case 0:
                holder.setText2(R.id.tv_view_preview,"预展中");
                holder.getView(R.id.tv_view_preview).setBackgroundResource(R.mipmap.yp_yzz_bg);
                break;
            case 1:
                holder.setText2(R.id.tv_view_preview,"拍卖中");
                holder.getView(R.id.tv_view_preview).setBackgroundResource(R.mipmap.yp_pmz_bg);
                break;
            case 2:
                holder.setText2(R.id.tv_view_preview,"已结束");
                holder.getView(R.id.tv_view_preview).setBackgroundResource(R.mipmap.yp_yzz_bg);
                break;

        }

        String startTime, endTime;
        startTime = auctionInfoListBean.getStartTime();
        endTime = auctionInfoListBean.getEndTime();
        // Both source and decoded data are cached on disk, and a failed load shows the default
        // icon instead.
        Glide.with(holder.getContext())
                .load(FilePathUtils.toOssDomain(auctionInfoListBean.getViewImg()))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(R.drawable.default_icon2)
                .dontTransform()
                .into((ImageView) holder.getView(R.id.imageView));
        holder.setText2(R.id.tv_title, auctionInfoListBean.getGroupName());
        holder.bindItemClick();
        // The times are joined exactly as given with no formatting, so a null end time appears as
        // the text null.
        holder.setText2(R.id.tv_desc, startTime+"至"+endTime);
    }
}
