/*
 * Binds each AuthenticTasksBean into an item_home_auction row of a RecyclerView: getLayoutId
 * supplies the row layout, and convert fills it for each position through the base adapter's
 * holder helpers.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuthenticTasksBean;

public class AuthenticTaskAdapter extends BaseRecyclerAdapter<AuthenticTasksBean, BaseRecyclerViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_home_auction;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AuthenticTasksBean model, int position) {
        holder.setImageUrlWithPlaceholder(R.id.id_img, model.getViewImg(), R.drawable.default_icon);
        // The age label is shown only when the bean has a non-empty age; a null or empty age
        // collapses it with GONE.
        if (!TextUtils.isEmpty(model.getGoodsAge())) {
            holder.getView(R.id.tv_age).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_age, model.getGoodsAge());
        } else {
            holder.getView(R.id.tv_age).setVisibility(View.GONE);
        }
        holder.setText2(R.id.tv_auction_name, model.getGoodsName());
        // The price area of this shared row layout is always hidden for these items.
        holder.setVisibleOrGone(R.id.auction_price_layout, false);
        holder.bindItemClick();
    }
}
