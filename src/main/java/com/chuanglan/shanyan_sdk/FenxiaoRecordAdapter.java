/*
 * Fills each row of a recycler list, using the item_fenxiaozc layout, from a FenxiaoTJbean: the
 * user image with a default placeholder, the user name, the getRegTime value after a fixed label,
 * and the deal amount formatted by SpanUtils.formatMillis after a CNY prefix.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.FenxiaoTJbean;

public class FenxiaoRecordAdapter extends BaseRecyclerAdapter<FenxiaoTJbean, BaseRecyclerViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_fenxiaozc;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, FenxiaoTJbean bean, int position) {
        holder.setImageUrlWithPlaceholder(R.id.id_header_img,bean.getUserImg(),R.drawable.default_header);
        holder.setText(R.id.name,bean.getUserName());
        holder.setText(R.id.time,"注册日期:" + bean.getRegTime());
        holder.setText(R.id.money,"CNY" + SpanUtils.formatMillis(bean.getDealAmount()));
    }
}
