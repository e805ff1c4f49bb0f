package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.SearchContentTopicBean;

/**
 * Topics found by a search: cover, "#title#", how many posts it has, and a hot mark for hot ones.
 * A tap goes to the adapter's item click listener.
 */
public class TopicAdapter extends BaseRecyclerAdapter<SearchContentTopicBean, BaseRecyclerViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_search_content_topic;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, SearchContentTopicBean item, int position) {
        helper.setImageUrlWithPlaceholder(R.id.iv_cover, item.getCoverUrl(), R.drawable.default_icon2);
        helper.setText(R.id.tv_title, "#" + item.getTopicTitle() + "#");
        helper.setText(R.id.tv_count, item.getContentCount() + "条内容");
        helper.setVisibleOrGone(R.id.iv_hot, item.getHotStatus() == 1);
        helper.bindItemClick();
    }
}
