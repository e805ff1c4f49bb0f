/*
 * Shows a two-column grid of resale auction items under a header. The adapter field defines the
 * row layout. Tapping a row opens the resale detail for that item's id and reports the click to
 * Sensors analytics. Binding the presenter wires bn_rule to the view model's ruleClick.
 * onPageCreate gives the header and row config to mVM.auctionList, sets a GridLayoutManager with a
 * ContentSpanSizeLookup, attaches the list to mView.b, and sends clicks on mView.a to
 * mVM.myDiscountsClick.
 */
package com.zentarex.yj.auction.resale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.SpecialResaleBinding;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.SpecialResaleViewModel;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.ResaleDetailNavigator;
import com.zentarex.yj.common.bean.AuctionListBean;

public class SpecialResaleActivity extends RefreshActivity<SpecialResaleViewModel, SpecialResaleBinding> {

	/**
	 * Public and final so that the one instance built with the activity is the config passed to
	 * auctionList in onPageCreate.
	 */
	public final BaseRecyclerAdapter2<AuctionListBean> adapter = new BaseRecyclerAdapter2<AuctionListBean>(R.layout.item_spec_resale) {
		@SensorsDataInstrumented
		private void openDetail(int id, View view) {
			ResaleDetailNavigator.startResaleDetail(SpecialResaleActivity.this, id);
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}

		@Override
		public void onBindItem(@NonNull BindingListAdapter<AuctionListBean> adapter, @NonNull BindingViewHolder holder, int position) {
			// The id is read once at bind time, so the listener opens the item that held this
			// position when it was bound.
			int id = adapter.getItem2(position).getId();
			holder.setOnItemClickListener(view -> openDetail(id, view));
		}

		@Override
		public void onBindPresenter(@NonNull BindingListAdapter<AuctionListBean> adapter, @NonNull BindingViewHolder holder) {
			// Runs in onBindPresenter, not onBindItem, and hands the view model's ruleClick
			// listener to the bn_rule view.
			holder.setOnClickListener(R.id.bn_rule, mVM.ruleClick);
		}
	};

	public static Intent newIntent() {
		// No FLAG_ACTIVITY_NEW_TASK is added, so this intent has to be launched from an Activity
		// context, as start does.
		return new Intent(BaseApplication.getInstance(), SpecialResaleActivity.class);
	}

	public static void start(BaseActivity activity, int specialId) {
		activity.startActivity(newIntent());
	}

	@Override
    public int getLayout() {
        return R.layout.special_resale;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
    	mVM.auctionList.setHeaderLayout(R.layout.top_spec_resale);
        mVM.auctionList.setSelectionConfig(adapter);
        // The span count of 2 must match the 2 passed to ContentSpanSizeLookup on the next line.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new ContentSpanSizeLookup(mVM.auctionList, 2));
        mView.b.setLayoutManager(layoutManager);
        mView.b.setAdapter(mVM.auctionList);
        mView.a.setOnClickListener(mVM.myDiscountsClick);
    }
}
