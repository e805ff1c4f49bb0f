package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionInstructionsBean;

import java.util.List;

/**
 * The lot detail page's auction instructions (拍卖须知): one row per entry, its title over its
 * text.
 */
public class AuctionInstructionsAdapter extends BaseRecyclerAdapter<AuctionInstructionsBean, BaseRecyclerViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_auction_instruction;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, AuctionInstructionsBean item, int position) {
        helper.setText2(R.id.tv_title, item.getTitle());
        helper.setText2(R.id.tv_content, item.getContent());
    }

    /** Shows this list in place of the current one. */
    public void replaceList(List<AuctionInstructionsBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }
}
