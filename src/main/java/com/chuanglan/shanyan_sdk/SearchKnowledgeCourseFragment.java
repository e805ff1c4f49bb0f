/*
 * Lists the course results of a search. search() stores the keyword and asks SearchListPresenter
 * for the first page; pull-to-refresh and the load-more footer ask again with the same type and
 * keyword. The presenter answers through the ISearchListView callbacks. updateData uses
 * presenter.pageNo to decide whether a page replaces or extends the adapter's rows, and
 * hideLoading shows the empty layout when no rows remain. Tapping a row opens the video or audio
 * course page, chosen by the item's media type.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.search.ISearchListView;
import com.zentarex.yj.tab1.mvp.xueguan.AudioDetailsSeriesSchoolActivity;
import com.zentarex.yj.tab1.mvp.home.school.SeriesSchoolActivity;

import java.util.List;

/**
 * 搜索鉴定课: the course results of the search page's "鉴定课" tab, searched through
 * SearchListPresenter with the type given to newInstance() ("knowledge").
 */
public class SearchKnowledgeCourseFragment extends BaseFragment2 implements ISearchListView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public static SearchKnowledgeCourseFragment newInstance(String type) {
        Bundle args = new Bundle();
        // type() reads this value back and falls back to "knowledge" when the arguments or the key
        // are absent.
        args.putString("TYPE", type);
        SearchKnowledgeCourseFragment fragment = new SearchKnowledgeCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    /**
     * The adapter is created with the fragment, not with its view, so its rows outlive a rebuilt
     * view.
     */
    public final CourseListAdapter adapter = new CourseListAdapter();
    public SearchListPresenter presenter;
    /**
     * The keyword stays empty until search() runs, so a refresh before any search queries with "".
     */
    public String keyword = "";

    private String type() {
        return getArguments() != null ? getArguments().getString("TYPE", "knowledge") : "knowledge";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list_appreciate;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        emptyLayout = (RelativeLayout) findView(R.id.empty_layout);
        // Retrying from the empty layout runs the refresh path with the current keyword.
        findView(R.id.id_empty_empty_retry_layout).setOnClickListener(v -> onRefresh());
    }

    @Override
    public void initData() {
        // search() may run before initData and create the presenter first; this check keeps that
        // instance.
        if (presenter == null) {
            presenter = new SearchListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        }
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener3() {
            @Override
            public void onItemClick(int position, View v) {
                XueguanBean item = adapter.getItem(position);
                // A null item is ignored and nothing opens.
                if (item == null) {
                    return;
                }
                // Media type 1 is a video course; any other value is an audio series.
                if (1 == item.getMediaType()) {
                    SeriesSchoolActivity.start(getActivity(), item.getCourseId());
                } else {
                    AudioDetailsSeriesSchoolActivity.start(getActivity(), item.getCourseId());
                }
            }
        });
    }

    /**
     * Stores the keyword and loads its first page.
     */
    public void search(String query) {
        keyword = query;
        if (presenter == null) {
            presenter = new SearchListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        }
        // refreshLayout is null until initView has run; in that case no spinner is shown, but the
        // query is still sent.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        // This call differs from onRefresh only in the first flag; loadMore passes false for the
        // second flag as well.
        presenter.search(false, true, type(), keyword);
        // History is saved on each search, under the same type as the query.
        SearchHistoryUtils.saveHistory(getActivity(), keyword, type());
    }

    @Override
    public void onRefresh() {
        presenter.search(true, true, type(), keyword);
    }

    @Override
    public void loadMore() {
        // The same keyword and type as the last search are used, so pages stay on one query.
        presenter.search(false, false, type(), keyword);
    }

    @Override
    public void showLoading(String message) {
        super.showLoading(message);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (emptyLayout != null) {
            // The empty layout shows whenever the adapter holds no rows once loading ends, for
            // example after a first page with zero results.
            emptyLayout.setVisibility(adapter != null && adapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The first page replaces the list (the rows a dropped view kept too) and lets it load more again
     * (an ended list's footer said the end); later pages are appended.
     */
    @Override
    public void updateData(List list) {
        if (adapter == null || list == null) {
            return;
        }
        // pageNo is read from the presenter, and 1 marks the first page of the current query.
        if (presenter.pageNo == 1) {
            if (recyclerView != null) {
                ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.GONE);
            }
            adapter.replaceData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void updateData(Object object) {
    }

    @Override
    public void setUpdateDataAlternative(List list) {
    }

    @Override
    public void updateDataHotKey(String keys) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter may still be null if neither initData nor search() ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
