package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewsSystemBean;

public class r15 extends e90<NewsSystemBean, BaseRecyclerViewHolder> {

    /**
     * View types 1 and 2 map to two layouts. No other type is given a layout here.
     */
    @Override
    public SparseIntArray K() {

        SparseIntArray map = new SparseIntArray();

        map.put(1, R.layout.item_news_system_one_sysytem);
        map.put(2, R.layout.item_news_system_two_notice);
        return map;
    }

    @Override
    public void f(BaseRecyclerViewHolder holder, NewsSystemBean item, int position) {
        int itemType = item.getItemViewType();
        holder.bindItemClick();
        // Items of any other view type are left unbound.
        switch (itemType) {
            case 1:
                // A null, empty or "ugcCheck" item type hides both views. Any other type shows
                // them.
                if("ugcCheck".equals(item.getItemType())|| TextUtils.isEmpty(item.getItemType()))
                {
                    holder.setVisibleOrGone(R.id.imager_more, false);
                    holder.setVisibleOrGone(R.id.id_tz_xq, false);
                }else
                {
                    holder.setVisibleOrGone(R.id.imager_more, true);
                    holder.setVisibleOrGone(R.id.id_tz_xq, true);
                }
                // An empty title leaves the title view's current text unchanged.
                if (!TextUtils.isEmpty(item.getMsgTitle()))
                    holder.setText(R.id.id_tz_title, item.getMsgTitle());
                holder.setText(R.id.id_tz_content, item.getMsgText());
                holder.setText(R.id.id_tz_time, item.getCreatedTime());
                // The red marker is shown only when isRead is exactly 0.
                holder.setVisibleOrGone(R.id.id_tz_red, item.getIsRead() == 0);
                break;
            case 2:
                // Type 2 items need a non-null item type, because equals is called on it directly.
                holder.setVisibleOrGone(R.id.imager_more, !item.getItemType().equals("ugcCheck"));
                holder.setText(R.id.tv_meeting_name, item.getTitle());
                holder.setImageUrl(R.id.iv_img, item.getFaceImg());
                holder.setVisibleOrGone(R.id.id_tz_red, item.getIsRead() == 0);
                break;

        }

    }

}
