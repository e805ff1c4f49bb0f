/*
 * Shows a paged, pull-to-refresh list of comment replies. initView looks up the list and swipe
 * views, and initData builds the presenter, adapter and listeners on top of them. The first
 * onResume asks CommentReplyPresenter for page 1. Pull-to-refresh, the load-more footer and the
 * empty-view retry also call loadComments. Results come back through getCommentListSuccess, which
 * appends or replaces according to isLoadingMore, and through hideLoading, which stops the
 * spinner. hideLoading also shows the empty view when the adapter holds no rows. Tapping a row
 * opens the post detail at that comment and reply.
 */
package com.zentarex.yj.tab4.mvp.message.comment;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.DividerItemDecoration;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.chuanglan.shanyan_sdk.CommentReplyAdapter;
import com.chuanglan.alivedetected.util.NetworkUtils;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.circle.detail.UGCDetailActivity;
import com.zentarex.yj.common.bean.CommentReplyBean;

import java.util.ArrayList;
import java.util.List;

public class CommentReplyFragment extends BaseFragment2<Object, CommentReplyPresenter> implements ICommentReplyView<Object>,
        OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    public CommentReplyPresenter presenter;
    /**
     * Picks append or replace in getCommentListSuccess. loadMore sets it true and onRefresh sets
     * it false. The first-resume load leaves it alone, so it starts false.
     */
    public boolean isLoadingMore = false;

    public SuperRecyclerView recyclerView;
    public CommentReplyAdapter adapter;
    /**
     * Holds every row received since the last refresh or first load. A refresh clears it before
     * adding the new page.
     */
    public final List<CommentReplyBean.RowsBean> comments = new ArrayList<>();
    public SwipeRefreshLayout refreshLayout;

    /**
     * Limits the automatic load to the first onResume of each view (initData sets it). Later
     * resumes keep the current list until the user refreshes.
     */
    public boolean isFirstLoad = true;


    public static CommentReplyFragment newInstance() {
        CommentReplyFragment fragment = new CommentReplyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_reply;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean isEmptyViewEnabled() {
        return true;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void updateData(Object data) {

    }


    @Override
    public void initData() {
        // onResume, loadMore and onRefresh all call presenter, so initData must run before any of
        // them. It also uses the views found in initView, so initView must run first.
        presenter = new CommentReplyPresenter(this,
                new DataRepository(App.getComponent().getRepositoryManager()));
        isFirstLoad = true;
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter = new CommentReplyAdapter(this.getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration());
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // position indexes the adapter's data, which is the list last passed in by
                // getCommentListSuccess.
                CommentReplyBean.RowsBean data = (CommentReplyBean.RowsBean) adapter.getData().get(position);
                if (data == null) return;
                // A row with getIsDeleted() == 1 refers to a deleted post. It shows a toast and
                // opens nothing.
                if (data.getIsDeleted() == 1) {
                    ShortToastHelper.show(getActivity(), "动态已删除");
                    return;
                }
                // The detail screen is opened with the row's UGC id, comment id and reply id.
                startActivity(UGCDetailActivity.IntentFactory.newCommentIntent(data.getUgcId(), data.getCommentId(), data.getReplyId()));
            }
        });
    }

    @Override
    public void initView() {
        recyclerView = (SuperRecyclerView) findView(R.id.comment_recycler_view);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.comment_swipe_refresh);
    }

    @Override
    public void loadMore() {
        // When offline, no request is sent and pageNo stays unchanged. The footer is set to
        // THE_END instead of loading.
        if (NetworkUtils.isNetworkAvailable(this.getActivity())) {
            isLoadingMore = true;
            presenter.loadComments(false, false);
        } else {
            ShortToastHelper.show("网络已断开");
            LoadMoreFooterView loadMoreFooterView = ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView());
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onRefresh() {
        if (NetworkUtils.isNetworkAvailable(this.getActivity())) {
            isLoadingMore = false;
            // Both flags are true, so the spinner turns on and the presenter resets to page 1.
            presenter.loadComments(true, true);
        } else {
            ShortToastHelper.show("网络已断开");
            // An offline refresh still goes through hideLoading. That stops the spinner and shows
            // the retry view if the list is empty.
            hideLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            presenter.loadComments(true, true);
            isFirstLoad = false;
        }
    }

    @Override
    public void getCommentListSuccess(List<CommentReplyBean.RowsBean> data) {
        // null stands for a failed request, a non-zero server code or a missing message. In each
        // case the current list is kept.
        if (data == null) return;
        // Load-more appends the page to comments, while a refresh or first load replaces the list
        // and scrolls to the top. Example: after a 10-row refresh, a 10-row load-more leaves
        // comments holding 20 rows.
        if (isLoadingMore) {
            comments.addAll(data);
            adapter.addData(comments);
        } else {
            // 下拉刷新
            comments.clear();
            comments.addAll(data);
            adapter.replaceData(comments);
            scrollToTop();
        }
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void showLoading(String msg) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // If rows are present, the base class clears its loading state. Otherwise the empty layout
        // appears, and its retry runs onRefresh, including the network check.
        if (adapter.getData().size() > 0) {
            super.hideLoading();
        } else {
            showEmptyView(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    onRefresh();
                }
            });
        }
        // Runs in both branches so the pull-to-refresh spinner stops either way.
        refreshLayout.setRefreshing(false);
    }
}
