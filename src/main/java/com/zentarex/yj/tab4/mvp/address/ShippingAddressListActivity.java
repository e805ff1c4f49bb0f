/*
 * Shows the signed-in user's shipping addresses in a pull-to-refresh, load-more list where the
 * user can pick, edit or add an address. initView binds the views, then initData builds the
 * presenter and adapter and wires the list. onResume reloads each time the screen returns, so
 * edits made in the detail screen appear on return. The presenter reports back through
 * getAddressList, showLoading, hideLoading and showError, and the refresh spinner's state decides
 * whether results replace the list or extend it.
 */
package com.zentarex.yj.tab4.mvp.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.ShippingAddressAdapter;
import com.chuanglan.shanyan_sdk.ShippingAddressPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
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
import com.zentarex.yj.common.bean.event.AddressEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShippingAddressListActivity extends BaseActivity
        implements IShippingAddressView, View.OnClickListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These view fields stay null until initView assigns them, and initData and the callbacks use
     * them, so initView has to run first.
     */
    public SuperRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TextView addAddressView;
    public RelativeLayout emptyLayout7;

    public ShippingAddressAdapter adapter;
    public ShippingAddressPresenter presenter;
    /**
     * Id of the logged-in user, or 0 when UserCache has no login info; every list request sends
     * it.
     */
    public int userId;

    /**
     * Builds a launch intent on the application context without starting it; the caller starts it.
     */
    public static Intent createIntent() {
        return new Intent(BaseApplication.getInstance(), ShippingAddressListActivity.class);
    }

    @Override
    public void updateData(Object data) {

    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ShippingAddressListActivity.class));
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    public final void initListeners() {
        addAddressView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        HeaderConfig gg = new HeaderConfig();
        gg.setTitle(getString(R.string.my_address));
        gg.setShowBack(true);
        applyHeaderConfig(gg);

        presenter = new ShippingAddressPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        adapter = new ShippingAddressAdapter();
        userId = UserCache.getInstance().getUserLoginInfo() != null ? UserCache.getInstance().getUserLoginInfo().getId() : 0;

        refreshLayout.setOnRefreshListener(this);
        WrappedLinearLayoutManager layoutManager = new WrappedLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // This footer is the view that showError later casts back to LoadMoreFooterView to show a
        // load-more failure.
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(this));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SimpleItemClickListener() {

            @Override
            public void onItemChildClick(int position, View view, int holderPosition) {
                if (adapter != null) {
                    switch (view.getId()) {
                        case R.id.id_modify_layout:
                            List<ShippingAddressBean> addressList = adapter.getData();
                            // Opens the detail screen with 1 as the second argument, the tapped
                            // address's id and the adapter's current list.
                            ShippingAddressDetailActivity.start(ShippingAddressListActivity.this, 1, adapter.getItem(position).getId(),addressList);
                            break;
                        default:
                            break;
                    }
                }
            }

            // Returns the chosen address to the caller and broadcasts it
            @Override
            public void onItemClick(int position, View view) {
                if (adapter != null) {
                    // The same bean goes into the result intent under the key data and is copied
                    // field by field into the event.
                    ShippingAddressBean bean = (ShippingAddressBean) adapter.getItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("data", bean);
                    setResult(RESULT_OK, intent);

                    AddressEvent event = new AddressEvent();
                    event.setAction(1);
                    // The id is turned into text by concatenation, so id 42 becomes "42"; the
                    // event's action is always 1.
                    event.setId(bean.getId() + "");
                    event.setUserName(bean.getUserName());
                    event.setPhone(bean.getPhone());
                    event.setProvince(bean.getProvince());
                    event.setCity(bean.getCity());
                    event.setArea(bean.getArea());
                    event.setStreet(bean.getStreet());
                    EventBus.getDefault().post(event);
                    finish();
                }
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_shipping_address_list;
    }

    @Override
    public void initView() {
        addAddressView = (TextView) findViewById(R.id.id_add_address);
        emptyLayout7 = (RelativeLayout) findViewById(R.id.empty_layout);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findViewById(R.id.srcv_fragment_list_display);
        initListeners();
    }

    @Override
    public void updateAddress(boolean b, String msg) {

    }

    @Override
    public void getAddressDetail(ShippingAddressBean bean) {

    }


    @Override
    public void addAddress(boolean b, String msg) {

    }

    @Override
    public void showLoading(String msg) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // With no items, the activity shows its own emptyLayout7 and skips super.hideLoading; with
        // items, it calls super and hides that view. The spinner stops in both cases.
        if (adapter.getData().size() > 0) {
            super.hideLoading();
            emptyLayout7.setVisibility(View.GONE);
        } else {
            emptyLayout7.setVisibility(View.VISIBLE);
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String msg, EmptyLayout.OnRetryListener retryListener) {
        // A running spinner means a refresh failed, so the whole-screen error is shown and the
        // spinner is stopped; otherwise a load-more page failed and only the footer switches to
        // ERROR.
        if (refreshLayout.isRefreshing()) {
            super.showError(msg, retryListener);
            refreshLayout.setRefreshing(false);
        } else {
            ((LoadMoreFooterView) recyclerView.getLoadMoreFooterView()).setStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void getAddressList(List taddressList) {
        // While refreshing, the data replaces the list (3 old items and 2 new leave 2); otherwise
        // it is appended (leaving 5). If hideLoading stopped the spinner before this ran, a
        // refresh would be appended.
        if (refreshLayout.isRefreshing()) {
            adapter.replaceData(taddressList);
        } else {
            adapter.addData(taddressList);
        }
    }

    @Override
    public void delAddress(boolean b, String msg) {

    }

    @Override
    public void loadMore() {
        // Load-more request passes both flags false, where onRefresh passes both true.
        presenter.loadAddressList(false,false,userId);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.id_add_address:
                // Starts the detail screen with 0 as both the second argument and the id, plus the
                // current list.
                ShippingAddressDetailActivity.start(this, 0, 0,adapter.getData());
                break;
            default:
                break;
        }
        // Every branch reaches this, so each click is reported to the analytics helper once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null)
        {
            // Runs after super.onDestroy; the null check covers a destroy before initData created
            // the presenter.
            presenter.onDestroy();
        }
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture and from onResume.
        presenter.loadAddressList(true,true,userId);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

}
