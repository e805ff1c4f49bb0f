/*
 * Shows one share-discount record and the users who helped cut its price. onPageCreate stores the
 * "bidId" extra as mVM.shareId, sets up the helper list with avatar images, and observes
 * mVM.detailLiveData. Each new detail is bound through mView.a. While its status is below 2, a
 * one-second CountDownTimer counting to endTime writes the remaining time into mView.m. When the
 * countdown finishes, the text changes to show the discount has ended and mVM.requestData(true)
 * reloads the page. At most one timer exists, and onPageDestroy cancels it. A completed WeChat
 * share event calls mVM.assistIfNoDiscount.
 */
package com.zentarex.yj.auction.share;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvonor.refresh.RefreshActivity;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ShareDiscountPresenter;
import com.chuanglan.shanyan_sdk.ActivityShareDiscountDetailBinding;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.chuanglan.shanyan_sdk.SpaceItemDecoration;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.HelpCutRecord;
import com.zentarex.yj.common.bean.auction.SharedGoodsDetail;
import com.zentarex.yj.wxapi.bean.WeiXin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareDiscountDetailActivity extends RefreshActivity<ShareDiscountPresenter, ActivityShareDiscountDetailBinding> {

	private void updateDetail(SharedGoodsDetail detail) {
		mView.a(detail);
		// Only statuses 0 and 1 (any value below 2) start the countdown. Other statuses show the
		// detail without a timer.
		if (detail.status < 2) {
			startCountDown(detail.endTime);
		}
	}

	public CountDownTimer countDownTimer;

	public final void startCountDown(long endTime) {
		// Later detail updates reuse the first timer, so a changed endTime is not picked up while
		// a timer exists. This guard also stops the refresh in onFinish from starting a second
		// timer.
		if (countDownTimer != null) {
			return;
		}
		// If endTime has already passed, duration is zero or negative, and CountDownTimer.start
		// calls onFinish right away without ticking.
		long duration = endTime - System.currentTimeMillis();
		countDownTimer = new CountDownTimer(duration, 1000L) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division drops the partial second. For example, 125999 ms becomes 125
				// seconds.
				mView.m.setText("立减倒计时："+AppCommonUtils.formatDuration((int) (millisUntilFinished/1000L)));
			}

			@Override
			public void onFinish() {
				mView.m.setText("已结束");
				// Reloads the detail when time runs out. Because countDownTimer stays non-null,
				// the reload does not restart the countdown.
				mVM.requestData(true);
			}
		};
		countDownTimer.start();
	}

	public static Intent newIntent(int bidId) {
    	Intent intent = new Intent(BaseApplication.getInstance(), ShareDiscountDetailActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The id is stored under "bidId" and read back in onPageCreate with a default of 0.
		intent.putExtra("bidId", bidId);
    	return intent;
	}

	@Override
	public int getLayout() {
		return R.layout.activity_share_discount_detail;
	}

	@Override
	public boolean isRegisterEventBus() {
		return true;
	}

	@Override
	public void onPageCreate(@Nullable Bundle bundle) {
		mVM.shareId = getIntent().getIntExtra("bidId", 0);
		setTitle("分享立减");
		mVM.assistAdapter.setSelectionConfig(new BaseRecyclerAdapter2<HelpCutRecord>() {
			@Override
			public int itemLayoutId() {
				return R.layout.item_help_cut;
			}

			@Override
			public void onBindItem(@NonNull BindingListAdapter<HelpCutRecord> adapter, @NonNull BindingViewHolder holder, int position) {
				ImageView img = (ImageView) holder.getView(R.id.img);
				Glide.with(ShareDiscountDetailActivity.this).
						load(MediaAddressHelper.toFullImageUrl(adapter.getItem2(position).avatar)).into(img);
			}
		});
		mView.i.setLayoutManager(new LinearLayoutManager(this));
		SpaceItemDecoration decoration = new SpaceItemDecoration(getDimen(R.dimen.d1));
		// An opaque light grey, in ARGB, for the dividers between helper rows.
		decoration.setDividerColor(0xffefefef);
		mView.i.addItemDecoration(decoration);
		mView.i.setAdapter(mVM.assistAdapter);
		mVM.detailLiveData.observe(this, detail -> updateDetail(detail));
	}


	@Override
	public void onPageDestroy() {
		// Cancelling stops further onTick and onFinish calls, which would otherwise write to the
		// views and request data after the page is gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventBus(WeiXin wxBean) {

		if (wxBean.getType() == 2) {
			if (wxBean.getErrCode() == 0) { //分享完成
				// Runs only for a type 2 event with errCode 0. All other WeChat events are
				// ignored.
				mVM.assistIfNoDiscount();
			}
		}
	}

}
