/*
 * Shows search results as a two-column staggered grid of UGC items, with a vertical topic list
 * inflated as the grid's header and a look-more footer under the topics. search skips a repeated
 * keyword, turns on the refresh spinner and asks the presenter for both the topic and the UGC
 * result types. Topic results land in updateData and UGC pages in setUpdateDataAlternative;
 * pull-to-refresh re-requests both types and reaching the end requests the next UGC page.
 * initData2 wires listeners onto the views initView found, so initView has to run first.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.circle.detail.UGCDetailActivity;
import com.zentarex.yj.circle.topic.TopicDetailActivity;
import com.zentarex.yj.circle.topic.TopicSquareActivity;
import com.zentarex.yj.common.bean.SearchContentTopicBean;
import com.zentarex.yj.common.bean.SearchContentUgcBean;
import com.zentarex.yj.search.ISearchListView;

import java.util.List;

//搜索 - 搜索结果
public class SearchContentFragment extends BaseFragment2 implements ISearchListView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public SearchListPresenter presenter;// 收到数据后要显示到界面
    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView ugcRecyclerView;//动态列表
    public SuperRecyclerView topicRecyclerView;//话题列表
    public String keyword = "";//搜索关键字
    public String contentType = "";//内容类型
    public String topicType = "topic";//搜索类型
    public String ugcType = "ugc";//搜索类型
    /**
     * Keyword of the last search sent; search ignores a call whose keyword equals it, so an
     * identical repeat issues no request.
     */
    public String lastKeyword = "";
    //话题列表
    public RelativeLayout topicFooterLayout;
    //空列表
    public RelativeLayout emptyLayout;

    /**
     * Both adapters are created in initData2; the header built by createTopicHeaderView needs
     * topicAdapter to exist already.
     */
    public TopicAdapter topicAdapter;
    public SearchContentUgcAdapter ugcAdapter;

    public static TopicAdapter getTopicAdapter(SearchContentFragment f) {
        return f.topicAdapter;
    }

    public static SearchContentUgcAdapter getUgcAdapter(SearchContentFragment f) {
        return f.ugcAdapter;
    }

    /**
     * The content type travels in the arguments under "type" and is read back in initData2, so it
     * stays with the fragment across recreation.
     */
    public static SearchContentFragment newInstance(String contentType) {
        Bundle args = new Bundle();
        args.putString("type", contentType);
        SearchContentFragment fragment = new SearchContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_content;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void initView() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        ugcRecyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        emptyLayout = (RelativeLayout) findView(R.id.empty_layout);
        setupViews();
    }

    public void initData2() {
        LogUtils.d("--------------------------initData()------------------------");
        // The type read here is later saved with each searched keyword by SearchHistoryUtils.
        contentType = getArguments().getString("type");

        ugcAdapter = new SearchContentUgcAdapter();
        topicAdapter = new TopicAdapter();

        // The presenter gets this fragment as its view, so its results return through the
        // ISearchListView methods below.
        presenter = new SearchListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));

        refreshLayout.setOnRefreshListener(this);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items between columns on its own; the
        // scroll listener below recomputes span assignments each time the scroll state changes.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // The layout manager is captured here, so the listener keeps calling invalidateSpanAssignments on that same
        // instance.
        ugcRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        ugcRecyclerView.setLayoutManager(layoutManager);
        // The header is added before setAdapter and uses topicAdapter, which is why both adapters
        // are created at the top of this method.
        ugcRecyclerView.addHeaderView(createTopicHeaderView());

        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        ugcRecyclerView.setLoadMoreFooterView(loadMoreFooterView);
        ugcRecyclerView.setOnLoadMoreListener(this);
        ugcRecyclerView.setAdapter(ugcAdapter);
        ugcAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                LogUtils.d("点击了第" + position + "个话题");
                // position indexes the adapter data directly; a null entry is skipped so no detail
                // screen opens for it.
                SearchContentUgcBean ugc = (SearchContentUgcBean) getUgcAdapter(SearchContentFragment.this).getData().get(position);
                if (ugc == null) {
                    return;
                }

                startActivity(UGCDetailActivity.IntentFactory.newIntentById(ugc.getContentId()));
            }
        });
    }

    public final void setupViews() {}

    public final View createTopicHeaderView() {
        // Inflating with a null parent means layout params from the XML root are not applied to
        // the header.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_search_content_topic_header, null);
        topicRecyclerView = v.findViewById(R.id.srcv_search_content_header);
        topicRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        // topicFooterLayout is assigned inside createTopicFooterView here and is shown or hidden
        // later by updateData.
        topicRecyclerView.addFooterView(createTopicFooterView());
        topicRecyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                SearchContentTopicBean topic = (SearchContentTopicBean) getTopicAdapter(SearchContentFragment.this).getData().get(position);
                if (topic == null) {
                    return;
                }

                startActivity(TopicDetailActivity.Companion.newIntent(topic.getTopicId()));
            }
        });
        return v;
    }

    public final View createTopicFooterView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_search_content_topic_footer_view, null);
        topicFooterLayout = v.findViewById(R.id.rl_search_content_topic_footer_look_more);

        ((TextView) v.findViewById(R.id.tv_search_content_topic_footer_look_more))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        startActivity(TopicSquareActivity.Launcher.newIntent());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

        return v;
    }

    @Override
    public void setUpdateDataAlternative(List data) {
        // Results that arrive while the fragment has no view are dropped.
        if (getView() == null) {
            return;
        }

        LogUtils.d("==========================setUpdateDataAlternative=====================");
        // While refreshing, the page replaces the list; otherwise it is appended, as in load-more.
        if (refreshLayout.isRefreshing()) {
            LogUtils.d("==========================setUpdateDataAlternative=====================");
            ugcAdapter.replaceData(data);
        } else {
            LogUtils.d("==========================setUpdateDataAlternative=====================");
            ugcAdapter.addData(data);
        }
    }

    @Override
    public void updateData(Object object) {}

    @Override
    public void updateData(List object) {
        LogUtils.d("==========================updateData=====================");
        // The size is taken before any trimming below.
        int dataSize = object.size();
        if (dataSize <= 0) {
            return;
        }
        // Six or more topics means there are more than the list shows: the last item is removed
        // from the caller's list and the footer appears. For example 6 topics show 5 with the
        // footer, 4 topics show all 4 with it hidden. An empty list returns early and leaves the
        // earlier topics in place.
        if (dataSize >= 6) {
            object.remove(object.get(object.size() - 1));
            topicAdapter.replaceData(object);
            topicFooterLayout.setVisibility(View.VISIBLE);
        } else {
            topicAdapter.replaceData(object);
            topicFooterLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateDataHotKey(String object) {}

    public void onDataLoaded() {}

    @Override
    public void loadMore() {
        // Load-more asks only for the next UGC page; its flags (false, false) differ from refresh
        // (true, true) and a new search (false, true).
        presenter.search(false, false, ugcType, keyword);
    }

    @Override
    public void onRefresh() {
        // Refresh re-runs both searches with the current keyword; while the spinner is on,
        // setUpdateDataAlternative replaces the UGC list instead of appending to it.
        presenter.search(true, true, topicType, keyword);
        presenter.search(true, true, ugcType, keyword);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the empty-view retry button re-runs the search, but every click is still reported
        // to the tracker.
        if (v.getId() == R.id.id_empty_empty_retry_layout) {
            //retry
            onRefresh();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showLoading(String str) {
        super.showLoading(str);
        // refreshLayout is null before initView; its spinner state is what
        // setUpdateDataAlternative and showError use to tell a fresh load from load-more.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The empty view depends only on UGC results; topic results alone never hide it.
        if (ugcAdapter != null && ugcAdapter.getData().size() > 0) {
            hideEmptyView();
        } else {
            showEmptyView();
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener listener) {
        // The full error view appears only while refreshing. Otherwise, including when
        // refreshLayout is null, the failure shows in the load-more footer.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            super.showError(msg, listener);
            refreshLayout.setRefreshing(false);
        } else ((LoadMoreFooterView) ugcRecyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.ERROR);
    }

    public final void showEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void hideEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter stays null if neither initData2 nor search ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * 搜索
     */
    public void search(String keyword) {
        this.keyword = keyword;
        // The keyword is stored before the repeat check, so a skipped call still leaves
        // this.keyword set; a null keyword throws here.
        if (this.keyword.equals(lastKeyword)) {
            return;
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }

        // The presenter is built here when initData2 has not run yet; both branches then issue the
        // topic and UGC requests.
        if (this.presenter == null) {
            presenter = new SearchListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
            this.presenter.search(false, true, topicType, this.keyword);
            this.presenter.search(false, true, ugcType, this.keyword);
        } else {
            this.presenter.search(false, true, topicType, this.keyword);
            this.presenter.search(false, true, ugcType, this.keyword);
        }
        // History is saved and lastKeyword updated only after the requests are sent, so the same
        // keyword is ignored until a different one has been searched.
        SearchHistoryUtils.saveHistory(getActivity(), keyword, contentType);
        lastKeyword = this.keyword;
    }

}
