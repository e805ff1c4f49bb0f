/*
 * Hosts one CommentReplyFragment. initView sets a header with a back button and the
 * comments-and-replies title, then puts the fragment into the container view. initData and
 * updateData do nothing.
 */
package com.zentarex.yj.tab4.mvp.message.comment;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;

public class CommentReplyActivity extends BaseActivity {

    /**
     * Null until initView runs. It then holds the fragment that was placed in the container.
     */
    public CommentReplyFragment commentFragment;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_comment_reply;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // 设置头部标题
        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle(getString(R.string.news_comments_replies_title));
        headerConfig.setShowBack(true);
        applyHeaderConfig(headerConfig);
        // 添加评论Fragment
        commentFragment = CommentReplyFragment.newInstance();
        // The fragment loads its own data on its first resume, so the activity passes it no
        // arguments.
        replaceFragment(commentFragment, R.id.activity_container);
    }

    @Override
    public void updateData(Object o) {

    }
}
