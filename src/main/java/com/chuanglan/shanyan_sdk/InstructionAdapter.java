/*
 * Recycler adapter that inflates the auction instruction item layout. For each
 * PhysicalProgressBean it puts the title in tv_problem and the description in tv_answer.
 */
package com.chuanglan.shanyan_sdk;

import android.text.SpannableStringBuilder;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.common.bean.PhysicalProgressBean;

public class InstructionAdapter extends BaseRecyclerAdapter<PhysicalProgressBean, BaseRecyclerViewHolder> {

    @Override
    public int getLayoutId() {
        return com.zentarex.yj.R.layout.item_instructions_for_auction;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, PhysicalProgressBean item, int position) {

        holder.setText2(com.zentarex.yj.R.id.tv_problem, item.getTitle());
        // The fixed bracketed phrase is passed to SpanUtils with color #333333 and bold set to
        // true, and the resulting spannable goes into tv_answer.
        SpannableStringBuilder spannableStringBuilder  = SpanUtils.highlightWithColorBold(item.getDesc(), "【个人中心-我的鉴定】","#333333",true);
        holder.setText2(com.zentarex.yj.R.id.tv_answer,spannableStringBuilder );
    }
}
