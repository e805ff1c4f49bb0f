package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpertBean;

/**
 * The course's expert: picture, name, the fields they are good at, and their introduction. A tap
 * goes to the adapter's item click listener.
 */
public class ExpertListAdapter extends BaseRecyclerAdapter<ExpertBean, BaseRecyclerViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_course_expert;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, ExpertBean item, int position) {
        helper.setImageUrlWithPlaceholder(R.id.iv_head, item.getHeadImg(), R.drawable.default_header);
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_field, item.getGoodFiled());
        helper.setText(R.id.tv_intro, item.getIntroduction());
        helper.bindItemClick();
    }
}
