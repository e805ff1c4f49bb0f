/*
 * Shows search results in a two-column list, filtered by a type string and a keyword. newInstance
 * stores the type in the arguments, onCreate copies it into type, initView binds the views and
 * initData connects the adapter, presenter, pull-to-refresh and load-more footer. search(keyword)
 * starts a new query and saves it to history, while onRefresh and loadMore re-query with the
 * current keyword and type. The presenter reports back through showLoading, hideLoading, showError
 * and updateData, and whether the refresh spinner is running decides if results replace or extend
 * the list. initData dereferences refreshLayout and recyclerView, so it depends on initView having
 * bound them first.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.search.ISearchListView;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.V3AppraisalObjectDetailActivity;
import com.zentarex.yj.widget.labelLayout.LabelLayout;

import java.util.List;

public class AppreciateListFragment extends BaseFragment2 implements ISearchListView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * The type goes under the "TYPE" key so onCreate can read it back, including when the fragment
     * is recreated from its arguments.
     */
    public static  AppreciateListFragment newInstance(String type){
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        AppreciateListFragment captcha = new AppreciateListFragment();
        captcha.setArguments(args);
        return captcha;
    }

    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public AuthenticTaskAdapter adapter;
    /**
     * Keyword sent by onRefresh and loadMore; search() overwrites it on every call, even when it
     * then returns early.
     */
    public String keyword = "";
    /**
     * Default used when no "TYPE" argument was given.
     */
    public String type = "appraisal";
    public LinearLayout labelLayout, contentLayout;
    public LabelLayout historyLabelLayout, hotLabelLayout;
    public SearchListPresenter presenter;
    /**
     * Keyword of the last query search() actually sent; a call with the same keyword returns
     * without a new request.
     */
    public String lastKeyword = "";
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

    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        adapter = new AuthenticTaskAdapter();
        // search() builds the same presenter if it is called while this is still null.
        presenter = new SearchListPresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        recyclerView.setLoadMoreFooterView(loadMoreFooterView);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        // Row clicks on a missing item are ignored; otherwise the item's appraisal type picks
        // which detail screen opens.
        adapter.setOnItemClickListener(new OnItemClickListener3() {
            @Override
            public void onItemClick(int position, View v) {
                AuthenticTasksBean item=adapter!=null?(AuthenticTasksBean)adapter.getItem(position):null;
                if(item==null){
                    return;
                }
                // Type 4 passes the whole item plus a source tag to the object detail screen;
                // every other type opens the appraisal detail screen by id only.
                if (item.getAppraisalType() == 4){
                    V3AppraisalObjectDetailActivity.launch(getActivity(),item,"c_list_fragment");
                }else {
                    AppraisalDetailActivity.startAppraisalDetailFromContext(getActivity(), item.getId());
                }
            }
        });


    }

    @Override
    public void initView() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        emptyLayout = (RelativeLayout) findView(R.id.empty_layout);
        // The retry area inside the empty layout is routed to onClick, which re-runs onRefresh.
        findView(R.id.id_empty_empty_retry_layout).setOnClickListener(this);
        contentLayout = (LinearLayout) findView(R.id.content_layout);
        labelLayout = (LinearLayout)findView(R.id.label_layout);
        historyLabelLayout = (LabelLayout)findView(R.id.histroy_label_layout);
        hotLabelLayout = (LabelLayout)findView(R.id.hot_label_layout);
        initListeners();
    }

    public final void initListeners() {


    }

    @Override
    public void loadMore() {
        // Asks for the next page with flags (false, false), unlike onRefresh (true, true) and
        // search (false, true); the presenter decides what the flags mean.
        presenter.search(false,false,type,keyword);
    }

    public final void showEmptyView() {
        if (emptyLayout == null) {
            return;
        }
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public final void hideEmptyView() {
        if (emptyLayout == null) {
            return;
        }
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(String message) {
        super.showLoading(message);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showError(String message, EmptyLayout.OnRetryListener onRetryListener) {
        // A running spinner means a first-page request failed, so the base class shows the full
        // error and the spinner stops; otherwise the failure came from load-more and only the
        // footer switches to its error state.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            super.showError(message, onRetryListener);
            refreshLayout.setRefreshing(false);
        } else {
            ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Runs after every load: the empty view shows only when the adapter holds no items, so a
        // failed first page with no data still shows it.
        if (adapter != null && adapter.getData().size() > 0 ) {
            hideEmptyView();
        } else {
            showEmptyView();
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void updateData(Object object) {

    }

    @Override
    public void setUpdateDataAlternative(List object) {

    }

    @Override
    public void updateData(List list) {
        if(adapter!=null){
            // A list arriving while the spinner runs is a fresh first page and replaces the data;
            // otherwise it is appended as the next page. updateData must therefore arrive before
            // hideLoading stops the spinner, or a refresh would append instead of replace.
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                adapter.replaceData(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void updateDataHotKey(String hotKey) {
    }

    @Override
    public void onRefresh() {
        presenter.search(true,true,type,keyword);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the empty layout's retry view is registered here; it triggers a full refresh.
        if (v.getId() == R.id.id_empty_empty_retry_layout){
            onRefresh();
        }
        // Click tracking runs after the handler for every click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString falls back to the current default when the key is absent or holds null, so
            // type stays "appraisal" in that case.
            type = getArguments().getString("TYPE", type);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter may be null if the fragment is destroyed before initData runs.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public  void search(String keyword){
        this.keyword = keyword;
        // TextUtils.equals treats two nulls as equal. Example: search("vase") followed by
        // search("vase") sends one request; pull-to-refresh still re-queries "vase".
        if(TextUtils.equals(keyword,lastKeyword)){
            return;
        }
        if (refreshLayout != null) {
            // Turning the spinner on makes updateData replace the old results instead of appending
            // to them.
            refreshLayout.setRefreshing(true);
        }
        if (presenter == null) {
            presenter = new SearchListPresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));
            presenter.search(false,true,type,this.keyword);
            SearchHistoryUtils.saveHistory(getActivity(),keyword,type);
        } else {
            presenter.search(false,true,type,this.keyword);
            SearchHistoryUtils.saveHistory(getActivity(),keyword,type);
        }

        // Recorded only after the request is sent, so an early return leaves lastKeyword
        // unchanged.
        lastKeyword = this.keyword;
    }
}
