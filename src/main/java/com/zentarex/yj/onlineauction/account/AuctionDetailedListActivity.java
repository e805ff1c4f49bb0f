/*
 * Shows the settlement list of deals for one auction meeting or group, with the total amount, the
 * deal count and one row per order. launch passes "meetingId" and "serviceType" and starts the
 * screen. initView finds the views and hooks the retry area. initData builds the header,
 * presenter, adapter and layout manager. initData uses recyclerView, which initView assigns, so it
 * relies on initView having run first. The list is requested again on every onResume and on
 * onRefresh. updateAuctinoList either fills the list and totals or shows the empty layout. Tapping
 * a row opens an order detail screen chosen by the order's status.
 */
package com.zentarex.yj.onlineauction.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AuctionListPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SettlementItemAdapter;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionQdBean;
import com.zentarex.yj.common.bean.AuctionQdInfoBean;
import com.zentarex.yj.order.OrderStatusActivity;
import com.zentarex.yj.order.orderdetail.ClosedOrderDetailActivity;
import com.zentarex.yj.order.orderdetail.ForGoodsDetailActivity;
import com.zentarex.yj.order.orderdetail.OrderAfterSalesActivity;
import com.zentarex.yj.order.orderdetail.UnDeliveredOrderDetailActivity;
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity;

/**
 * 拍卖会账户中心——成交清单
 */
public class AuctionDetailedListActivity extends BaseActivity implements View.OnClickListener, IAuctionListView, SwipeRefreshLayout.OnRefreshListener {
    public SuperRecyclerView recyclerView;
    public AuctionListPresenter presenter;
    public SettlementItemAdapter adapter;

    public TextView moneyText;
    public TextView totalCountText;
    public RelativeLayout emptyRetryLayout;
    public LinearLayout infoListLayout;
    public RelativeLayout emptyLayout;
    /**
     * Read from the "meetingId" extra; it holds whatever id launch was given, which is not always
     * a meeting.
     */
    public int meetingId;
    public String serviceType;

    /**
     * Uses the caller Activity as context and starts the screen directly instead of returning the
     * intent.
     */
    public static void launch(Activity context, int id, String serviceType){
        final Intent intent = new Intent(context, AuctionDetailedListActivity.class);
        intent.putExtra("meetingId",id);
        intent.putExtra("serviceType",serviceType);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        final HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle(getString(R.string.detailed_list));
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        // A missing "meetingId" reads as 0, and a missing "serviceType" as null; both are passed
        // unchanged to every list load.
        meetingId=getIntent().getIntExtra("meetingId",0);
        serviceType=getIntent().getStringExtra("serviceType");

        presenter = new AuctionListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        adapter = new SettlementItemAdapter();
        // The wrapping manager has auto-measure turned on and nested scrolling is turned off on
        // the list, so the RecyclerView sizes itself to its rows inside the outer layout.
        WrappedLinearLayoutManager mWrappedLinearLayoutManager = new WrappedLinearLayoutManager(this);
        mWrappedLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mWrappedLinearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mWrappedLinearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

            recyclerView.setAdapter(adapter);
            // Both the child-view click and the whole-row click call openOrderDetail, so a tap
            // anywhere in a row opens the same order.
            adapter.setOnItemClickListener(new SimpleItemClickListener() {
                @Override
                public void onItemChildClick(int position, View view, int what) {
                    openOrderDetail(position);
                }

                @Override
                public void onItemClick(int position, View view) {
                    openOrderDetail(position);
                }
            });
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.srcv_fragment_list_display);
        moneyText = findViewById(R.id.id_money);
        totalCountText = findViewById(R.id.id_totalCnt);
        emptyRetryLayout = findViewById(R.id.id_empty_empty_retry_layout);
        infoListLayout = findViewById(R.id.id_infolist_Layout);
        emptyLayout = findViewById(R.id.empty_layout);

        setupListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_detailedlist_yuepai;
    }

    @Override
    public boolean hasEmptyLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    /**
     * Only the empty-retry layout is registered here, and onClick's retry branch checks for that
     * id alone.
     */
    public final void setupListeners() {
        emptyRetryLayout.setOnClickListener(this);
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // When no login info is cached, any click goes to LoginEntryHelper.getInstance().startLogin(this) and the retry does not
        // run.
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(this);
        } else {
            if (v.getId() == R.id.id_empty_empty_retry_layout) {
                // A retry runs the same load as onResume, with the same arguments.
                onRefresh();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * 打开订单详情
     * @param itemPosition
     */
    public final void openOrderDetail(int itemPosition) {
        // A null item, such as one for a position the adapter cannot supply, is ignored and
        // nothing opens.
        AuctionQdInfoBean dataBean = adapter.getItem(itemPosition);
        if (dataBean == null) {
            return;
        }
        // Each status opens its own screen with the order number. For example, statuses 2 and 3
        // both open ForGoodsDetailActivity, and status 4 opens after-sales. Any status outside 0
        // to 5 falls back to OrderStatusActivity.
        switch (dataBean.getOrderStatus()) {
            case 0: //待付款
                UnPaidOrderDetailActivity.launch(this,dataBean.getOrderSn());
                break;
            case 1: //待发货
                UnDeliveredOrderDetailActivity.start(this,dataBean.getOrderSn());
                break;
            case 2: //待收货
            case 3:
                ForGoodsDetailActivity.startOrderDetail(this,dataBean.getOrderSn());
                break;
            case 4: //售后
                OrderAfterSalesActivity.startOrderAfterSales(this,dataBean.getOrderSn());
                break;
            case 5: //已关闭
                ClosedOrderDetailActivity.start(this,dataBean.getOrderSn());
                break;
            default:
                OrderStatusActivity.start(this,dataBean.getOrderSn());
                break;

        }
    }
    /**
     * Adds nothing beyond the base class's onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initData never created the presenter.
        if(null!=presenter){
            presenter.onDestroy();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the list with the same arguments as onResume.
        presenter.loadAuctionList(true,true,meetingId,serviceType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded every time the screen resumes, so it reflects changes made on the
        // order screens it opens.
        presenter.loadAuctionList(true,true,meetingId,serviceType);
    }

    @Override
    public void updateAuctinoList(final AuctionQdBean res) {
        // A null result or an empty data list hides the list area and shows the empty layout, and
        // the old totals stay as they were.
        if (null != res&&res.getDataList().size()>0) {
                infoListLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                adapter.replaceData(res.getDataList());
                // getSumPrice is a numeric string, and integer division drops anything under 100.
                // For example, "123456" is shown as "CNY1234".
                moneyText.setText("CNY" + (Integer.parseInt(res.getSumPrice()) / 100));
                // The total count is turned into a string before it is put into the
                // transaction_count format.
                totalCountText.setText(String.format(getResources().getString(R.string.transaction_count),""+res.getTotalCnt()));
        }else {
            infoListLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing, because the list result is shown through updateAuctinoList instead.
     */
    @Override
    public void updateData(Object response) {

    }
}
