/*
 * Lists the user's share-for-discount goods, each row showing a progress bar and offering share,
 * pay and detail actions. Both share buttons call shareGoods. It stores the item in
 * mVM.lastShared, then opens the share sheet through ShareHelper. The share result comes back
 * later as a WeiXin event, delivered on the main thread because isRegisterEventBus returns true. A
 * completed share, type 2 with errCode 0, triggers mVM.claimOwnAssist. So shareGoods must run
 * before that event arrives. Pay opens the order status by orderSn, and tapping the row opens
 * ShareDiscountDetailActivity by the item's id.
 */
package com.zentarex.yj.auction.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.ShareHelper;
import com.chuanglan.shanyan_sdk.MyDiscountViewModel;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.chuanglan.shanyan_sdk.ActShareDiscountBinding;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.SharedGoods;
import com.zentarex.yj.order.OrderStatusActivity;
import com.zentarex.yj.wxapi.bean.WeiXin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDiscountActivity extends RefreshActivity<MyDiscountViewModel, ActShareDiscountBinding> {

	public final BaseRecyclerAdapter2<SharedGoods> adapter = new BaseRecyclerAdapter2<SharedGoods>(R.layout.item_share_discount) {
		@SensorsDataInstrumented
		private void onShareFirst(SharedGoods item, View v) {
			shareGoods(item);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}

		@SensorsDataInstrumented
		private void onShareSecond(SharedGoods item, View v) {
			shareGoods(item);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}

		@SensorsDataInstrumented
		private void onPayClick(SharedGoods item, View v) {
			OrderStatusActivity.start(MyDiscountActivity.this, item.orderSn);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}

		@SensorsDataInstrumented
		private void onDetailClick(SharedGoods item, View v) {
			MyDiscountActivity.this.startActivity(ShareDiscountDetailActivity.newIntent(item.id));
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}

		@Override
		public void onBindItem(@NonNull BindingListAdapter<SharedGoods> adapter, @NonNull BindingViewHolder holder, int position) {
			SharedGoods item = adapter.getItem2(position);
			// Progress is the discounted part as a percentage of the full discount. For example,
			// 30 of 120 gives 3000 / 120 = 25.
			holder.setProgress(R.id.progress, (int)(item.hasDiscountAmount*100L/item.discountAmount));
			// Both share buttons run the same path, and each keeps its own Sensors click tracking.
			holder.setOnClickListener(R.id.bn_share1, v -> onShareFirst(item, v));
			holder.setOnClickListener(R.id.bn_share2, v -> onShareSecond(item, v));
			// Payment is keyed by the order's orderSn, while the detail page below is keyed by
			// item.id.
			holder.setOnClickListener(R.id.bn_pay, v -> onPayClick(item, v));
			holder.setOnItemClickListener(v -> onDetailClick(item, v));
		}
	};

	public static Intent newIntent() {
		return new Intent(BaseApplication.getInstance(), MyDiscountActivity.class);
	}

	public  void shareGoods(SharedGoods item) {
		// Stored before ShareHelper.d is called, since the share outcome only arrives later through
		// onEventBus.
		mVM.lastShared = item;
		ShareHelper.showSubtractShare(this, item.id, item.goodsName, item.goodsImg);
	}

	@Override
    public int getLayout() {
        return R.layout.act_share_discount;
    }

	@Override
	public boolean isRegisterEventBus() {
		return true;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventBus(WeiXin wxBean) {

		// Events with any other type or a non-zero errCode are ignored, so claimOwnAssist runs
		// only after a completed share.
		if (wxBean.getType() == 2) {
			if (wxBean.getErrCode() == 0) { //分享完成
				mVM.claimOwnAssist();
			}
		}
	}

	@Override
    public void onPageCreate(@Nullable Bundle bundle) {
        mVM.shareList.setSelectionConfig(adapter);
        mView.a.setAdapter(mVM.shareList);
    }
}
