package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.UserFreezeListBean;

/**
 * Rows of the deposit freeze records: what froze or released the money, when, the amount (fen,
 * shown in yuan) and the record's number. Any other item (the list's placeholder rows) shows as
 * its text. A tap goes to the adapter's item click listener.
 */
public class FreezeListAdapter<T> extends BaseRecyclerAdapter<T, BaseRecyclerViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_freeze_list;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, T item, int position) {
        if (item instanceof UserFreezeListBean) {
            UserFreezeListBean bean = (UserFreezeListBean) item;
            helper.setText(R.id.tv_type, bean.getDealTypeDesc());
            helper.setText(R.id.tv_time, bean.getCreatedTime());
            helper.setText(R.id.tv_amount, SpanUtils.formatMillis(bean.getDealAmount()));
            helper.setText(R.id.tv_serial, String.valueOf(bean.getSerialNum()));
        } else {
            helper.setText(R.id.tv_type, String.valueOf(item));
            helper.setText(R.id.tv_time, "");
            helper.setText(R.id.tv_amount, "");
            helper.setText(R.id.tv_serial, "");
        }
        helper.bindItemClick();
    }
}
