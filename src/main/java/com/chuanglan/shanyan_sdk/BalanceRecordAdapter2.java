/*
 * Binds each balance record to an item_balancerecord row showing its type, signed amount and
 * creation time.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.TextView;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BalanceRecordBean;

public class BalanceRecordAdapter2 extends BaseRecyclerAdapter<BalanceRecordBean, BaseRecyclerViewHolder> {



    @Override
    public int getLayoutId() {
        return  R.layout.item_balancerecord;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, BalanceRecordBean bean, int position) {
        holder.setText2(R.id.dealType, bean.getDealType());
        TextView  amount = (TextView) holder.getView(R.id.dealAmount);
        // The amount is in hundredths. For example, 1234 shows as "+12.34", -500 as "-5.00" and 0
        // as "+0.00".
        int v = bean.getDealAmount();
        String vv =  String.format("%.2f", v/100.0);
        if(v >=0){
            vv = "+" +vv;
        }
        amount.setText(vv);
        holder.setText2(R.id.createdTime, bean.getCreatedTimeNoSecond());

        holder.bindItemClick();

    }


}
