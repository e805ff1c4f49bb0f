/*
 * Lists the user's shipping addresses so one can be picked as the return address for an
 * after-sales order. The pick is either bound to the order here or, for a price-protected order,
 * handed to the next step. The screen reads the order number, price and fidelity flag from the
 * intent built by start. A pull-to-refresh list gets its pages from ShippingAddressPresenter
 * through getAddressList and tracks the pick in selectedAddressId. Submitting sends that id to
 * AfterSalesDetailPresenter, whose answer returns through updateData or setResut; a success posts
 * an OrderEvent of type 5, action 1 and closes the screen.
 */
package com.zentarex.yj.order.orderaddress;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.ShippingAddressAdapter;
import com.chuanglan.shanyan_sdk.ShippingAddressPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.AfterSalesDetailPresenter;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ShippingAddressBean;
import com.zentarex.yj.common.bean.event.OrderEvent;
import com.zentarex.yj.order.returngoods.IAfterSalesDetailView;
import com.zentarex.yj.tab4.mvp.address.IShippingAddressView;
import com.zentarex.yj.tab4.mvp.address.ShippingAddressDetailActivity;
import com.zentarex.yj.widget.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressRefundActivity extends BaseActivity
        implements IShippingAddressView, IAfterSalesDetailView, View.OnClickListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public String orderSn;
    /**
     * When true, the submit button reads 下一步 and submitting opens the keep-price screen instead of
     * binding the address here.
     */
    public boolean fidelity;
    /**
     * Read with getLongExtra defaulting to 0; it is only passed on to the keep-price screen.
     */
    public long goodsPrice;
    public RelativeLayout emptyLayout;

    /**
     * The logged-in user's id, or 0 when UserCache has no login info; it is sent with every
     * address list request.
     */
    public int userId;
    /**
     * Id of the chosen address. A value of 0 or less means none is chosen, which blocks submit and
     * lets updateChosenState fall back to the default address.
     */
    public int selectedAddressId;
    public AfterSalesDetailPresenter returnPresenter;
    public ShippingAddressPresenter addressListPresenter;
    public ShippingAddressAdapter adapter;

    public SwipeRefreshLayout refreshLayout;
    public SuperRecyclerView recyclerView;
    public TextView submitButton;

    /**
     * Builds the intent whose extras initData reads back under the same keys, so the keys must
     * stay in step on both sides.
     */
    public static void start(Activity context, String orderSn,long goodsPrice,boolean fidelity) {
        Intent intent = new Intent(context, AddressRefundActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("fidelity", fidelity);
        intent.putExtra("goodsPrice",goodsPrice);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("选择退货地址");
        titleBar.setShowBack(true);
        titleBar.setRightText("新建");
        titleBar.setRightTextColor(Color.parseColor("#B79C5A"));
        // The 新建 action opens the address editor in mode 0 with id 0 and the current list; the
        // list is reloaded in onResume when this screen comes back.
        titleBar.setRightListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                List<ShippingAddressBean> datas = adapter.getData();
                ShippingAddressDetailActivity.start(AddressRefundActivity.this, 0, 0, datas);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        applyHeaderConfig(titleBar);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData expects initView to have run first, since it touches submitButton and the list
        // views found there.
        Intent intent = getIntent();
        orderSn = intent.getStringExtra("orderSn");
        fidelity = intent.getBooleanExtra("fidelity",false);
        goodsPrice = intent.getLongExtra("goodsPrice",0);
        if(fidelity){
            submitButton.setText("下一步");
        }
        returnPresenter = new AfterSalesDetailPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
        addressListPresenter = new ShippingAddressPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
        adapter = new ShippingAddressAdapter();
        userId = UserCache.getInstance().getUserLoginInfo() == null ? 0 : UserCache.getInstance().getUserLoginInfo().getId();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(this));
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(this);

        recyclerView.setLoadMoreFooterView(loadMoreFooterView);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int viewType, View itemView) {
                if(adapter!=null){
                    // The first argument is used as the item index. Picking a row overwrites
                    // selectedAddressId, re-marks every loaded row against it and redraws the
                    // whole list.
                    ShippingAddressBean addressBean = (ShippingAddressBean)adapter.getItem(viewType);
                    selectedAddressId = addressBean.getId();
                    updateChosenState(adapter.getData());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onItemChildClick(int viewType, View itemView, int position) {
                if (adapter != null) {
                    // Only the modify area of a row opens the editor, in mode 1 with that row's
                    // id.
                    if (itemView.getId() == R.id.id_modify_layout) {
                        List<ShippingAddressBean> datas = adapter.getData();
                        ShippingAddressDetailActivity.start(AddressRefundActivity.this, 1, adapter.getItem(viewType).getId(), datas);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // The button reads 同意退货 by default; initData relabels it when the order is
        // price-protected.
        submitButton = (TextView) findViewById(R.id.id_add_address);
        submitButton.setText("同意退货");
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findViewById(R.id.srcv_fragment_list_display);
        initListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_shipping_address_list;
    }

    public final void initListeners() {
        submitButton.setOnClickListener(this);
    }

    @Override
    public void loadMore() {
        // Fetches the next page, passing false for both flags where onRefresh passes true.
        // getAddressList appends the result because no refresh spinner is showing.
        addressListPresenter.loadAddressList(false, false, userId);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_add_address:
                // Without a chosen address, the click only shows a toast and is still tracked
                // before returning.
                if (selectedAddressId <= 0){
                    ShortToastHelper.show("请选择退货地址");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Price-protected orders go on to ReturnKeepPriceActivity with the order number,
                // price and address id, and this screen stays open. Otherwise the id is sent as a
                // string to bind the refund address.
                if(fidelity){
                    startActivity(ReturnKeepPriceActivity.Companion.newIntent(orderSn,goodsPrice, selectedAddressId));
                }else {
                    returnPresenter.bindRefundAddress(orderSn, selectedAddressId + "");
                }

                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (addressListPresenter != null) {
            addressListPresenter.onDestroy();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads from the first page. It runs on the swipe gesture and on every onResume, so
        // edits made in the address editor appear on return.
        addressListPresenter.loadAddressList(true, true, userId);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderDetail(OrderEvent orderEvent) {
        // Closes on an OrderEvent of type 5 with action 1, the same pair updateData posts after a
        // successful bind.
        if (orderEvent.getType() == 5 && orderEvent.getAction() == 1) {
            finish();
        }
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void setResut(int code, String msg) {
        // Only code 7080 is acted on, showing the server message in a one-button dialog; other
        // codes are ignored here.
        if (code == 7080)
            showConfirmDialog("提示", msg, new String[]{"我知道了"});
    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener onRetryListener) {
        // An error while the pull-to-refresh spinner is showing gets the full error view and stops
        // the spinner. Otherwise the failure came from paging, so only the footer switches to its
        // error state.
        if (refreshLayout.isRefreshing()) {
            super.showError(msg, onRetryListener);
            refreshLayout.setRefreshing(false);
        } else {
            ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void showLoading(String msg) {
        // The spinner doubles as the flag getAddressList checks to choose between replacing and
        // appending.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void addAddress(boolean isSuccess, String msg) {
    }

    @Override
    public void delAddress(boolean isSuccess, String msg) {
    }

    @Override
    public void getAddressList(List list) {
        // Relies on the list arriving before hideLoading clears the spinner: while refreshing, the
        // page replaces the adapter data, otherwise it is appended. Only the incoming page passes
        // through updateChosenState, so rows already shown keep their marks.
        if (list != null) {
            updateChosenState((List<ShippingAddressBean>) list);
            if (refreshLayout.isRefreshing()) {
                adapter.replaceData(list);
            } else {
                adapter.addData(list);
            }
        }
    }


    @Override
    public void getAddressDetail(ShippingAddressBean addressInfo) {

    }

    /**
     * Marks each row as choosable and sets its chosen flag. While no address is chosen, rows
     * follow their default flag and the default's id becomes the choice. For rows with ids 3, 7
     * (default) and 9 with nothing chosen: 3 gets 0 and the choice stays 0, 7 gets 1 and the
     * choice becomes 7, then 9 takes the else branch and gets 0. Once an id is chosen, only the
     * row with that id is marked.
     */
    public void updateChosenState(List<ShippingAddressBean> dataList) {
        for (int i = 0; i < dataList.size(); ++i) {
            ShippingAddressBean info = dataList.get(i);
            info.setShowChooseBtn(true);
            if(selectedAddressId <= 0) {
                info.setChoosed(info.getIsDefault() == 1 ? 1 : 0);
                selectedAddressId = info.getIsDefault() == 1 ? info.getId() : 0;
            }else{
                info.setChoosed(selectedAddressId==info.getId()?1:0);
            }
        }

    }

    @Override
    public void updateAddress(boolean isSuccess, String msg) {
    }

    @Override
    public void hideLoading() {
        // Shows the empty layout when the adapter holds no rows; the base loading state is only
        // hidden when there is data. The spinner is stopped in both cases.
        if (adapter.getData().size() > 0) {
            super.hideLoading();
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void updateData(Object obj) {
        if (obj != null) {
            // Only the exact string success counts as a bind success, which posts OrderEvent type
            // 5, action 1 and closes. Any other non-null value is shown as a toast.
            if (obj.equals("success")) {
                OrderEvent orderEvent = new OrderEvent();
                orderEvent.setType(5);
                orderEvent.setAction(1);
                EventBus.getDefault().post(orderEvent);
                finish();
            } else {
                ShortToastHelper.show(obj.toString());
            }
        }
    }

    public void showConfirmDialog(String title, String msg, String[] strings) {
        // The confirm callback does nothing, so the dialog only informs.
        CommonDialog.show(this, title, msg, strings, new CommonDialog.ICommonDialog() {
            @Override
            public void confirm() {
            }
        });
    }
}
