/*
 * Shows a paged list of balance records with pull-to-refresh and a load-more footer, acting as the
 * IAccountView for the BalanceRecordPresenter that initView creates. loadData and onRefresh both
 * call the presenter with (true, true) and loadMore with (false, false). Results arrive through
 * updateBalanceRecord, while showLoading and hideLoading drive the refresh spinner. Tapping a
 * record opens a resale detail or an order status screen depending on its forward value. bindViews
 * must run before initView, since initView configures the views it looks up.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.BalanceRecordBean;
import com.zentarex.yj.order.OrderStatusActivity;
import com.zentarex.yj.tab4.mvp.account.IAccountView;

import java.util.List;

public class BalanceRecordFragment
    extends BaseFragment2
    implements IAccountView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

  public SwipeRefreshLayout refreshLayout;
  public SuperRecyclerView recyclerView;

  /**
   * Static accessor the item click listener uses to read the adapter of the enclosing fragment.
   */
  public static BalanceRecordAdapter2 adapterOf(BalanceRecordFragment fragment) {
    return fragment.adapter;
  }

  public BalanceRecordAdapter2 adapter;
  public BalanceRecordPresenter presenter;

  public BalanceRecordFragment() {

  }

  /**
   * Used as the empty-view retry action, so a retry behaves exactly like a pull-to-refresh.
   */
  private void retry() {
    onRefresh();
  }

  public static BalanceRecordFragment newInstance() {
    return new BalanceRecordFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_common_list;
  }

  @Override
  public void bindViews() {
    refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
    recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
  }

  @Override public void initView() {
    adapter = new BalanceRecordAdapter2();

    refreshLayout.setOnRefreshListener(this);

    recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getActivity()));
    recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getActivity()));
    recyclerView.setOnLoadMoreListener(this);
    recyclerView.setAdapter(adapter);

    DataRepository dataRepository = new DataRepository(App.getComponent().getRepositoryManager());
    presenter = new BalanceRecordPresenter(this, dataRepository);

    adapter.setOnItemClickListener(new SimpleItemClickListener() {
      @Override public void onItemClick(int position, View view) {
        BalanceRecordBean record = adapterOf(BalanceRecordFragment.this).getItem(position);
        if (record == null) {
          return;
        }
        // Forward 1 opens the resale detail for the record's auction id, 2 through 5 open the
        // order status screen, and any other value leaves the tap without effect.
        switch (record.getForward()) {
          case 1:
            ResaleDetailNavigator.startResaleDetail(getActivity(), record.getAuctionId());
            break;
          case 2:
          case 3:
          case 4:
          case 5:
            // The order number comes from getOrderSn unless that is null or empty, in which case
            // getOrder_sn is used instead.
            OrderStatusActivity.start(getActivity(),
                !TextUtils.isEmpty(record.getOrderSn()) ? record.getOrderSn() : record.getOrder_sn());
            break;
        }
      }
    });
  }

  public boolean isRefreshable() {
    return true;
  }

  public boolean isLoadMoreEnabled() {
    return false;
  }

  @Override
  public boolean isEmptyViewEnabled() {
    return false;
  }

  /**
   * Balance totals are ignored here; this screen only renders the record list.
   */
  @Override
  public void updateBalance(BalanceBean data) {

  }

  @Override
  public void updateBalanceRecord(List xList) {
    // A null list changes nothing. The replace-or-append choice reads the spinner state, so for a
    // refresh this must run before hideLoading, which turns the spinner off.
    if (null != xList) {
      // a pull-to-refresh replaces the list, a load-more appends to it
      if (refreshLayout.isRefreshing()) {
        adapter.replaceData(xList);
      } else {
        adapter.addData(xList);
      }
    }
  }

  @Override public void updateData(Object data) {

  }

  @Override public void hideLoading() {
    // When the adapter holds no rows, the empty view is shown instead, and its retry callback
    // triggers a refresh.
    if (adapter.getData().size() > 0) {
      super.hideLoading();
    } else {
      showEmptyView(() -> retry());
    }

    // The spinner is stopped on both branches, so a finished request never leaves it running.
    refreshLayout.setRefreshing(false);
  }

  @Override
  public void loadMore() {
    presenter.requestBalanceRecords(false, false);
  }

  @Override public void showLoading(String text) {
    // The loading text is ignored; only the swipe spinner signals loading.
    refreshLayout.setRefreshing(true);
  }

  @Override
  public void onDestroy() {
    // presenter is null if initView never ran.
    if (null != presenter) presenter.onDestroy();
    super.onDestroy();
  }

  @Override public void loadData() {
    presenter.requestBalanceRecords(true, true);
  }

  @Override public void onRefresh() {
    presenter.requestBalanceRecords(true, true);
  }
}
