/*
 * Binds each NewsSystemBean into a row of the item_order_message layout, filling title, text and
 * time and toggling an unread marker.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewsSystemBean;

public class NewsMessageAdapter extends BaseRecyclerAdapter<NewsSystemBean, BaseRecyclerViewHolder> {

    @Override
    public void convert(BaseRecyclerViewHolder holder, NewsSystemBean data, int position) {
        // The title is written only when non-empty, while content and time are always written.
        if(!TextUtils.isEmpty(data.getMsgTitle())) {
            holder.setText2(R.id.id_tz_title,data.getMsgTitle());
        }
        holder.setText2(R.id.id_tz_content,data.getMsgText());
        holder.setText2(R.id.id_tz_time,data.getCreatedTime());
        // The marker shows only when isRead is 0; any other value hides it.
        holder.setVisibleOrGone(R.id.id_tz_red,data.getIsRead() == 0);
        holder.bindItemClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_message;
    }
}
