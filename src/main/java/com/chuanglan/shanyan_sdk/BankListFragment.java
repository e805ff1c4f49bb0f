/*
 * Shows the user's bound bank accounts in a pull-to-refresh list, lets a row be deleted or picked,
 * and offers an add-account button. A presenter fetches the list on every resume, on
 * pull-to-refresh and after a successful delete. It calls back through updateBindBankList,
 * showLoading, hideLoading and deleteResult. Picking a row hands the account back twice, as an
 * activity result and as a BankEvent posted on EventBus, then closes the host activity.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.BindBankBean;
import com.zentarex.yj.common.bean.event.BankEvent;
import com.zentarex.yj.tab4.mvp.bank.AddBankActivity;
import com.zentarex.yj.tab4.mvp.bank.IBindBankView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BankListFragment extends BaseFragment2  implements IBindBankView, SwipeRefreshLayout.OnRefreshListener {
	public SwipeRefreshLayout refreshLayout;
	public SuperRecyclerView listView;
	public BindBankAdapter adapter;
	/**
	 * Read from the "type" argument in initData and passed unchanged to every loadBindBankList
	 * call.
	 */
	public boolean typeFlag;
	public TextView addBankView;
	public RelativeLayout contentLayout;
	public RelativeLayout emptyLayout;
	public BindBankPresenter presenter;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_bind_bank_list;
	}

	/**
	 * Copies the caller's extras into a fresh Bundle, so a null bundle still leaves the fragment
	 * with non-null, empty arguments that initData can read.
	 */
	public static BankListFragment newInstance(Bundle bundle) {
		Bundle args = new Bundle();
		if (bundle != null) {
			args.putAll(bundle);
		}
		BankListFragment fragment = new BankListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void initView() {
		refreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_fragment_list_refresh);
		listView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
		addBankView = (TextView) findView(R.id.tv_add_bank);
		contentLayout = (RelativeLayout) findView(R.id.rl_content);
		emptyLayout = (RelativeLayout) findView(R.id.rl_no_data);
		addBankView.setOnClickListener((v) -> {
			onAddBankClick(v);
		});
		// The add button is visible only when the cached login info has isMeetingAuth equal to 0.
		setViewVisible(addBankView, UserCache.getInstance().getUserLoginInfo().isMeetingAuth == 0);
	}

	/**
	 * Opens AddBankActivity, then reports the click to the analytics tracking helper.
	 */
	@SensorsDataInstrumented
	private void onAddBankClick(View v) {
		AddBankActivity.start(getActivity());
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void initData() {
		// Uses refreshLayout, listView and addBankView, which initView sets, so initView must run
		// before this.
		typeFlag = getArguments().getBoolean("type",false);
		// A true "repayment" argument shows the add button even when initView hid it.
		if(getArguments().getBoolean("repayment",false)){
			showView(addBankView);
		}
		adapter = new BindBankAdapter();
		refreshLayout.setOnRefreshListener(this);
		listView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
		listView.setAdapter(adapter);

		presenter = new BindBankPresenter(this, new AccountModel(App.getComponent().getRepositoryManager()));

		adapter.setOnItemClickListener(new OnItemClickListener2() {

			@Override
			public void onItemChildClick(int position, View childView, int id) {
				if(adapter!=null&&childView.getId() == R.id.iv_delete){
					// Only a tap on the delete icon removes the row's account, and the list is
					// reloaded in deleteResult once the delete succeeds.
					presenter.deleteBankAccount(adapter.getData().get(position).getId());
				}
			}

			@Override
			public void onItemClick(int position, View view) {
				super.onItemClick(position, view);
				if(adapter!=null){
					BindBankBean bankBean = adapter.getItem(position);
					// The chosen account goes back as the "data" extra of RESULT_OK and also as a
					// BankEvent with action 1. The event's numeric id is turned into a string, so
					// id 42 becomes "42".
					getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("data", bankBean));
					BankEvent event = new BankEvent();
					event.setAction(1);
					event.setId(bankBean.getId()+"");
					event.setBankName(bankBean.getBankName());
					event.setBankIcon(bankBean.getBankIcon());
					event.setBankNo(bankBean.getBankNo());
					EventBus.getDefault().post(event);
					if(getActivity()!=null){
						getActivity().finish();
					}
				}
			}
		});

	}

	public boolean isAutoLoad() {
		return false;
	}

	public boolean isDataCacheable() {
		return true;
	}

	public boolean isLoadMoreEnabled() {
		return false;
	}

	@Override
	public void updateBindBankList(List bankList) {
		refreshLayout.setRefreshing(false);
		adapter.replaceData(bankList);
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		refreshLayout.setRefreshing(false);
		// Decides between the list and the empty view from the adapter data once loading ends, and
		// switches the add button's background color along with it.
		if(adapter.getData().size()>0){
			contentLayout.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			addBankView.setBackgroundColor(0xFF383B48);
		}else {
			contentLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			addBankView.setBackgroundColor(0xFFB79B5B);
		}
	}

	public void onNoData() {

	}

	@Override
	public void showLoading(String prompt) {
		super.showLoading(prompt);
		refreshLayout.setRefreshing(true);
	}

	@Override
	public void deleteResult(boolean success, String msg) {
		// A failed delete leaves the list and the screen as they are.
		if(success){
			ShortToastHelper.show( "删除成功");
			presenter.loadBindBankList(UserCache.getInstance().getUserLoginInfo().getId(),typeFlag);
		}
	}

	@Override
	public void onRefresh() {
		presenter.loadBindBankList(UserCache.getInstance().getUserLoginInfo().getId(),typeFlag);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenter is only created in initData, so it can still be null if the fragment is
		// destroyed before that runs.
		if (presenter != null) {
			presenter.onDestroy();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Fetching on each resume refreshes the list whenever the user comes back, for example
		// after AddBankActivity closes.
		presenter.loadBindBankList(UserCache.getInstance().getUserLoginInfo().getId(),typeFlag);
	}

	@Override
	public void updateData(Object data) {

	}
}
