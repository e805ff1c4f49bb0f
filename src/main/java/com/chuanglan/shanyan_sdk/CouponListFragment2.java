/*
 * Shows a pull-to-refresh, load-more list of coupons for one type fixed at creation, with an empty
 * view when the adapter holds no items. bindViews looks up the views and initView then builds the
 * adapter and presenter and wires the listeners, so initView relies on bindViews having run first.
 * loadData, onRefresh, the retry click and loadMore all call presenter.loadCoupons with the stored
 * type. Results come back through updateData, which replaces the list while the refresh indicator
 * is spinning and appends otherwise. hideLoading and showError then settle the refresh, empty and
 * footer states.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CouponBean;

import java.util.List;

public class CouponListFragment2 extends BaseFragment2<List<CouponBean>, CouponListPresenter> implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener , View.OnClickListener {

    public SuperRecyclerView recyclerView;
    public CouponAdapter adapter;
    public RelativeLayout emptyLayout;
    public SwipeRefreshLayout refreshLayout;
    public CouponListPresenter presenter;
    public int couponType;

    /**
     * The type is stored under "TYPE" in the arguments bundle, where initView reads it back;
     * creating the fragment any other way leaves getArguments() null and initView fails.
     */
    public static CouponListFragment2 newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        CouponListFragment2 fragment = new CouponListFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list3_coupon;
    }

    @Override
    public void initView() {
        // Requires arguments set by newInstance; a missing "TYPE" key reads as 0.
        couponType = getArguments().getInt("TYPE");
        adapter = new CouponAdapter(couponType,getActivity());

        // The presenter is created here and not earlier, so every load path below needs initView
        // to have run.
        presenter = new CouponListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));

        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        recyclerView.setLoadMoreFooterView(loadMoreFooterView);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view) {
                CouponBean bean = adapter.getItem(position);


            }
        });
    }


    @Override
    public void bindViews() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        // 13 dp is converted to pixels once and used for both divider spacing values.
        int divider = DensityUtils2.dpToPx(getContext(), 13.0F);
        recyclerView.addItemDecoration(new LineDividerDecoration(0, divider, divider));
        emptyLayout = (RelativeLayout) findView(R.id.empty_layout);
        findView(R.id.id_empty_empty_retry_layout).setOnClickListener(this);
    }

    /**
     * Pull-to-refresh is switched off while a page loads so a refresh cannot start mid-page;
     * hideLoading switches it back on.
     */
    @Override
    public void loadMore() {
        showLoadDialog(null);
        refreshLayout.setEnabled(false);
        presenter.loadCoupons(false, false,couponType);
    }

    public boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    public void onRefresh() {
        showLoadDialog(null);
        presenter.loadCoupons(true, true,couponType);
    }

    public final void showEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public final void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(String s) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setEnabled(true);
        super.hideLoading();
        refreshLayout.setRefreshing(false);
        // The empty view follows the adapter's item count after every load, so a failed first load
        // with no items also shows it.
        if ((adapter.getItems()).size() > 0) {
            hideEmptyView();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener onRetryListener) {
        // The refresh indicator tells a full reload from a page load: a full reload shows the base
        // error view, while a failed page only marks the footer as an error so the loaded items
        // stay visible.
        if (refreshLayout.isRefreshing()) {
            super.showError(errorMsg, onRetryListener);
            refreshLayout.setRefreshing(false);
        } else {
            ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if the fragment is destroyed before initView ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void loadData() {
        // The indicator is set before the request because updateData checks it to decide between
        // replacing and appending.
        refreshLayout.setRefreshing(true);
        presenter.loadCoupons(true, true,couponType);
    }

    @Override
    public void updateData(List<CouponBean> list) {
        // A response that arrives while refreshing replaces the items, and any other response is
        // appended as the next page.
        if (refreshLayout.isRefreshing())
            adapter.setData(list);
        else adapter.addData(list);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry on the empty view runs a full refresh rather than another page.
            case R.id.id_empty_empty_retry_layout:
                onRefresh();
                break;
            default:
                break;
        }
        // Tracking runs after the switch for every clicked view, including ids with no handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
