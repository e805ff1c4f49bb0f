/*
 * Shows system notifications in a list with swipe-to-refresh and a load-more footer, backed by
 * NewsSystemPresenter. bindViews finds the two views and initView then uses them to create the
 * presenter, the adapter and the listeners. loadData and onRefresh request a fresh first page, and
 * loadMore requests the next one. Results arrive in upOrderListdata, which uses the loadingMore
 * flag to choose between appending rows and replacing them. Tapping a row marks it read locally,
 * then opens a screen chosen by the row's itemType, using ids taken from its comma-separated
 * msgParams.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.NewsSystemBean;
import com.zentarex.yj.order.OrderStatusActivity;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss.YoupinStatusActivity;
import com.zentarex.yj.tab4.mvp.message.order.OrderMessageView;
import com.zentarex.yj.tab4.mvp.setting.PersonalSettingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息通知列表
 */

public class NewsSystemFragment extends BaseFragment2<Object, NewsSystemPresenter>
        implements OrderMessageView<Object>, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public SuperRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public NewsMessageAdapter adapter;

    /**
     * Holds the rows loaded so far. A refresh clears and refills it before it is passed to
     * replaceData, and load-more appends each new page to it.
     */
    public final List<NewsSystemBean> newsList = new ArrayList();
    public NewsSystemPresenter presenter;
    /**
     * Set to true by loadMore and false by onRefresh, and read by upOrderListdata. loadData does
     * not change it, so the first load sees false and replaces the list.
     */
    public boolean loadingMore;

    public NewsSystemFragment() {
        super();
    }

    public static NewsSystemFragment newInstance() {
        Bundle args = new Bundle();
        NewsSystemFragment fragment = new NewsSystemFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void loadData() {
        // Requests the first page with the same arguments that onRefresh uses.
        presenter.loadNews(true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_system_list;
    }

    @Override
    public void updateData(Object data) {
    }

    @Override
    public void initView() {
        // The presenter is created here, so loadData, loadMore and onRefresh must not run before
        // initView or presenter is still null.
        this.presenter = new NewsSystemPresenter( this, new DataRepository(App.getComponent().getRepositoryManager()));

        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        adapter = new NewsMessageAdapter();
        recyclerView.setAdapter(adapter);
        // 点击跳转
        adapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                NewsSystemBean news = adapter.getItem(position);
                if (news == null) return;
                // Example: msgParams "123,4,5,6" splits into four fields. A null msgParams becomes
                // the text "null", so every parse below fails and the ids stay 0.
                String[] paramsId = ("" + news.getMsgParams()).split(",");
                // Without a logged-in user the tap does nothing, and the row is not even marked
                // read.
                if (UserCache.getInstance().getUserLoginInfo() == null) return;
                // 标记为已读后刷新该条
                NewsSystemBean newsSystemBean0 = new NewsSystemBean();
                // Copies every field of the tapped row into a new bean with isRead set to 1,
                // stores it at the same position, and redraws only that row. The local news still
                // refers to the old object, which the navigation below reads.
                newsSystemBean0.setMsgTitle(adapter.getData().get(position).getMsgTitle());
                newsSystemBean0.setType(adapter.getData().get(position).getType());
                newsSystemBean0.setTitle(adapter.getData().get(position).getTitle());
                newsSystemBean0.setMsgText(adapter.getData().get(position).getMsgText());
                newsSystemBean0.setCreatedTime(adapter.getData().get(position).getCreatedTime());
                newsSystemBean0.setMsgParams(adapter.getData().get(position).getMsgParams());
                newsSystemBean0.setIsRead(1);
                newsSystemBean0.setId(adapter.getData().get(position).getId());
                newsSystemBean0.setItemType(adapter.getData().get(position).getItemType());
                newsSystemBean0.setCreatedTime(adapter.getData().get(position).getCreatedTime());
                newsSystemBean0.setItemId(adapter.getData().get(position).getItemId());
                newsSystemBean0.setMsgType(adapter.getData().get(position).getMsgType());
                newsSystemBean0.setType(adapter.getData().get(position).getType());
                adapter.getData().set(position,newsSystemBean0);
                adapter.notifyItemChanged(position);
                // A null or empty itemType ends the tap after marking the row read. Types not
                // listed in the switch open no screen.
                if (TextUtils.isEmpty(news.getItemType())) return;
                switch (news.getItemType()) {

                    case "order":
                        try {
                            // If the first field is missing, the exception is swallowed and no
                            // order screen opens.
                            String orderSn = paramsId[0];
                            OrderStatusActivity.start(getActivity(), orderSn);
                        } catch (Exception e) {
                        }
                        break;

                    case "auction":
                        // 拍卖商品详情
                        int itemId = 0;
                        try {
                            // An id that cannot be parsed leaves itemId at 0, and the detail
                            // screen still opens with 0.
                            itemId = Integer.parseInt(paramsId[0]);
                        } catch (Exception e) {

                        }
                        ResaleDetailNavigator.startResaleDetail(getActivity(), itemId);

                        break;
                    // 鉴定详情
                    case "task":
                        int taskId = 0;
                        try {
                            taskId = Integer.parseInt(paramsId[0]);
                        } catch (Exception e) {

                        }
                        AppraisalDetailActivity.startAppraisalDetailFromContext(getActivity(), taskId);
                        break;
                    case "offlineTask":
                        int offlineTaskId = 0;
                        int mobliePartnerId = 0;
                        try {
                            // Uses fields 0 and 3. If field 0 parses but field 3 is missing or
                            // bad, offlineTaskId keeps its value and mobliePartnerId stays 0.
                            offlineTaskId = Integer.parseInt(paramsId[0]);
                            mobliePartnerId = Integer.parseInt(paramsId[3]);
                        } catch (Exception e) {

                        }
                        AppraisalDetailActivity.startAppraisalDetailOffline(getActivity(), offlineTaskId,
                                3,
                                3,
                                mobliePartnerId);
                        break;
                    case "realname":
                        PersonalSettingActivity.launch(getActivity());//实名认证
                        break;
                    case "youpinApply":
                        int validityPeriod = 0;
                        int status = 0;
                        int auctionItemId = 0;
                        int applyType = 0;
                        try {
                            // Expects four fields in this order. Parsing stops at the first
                            // failure, so the fields after it stay 0.
                            validityPeriod = Integer.parseInt(paramsId[0]);
                            status = Integer.parseInt(paramsId[1]);
                            auctionItemId = Integer.parseInt(paramsId[2]);
                            applyType = Integer.parseInt(paramsId[3]);
                        } catch (Exception e) {

                        }
                        // Example: "30,2,88,10" gives applyType 10 and opens the resale detail for
                        // item 88, while "30,2,88,1" opens the status screen with status 2 and
                        // period 30. A failed parse leaves applyType at 0, which also leads to the
                        // status screen.
                        if (applyType != 10) {
                            YoupinStatusActivity.startWithApply(getActivity(), status, validityPeriod);
                        } else {
                            ResaleDetailNavigator.startResaleDetail(getActivity(), auctionItemId);
                        }

                        break;
                }
            }
        });
    }


    @Override
    public void bindViews() {
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
    }

    public boolean enableShowLoading() {
        return true;
    }

    public boolean isTitleBarShown() {
        return false;
    }

    public boolean isLoadMoreEnabled() {
        return false;
    }


    @Override
    public void loadMore() {
        // When offline, no request is made and loadingMore keeps its old value. The footer is set
        // to THE_END so it stops showing progress.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ShortToastHelper.show("网络已断开");
            LoadMoreFooterView moreFooterView = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
            moreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            return;
        }
        loadingMore = true;
        presenter.loadNews(false, false);
    }

    @Override
    public void onRefresh() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ShortToastHelper.show("网络已断开");
            // Stops the refresh spinner; with no rows this also brings up the empty view.
            hideLoading();
            return;
        }
        // Cleared before the request so the result replaces the list instead of being appended,
        // and the footer is hidden during the refresh.
        loadingMore = false;
        ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView())
                .setStatus(LoadMoreFooterView.Status.GONE);
        presenter.loadNews(true, true);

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
        // With rows present the base class hides loading. With none, an empty view is shown whose
        // retry runs onRefresh again. The spinner is stopped in both cases.
        if (adapter.getData().size() > 0) {
            super.hideLoading();
        } else {
            showEmptyView(new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    NewsSystemFragment.this.onRefresh();
                }
            });
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void upOrderListdata(List<NewsSystemBean> data) {
        // A null page leaves both newsList and the adapter unchanged.
        if (data == null) return;
        if (loadingMore) {
            newsList.addAll(data);
            adapter.addData(data);
        } else {
            newsList.clear();
            newsList.addAll(data);
            // After a replace, the list scrolls back to the first row. Appended pages keep the
            // current scroll position.
            adapter.replaceData(newsList);
            scrollToTop();
        }
    }

}
