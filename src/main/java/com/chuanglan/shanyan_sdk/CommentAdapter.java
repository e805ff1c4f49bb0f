package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ArticleCommentBean;

/**
 * Course comments: the writer's picture and name, the comment, its time and its like count, the
 * count selected once the user has liked it. A tap on the row and on the like count go to the
 * adapter's item click listener (the like count as a child click on tv_like_num).
 */
public class CommentAdapter extends BaseRecyclerAdapter<ArticleCommentBean, BaseRecyclerViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_course_comment;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, ArticleCommentBean item, int position) {
        helper.setImageUrlWithPlaceholder(R.id.iv_head, item.getImage(), R.drawable.default_header);
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_content, item.getComment());
        helper.setText(R.id.tv_time, item.getCommentTime());
        helper.setText(R.id.tv_like_num, String.valueOf(item.getStars()));
        helper.getView(R.id.tv_like_num).setSelected(item.getIsStar() == 1);
        helper.bindItemClick();
        helper.bindChildClick(R.id.tv_like_num);
    }
}
