/*
 * Shows the comment list for one course, with refresh, paging, liking and opening a commenter's
 * profile. newInstance puts the course id into the arguments, bindViews looks up the list, empty
 * layout and status label, and initData reads the id, builds the presenter and adapter and wires
 * the list and its click handlers. onRefresh and loadMore set isLoadingMore before asking the
 * presenter for comments, and updateListData uses that flag to append or replace rows.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.usercenter.ExpertDetailActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ArticleCommentBean;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.tab1.mvp.home.school.ICommentView;
import com.zentarex.yj.usercenter.UserCenterLauncher;

import java.util.List;

/**
 * 系列课ui
 */
public class SeriesCommentFragment extends BaseFragment2 implements ICommentView, OnLoadMoreListener {
    /**
     * Set before each request; read by updateListData to choose between appending and replacing.
     */
    public boolean isLoadingMore;
    public SuperRecyclerView recyclerView;
    public CommentAdapter adapter;
    public int courseId;
    public RelativeLayout emptyLayout;
    public TextView statusText;
    public CommentPresenter presenter;

    public static SeriesCommentFragment newInstance(int courseId) {
        SeriesCommentFragment fragment = new SeriesCommentFragment();
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_series_comment;
    }

    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    /**
     * Clears the paging flag so the next result replaces the list; does nothing before initData
     * has created the presenter.
     */
    public final void onRefresh() {
        isLoadingMore = false;
        if (null != presenter) {
            presenter.loadArticleComments(false, true, courseId, 1);
        }
    }

    @Override
    public void loadMore() {
        // Set before the request so the result is appended to the existing rows.
        isLoadingMore = true;
        presenter.loadArticleComments(false, false, courseId, 1);
    }

    public void retry() {
        onRefresh();
    }

    @Override
    public void initData() {
        courseId = getArguments().getInt("courseId");
        presenter = new CommentPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        adapter = new CommentAdapter();
        WrappedLinearLayoutManager layoutManager = new WrappedLinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // recyclerView is assigned in bindViews, which must run before initData.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultItemClickListener() {
            @Override
            public void onItemChildClick(int position, View childView, int viewId) {
                if (childView.getId() == R.id.tv_like_num) {
                    // With no login info the user is sent to login and neither a like request nor
                    // a count change happens.
                    if (UserCache.getInstance().getUserLoginInfo() == null) {
                        LoginEntryHelper.getInstance().startLogin(getActivity());
                        return;
                    }
                    ArticleCommentBean articleCommentBean = adapter.getItem(position);
                    presenter.likeArticle(articleCommentBean.getCommentId(), "comment");
                    // The row is toggled locally right after the request, e.g. isStar 1 with 5
                    // stars becomes isStar 0 with 4, and isStar 0 with 5 becomes 1 with 6.
                    if (articleCommentBean.getIsStar() == 1) {
                        articleCommentBean.setIsStar(0);
                        articleCommentBean.setStars(articleCommentBean.getStars() - 1);
                        adapter.notifyItemChanged(position);
                    } else {
                        ((ArticleCommentBean) adapter.getData().get(position)).setIsStar(1);
                        articleCommentBean.setStars(articleCommentBean.getStars() + 1);
                        adapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onItemClick(int position, View view) {
                // An expert flag of 1 opens the expert detail screen for that user id; any other
                // value opens the regular user center.
                if (1 == adapter.getItem(position).getIsExpert()) {
                    startActivity(ExpertDetailActivity.Companion.createIntent(adapter.getItem(position).getUserId(), true, false, ""));
                } else {
                    UserCenterLauncher.startUserCenter(getActivity(), adapter.getItem(position).getUserId());
                }

            }
        });
    }

    @Override
    public void bindViews() {
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        emptyLayout = (RelativeLayout) findView(R.id.empty_layout);
        statusText = (TextView) findView(R.id.tv_comment_status);
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void updatDetail(XueguanBean xueguanBean) {

    }

    @Override
    public void updateListData(List list) {
        // A null list keeps the current rows but still updates the status label below.
        if (list != null) {
            if (isLoadingMore) {
                adapter.addData(list);
            } else {
                adapter.replaceData(list);
            }
        }

        // The label follows the total rows held after the update, not the size of this page.
        if (adapter.getData().size() > 0) {
            statusText.setText("全部评论");
        } else {
            statusText.setText("暂无评论");
        }
    }

    @Override
    public void like(boolean success) {

    }

    public boolean needsRefresh() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.onDestroy();
        }
    }
}
