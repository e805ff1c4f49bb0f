/*
 * Shows a paged list of FollowUserBean rows with pull-to-refresh, load-more, an empty view with
 * retry, and a follow toggle on each row. initView binds the views and creates the adapter, and
 * initData then creates the presenter and wires the listeners. The first onResume after that
 * starts the initial load. Refresh and load-more set loadingMore before calling the presenter, and
 * updateFansConcernsListData uses that flag to replace or append. A follow click stores the row
 * and user before calling followAnchor, and focusOnReturn later updates that row and reloads the
 * list.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chuanglan.alivedetected.util.NetworkUtils;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.FollowUserBean;
import com.zentarex.yj.tab4.mvp.message.follow.AddFollowConcernsView;
import com.zentarex.yj.usercenter.UserCenterLauncher;

import java.util.List;

public class FollowConcernsFragment extends BaseFragment2<Object, FollowPresenter> implements AddFollowConcernsView<Object>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public RelativeLayout emptyLayout;

    public FollowPresenter presenter;
    /**
     * Decides how the next updateFansConcernsListData result is applied: loadMore sets it true, so
     * the result is appended, and onRefresh and focusOnReturn set it false, so the result replaces
     * the list.
     */
    public boolean loadingMore;
    /**
     * Makes onResume start the initial load once for each view (initData sets it), since lazy
     * loading is disabled.
     */
    public boolean firstLoad = true;
    public FollowConcernsAdapter adapter;

    /**
     * 关注操作的用户
     */
    public FollowUserBean selectedUser ;
    /**
     * 点击关注的索引
     */
    public int clickedPosition ;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null even though no arguments
     * are put in it.
     */
    public static FollowConcernsFragment newInstance() {
        Bundle args = new Bundle();
        FollowConcernsFragment fragment = new FollowConcernsFragment();
        fragment.setArguments(args);
        return fragment;
    }





    @Override
    public int getLayoutId() {
        return R.layout.activity_addfollow;
    }

    /**
     * Must run before initData, which attaches this adapter to the list; clicks on the retry
     * layout go to onClick.
     */
    @Override
    public void initView() {
        recyclerView = (SuperRecyclerView) findView(R.id.srv_fansconcerns);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.srl_fansconcerns);
        emptyLayout = (RelativeLayout) findView(R.id.empty_layout);
        findView(R.id.id_empty_empty_retry_layout).setOnClickListener(this);
        adapter = new FollowConcernsAdapter();

    }

    @Override
    public void initData() {
        // presenter is created only here, so onResume and every load path need initData to have
        // run first.
        presenter = new FollowPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
        firstLoad = true;
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View itemView) {
                FollowUserBean data= adapter.getItem(position);
                if (data == null) {
                    return;
                }
                // Rows whose isExpert is 1 open the expert page; every other row opens the user
                // center.
                if(1 == data.getIsExpert()){
                    ExpertNavigator.openExpertPage(getContext(), data.getUserId());
                }
                else{
                    UserCenterLauncher.startUserCenter(getContext(), data.getUserId());
                }
            }

            @Override
            public void onItemChildClick(int position, View itemView, int resourceId) {
                LogUtils.d("===========onItemChildClick===========");
                LogUtils.d("position===================="+position);
                // selectedUser is stored before the null check, and focusOnReturn later updates
                // this same object.
                selectedUser = adapter.getItem(position);
                if (selectedUser == null) {
                    return;
                }
                // The id of the clicked view picks the action: the avatar opens a profile page,
                // and the follow layout calls followAnchor.
                int viewId = itemView.getId();
                if (viewId == R.id.riv_fans_concerns_user_img){ //进入用户页面
                    if(1 == selectedUser.getIsExpert()){
                        ExpertNavigator.openExpertPage(getContext(), selectedUser.getUserId());
                    }
                    else{
                        UserCenterLauncher.startUserCenter(getContext(), selectedUser.getUserId());
                    }

                }
                else if (viewId == R.id.ll_fans_concerns_layout){ //关注或取关，并把点击关注的索引保存起来
                    clickedPosition = position;
                    // followAnchor receives 1, together with an analytics follow event, when
                    // getFollowResult() is 1, and 0 otherwise; focusOnReturn relies on the
                    // clickedPosition and selectedUser set above.
                    if( 1 == selectedUser.getFollowResult()){
                        presenter.followAnchor(selectedUser.getUserId(), 1, "");
                        AnalyticsEvents.trackFollow();

                    }
                    else{
                        presenter.followAnchor(selectedUser.getUserId(), 0, "");
                    }
                }
            }
        });
    }

    @Override
    public void showLoading(String title) {
        //不调用父方法
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Offline, a toast is shown and hideLoading stops the spinner and decides whether to show
        // the empty view.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadingMore = false;
            presenter.loadFollowList(true, true);
        } else {
            ShortToastHelper.show("网络已断开");
            hideLoading();
        }
    }

    @Override
    public void loadMore() {
        // Offline, the footer is set to THE_END and hideLoading clears the spinner.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadingMore = true;
            presenter.loadFollowList(false, false);
        } else {
            LoadMoreFooterView footerView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        // When rows exist, the empty layout is hidden and the base hideLoading runs. With no rows,
        // the empty view appears, its retry calls onRefresh, and the base hideLoading is not
        // called. The refresh spinner stops in both cases.
        if (adapter.getData().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            super.hideLoading();
        } else{
            emptyLayout.setVisibility(View.VISIBLE);
            showEmptyView(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    FollowConcernsFragment.this.onRefresh();
                }
            });
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void updateFansConcernsListData(List<FollowUserBean> resultList) {
        // A null list leaves the rows unchanged, while an empty list on a replace clears them.
        if (resultList == null) {
            return;
        }
        if (loadingMore) {
            adapter.addData(resultList);
        } else {
            adapter.replaceData(resultList);
        }
    }

    @Override
    public void focusOnReturn(int result) {
        // The row is redrawn with selectedUser as its payload. The list is then reloaded with
        // loadingMore false, so the fresh data replaces the current rows.
        selectedUser.setFollowResult(result);
        adapter.notifyItemChanged(clickedPosition, selectedUser);
        loadingMore = false;
        presenter.loadFollowList(false, true);
    }

    @Override
    public void updateData(Object o) {

    }

    public void onLazyLoad() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.id_empty_empty_retry_layout) {
            onRefresh();
        }
        // Every click is reported to SensorsDataAutoTrackHelper, not only the retry click.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            presenter.loadFollowList(true, true);
            firstLoad = false;
        }
    }
    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isEmptyViewEnabled() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

}
