/*
 * Shows a paged, pull-to-refresh list of likes. initView finds the list and swipe views, and
 * initData creates LikePresenter, the adapter and the listeners. The first onResume requests page
 * 1. Refresh, load-more and the empty-view retry also call loadLikes. getLikeListdata appends or
 * replaces rows according to isLoadingMore, and hideLoading stops the spinner, showing the empty
 * view when the adapter has no rows. Tapping a row opens the post detail by the row's comment id.
 */
package com.zentarex.yj.tab4.mvp.message.like;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.LikeListAdapter;
import com.chuanglan.shanyan_sdk.BaseFragment2;
import com.chuanglan.alivedetected.util.NetworkUtils;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.circle.detail.UGCDetailActivity;
import com.zentarex.yj.common.bean.LikeListBean;

import java.util.ArrayList;
import java.util.List;

public class LikeFragment extends BaseFragment2<Object, LikePresenter> implements ILikeView<Object>,
        OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    public LikePresenter presenter;
    /**
     * Chooses append or replace in getLikeListdata. It is true after loadMore, false after
     * onRefresh, and starts false for the first-resume load.
     */
    public boolean isLoadingMore = false;

    public SuperRecyclerView recyclerView;
    public LikeListAdapter adapter;
    /**
     * Accumulates rows since the last refresh or first load. A refresh clears it first.
     */
    public final List<LikeListBean.RowsBean> likes = new ArrayList<>();
    public SwipeRefreshLayout refreshLayout;

    /**
     * Limits the automatic load to the first onResume of each view (initData sets it). Later
     * resumes keep the list until a refresh.
     */
    public boolean isFirstLoad = true;


    public static LikeFragment newInstance() {
        LikeFragment fragment = new LikeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_like;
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
        // loadMore, onRefresh and onResume use presenter, so initData must run before them. It
        // also needs the views that initView looks up.
        presenter = new LikePresenter(this,
                new DataRepository(App.getComponent().getRepositoryManager()));
        isFirstLoad = true;
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter = new LikeListAdapter(this.getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // position indexes the adapter's data, which is the list last handed over by
                // getLikeListdata.
                LikeListBean.RowsBean data = (LikeListBean.RowsBean) adapter.getData().get(position);
                // The detail screen is opened with getCommentId() of the tapped row.
                startActivity(UGCDetailActivity.IntentFactory.newIntentById(data.getCommentId()));
            }
        });
    }

    @Override
    public void initView() {
        recyclerView = (SuperRecyclerView) findView(R.id.like_recycler_view);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.like_swipe_refresh);
    }

    @Override
    public void loadMore() {
        // When offline, nothing is requested and the presenter's page stays the same. The footer
        // is set to THE_END.
        if (NetworkUtils.isNetworkAvailable(this.getActivity())) {
            isLoadingMore = true;
            presenter.loadLikes(false, false);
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
            // A refresh shows the spinner and makes the presenter start again from page 1.
            presenter.loadLikes(true, true);
        } else {
            ShortToastHelper.show("网络已断开");
            // An offline refresh still calls hideLoading, so the spinner stops and an empty list
            // gets the retry view.
            hideLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            presenter.loadLikes(true, true);
            isFirstLoad = false;
        }
    }

    @Override
    public void getLikeListdata(List<LikeListBean.RowsBean> data) {
        // null marks a failed or empty reply. The list shown stays as it was.
        if (data == null) return;
        // Example: a 10-row first load then a 10-row load-more leaves likes holding 20 rows. A
        // refresh would reset it to the new page only.
        if (isLoadingMore) {
            likes.addAll(data);
            adapter.addData(likes);
        } else {
            // 下拉刷新
            likes.clear();
            likes.addAll(data);
            adapter.replaceData(likes);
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
        // If the adapter has rows, the base loading state is cleared. If not, the empty layout is
        // shown and its retry calls onRefresh.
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
        // Called in both branches so the swipe spinner always stops.
        refreshLayout.setRefreshing(false);
    }
}
