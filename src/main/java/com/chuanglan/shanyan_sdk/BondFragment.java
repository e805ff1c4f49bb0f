/*
 * Shows the secure-deposit balance and a paged list of balance records, with pull-to-refresh and
 * load-more. bindViews finds the views and sets click listeners. initView then wires the list and
 * creates the BondPresenter, which later calls back into updateBalance, updateBalanceRecord and
 * updateAuth. Whether the refresh spinner is showing decides if a delivered page replaces the list
 * or is appended to it. needRefresh is set before the recharge or withdraw screen opens, so
 * onResume reloads everything once on return.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.tab4.mvp.bond.BondRechargeActivity;
import com.zentarex.yj.tab4.mvp.bond.BondWithdrawActivity;
import com.zentarex.yj.tab4.mvp.bond.IBondView;

import java.util.List;

/**
 * @describe 消保金
 */
public class BondFragment extends BaseFragment2 implements    SwipeRefreshLayout.OnRefreshListener         , IBondView, View.OnClickListener  , OnLoadMoreListener {

    public SuperRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public BalanceRecordAdapter2 adapter;
    public BondPresenter presenter;
    public TextView moneyText;
    public TextView depositText;
    public TextView payText;
    public TextView h5DescText;
    public TextView detailTitleText;
    /**
     * Set to true just before the recharge or withdraw screen opens. onResume clears it and
     * reloads.
     */
    public boolean needRefresh = false;
    public static BondFragment newInstance() {
        Bundle args = new Bundle();
        BondFragment fragment = new BondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bond;
    }
    @Override
    public boolean useEventBus() {
        return false;
    }
    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }
    @Override
    public boolean isLazyLoad() {
        return false;
    }

    /**
     * updateBalanceRecord reads the spinner to choose between replacing and appending. A first
     * page that arrives after this call would therefore be appended.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void initView() {
        adapter =  new BalanceRecordAdapter2();
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        LoadMoreFooterView   bllFooterView = new LoadMoreFooterView(getContext());
        recyclerView.setLoadMoreFooterView(bllFooterView);
        recyclerView.setOnLoadMoreListener(this);

        recyclerView.setAdapter(adapter);
        // The presenter is created last. loadData() or loadMore() must not run before this
        // point.
        presenter = new BondPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void bindViews() {
        // initView and setClickListeners use these fields, so they stay null until this runs.
        refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        moneyText = (TextView) findView(R.id.id_money_tv);
        depositText = (TextView) findView(R.id.id_deposit_tv);
        payText = (TextView) findView(R.id.id_pay_tv);
        h5DescText = (TextView) findView(R.id.id_h5_desc);
        detailTitleText = (TextView) findView(R.id.tv_xbj);
        setClickListeners();
    }
    @Override
    public void loadData() {
        // Requests the balance plus the same record request that onRefresh makes.
        presenter.requestBalance();
        presenter.requestBalanceRecords(true,true);
    }

        @Override
    public void loadMore() {
        // Called from the load-more footer registered in initView. It passes false for both flags,
        // unlike loadData and onRefresh.
        presenter.requestBalanceRecords(false,false);

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the records. The balance is reloaded only through loadData.
        presenter.requestBalanceRecords(true,true);

    }

    @Override
    public void onClick(View v) {
        // The deposit text asks the presenter for auth, and the answer arrives in updateAuth. The
        // pay text opens recharge with 101 and 0L. The description text opens a web page.
        if(v.getId() == R.id.id_deposit_tv){
            presenter.requestAuth();
        }else if(v.getId() == R.id.id_pay_tv){
            needRefresh = true;
            startActivity(BondRechargeActivity.createIntent(101, 0L));
        }else if(v.getId() == R.id.id_h5_desc){
            // An unset "appHtmlUrl" reads as "", so the click does nothing. Otherwise the
            // depositExplain path and showButton=0 are added before the page opens.
            String url = AppPreferences.getInstance().getString("appHtmlUrl");
            if(!TextUtils.isEmpty(url)){
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(url);
                urlBuilder.appendPath("depositExplain");
                urlBuilder.addParam("showButton", "0");
               String aa =  urlBuilder.toString();
                H5Activity.startWithUrl(getActivity(),  aa);
            }
        }
    }

    /**
     * The message is ignored; only the spinner is shown.
     */
    @Override
    public void showLoading(String message) {
        refreshLayout.setRefreshing(true);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void updateBalance(BalanceBean balanceBean) {
        if(balanceBean != null){
            moneyText.setText(SpanUtils.formatMillis(balanceBean.getSecureDeposit()));
        }
    }

    @Override
    public void updateBalanceRecord(List dataList) {
        // A null list leaves the adapter unchanged, but the title below is still updated from the
        // adapter's current rows.
        if(dataList != null) {
            if (refreshLayout.isRefreshing()) {
                adapter.replaceData(dataList);
            } else {
                adapter.addData(dataList);
            }
        }
        if(adapter.getData() != null && adapter.getData().size() >0){
            detailTitleText.setText("消保金明细");
        }else {
            detailTitleText.setText("暂无明细");
        }
    }

    @Override
    public void updateAuth(BalanceBean balanceBean) {
        // The checks run in order. isAnchor == 1 shows a dialog and stops. isSecureDepositWithdraw
        // == 0 shows another dialog. Any other value opens withdraw. A null bean only shows a
        // retry toast.
        if(balanceBean != null){
            if(balanceBean.getIsAnchor() == 1){
                new AlertDialogBuilder(getActivity())
                        .create()
                        .setTitleColor(Color.parseColor("#333333"))
                        .setTitle("操作提示")
                        .setMessage("请先联系工作人员，提交取消直播申请，才能提取消保金")
                        .setOkButton("确定",  null)
                        .show();
                return;
            }
            if(balanceBean.getIsSecureDepositWithdraw() == 0){
                new AlertDialogBuilder(getActivity())
                        .create()
                        .setTitleColor(Color.parseColor("#333333"))
                        .setTitle("操作提示")
                        .setMessage("您有拍品订单未完成，订单结束以后才能提取消保金")
                        .setOkButton("确定",  null)
                        .show();
            }else {
                needRefresh = true;
                BondWithdrawActivity.start(getActivity());
            }

        }else {
            ShortToastHelper.show("请重试一次");
        }
    }
    /**
     * Called from bindViews after the three views are found. It routes their clicks to onClick.
     */
    public final void setClickListeners() {
            depositText.setOnClickListener(this);
            payText.setOnClickListener(this);
            h5DescText.setOnClickListener(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        if(needRefresh) {
            // Cleared before loadData, so a single return triggers one reload.
            needRefresh = false;
            loadData();
        }
    }
}
