/*
 * Shows the deposit account screen for one auction meeting and hosts a NoBidAccountFragment with
 * the intent extras as its arguments. A DepositInfo comes either from the intent or from
 * reqDepositInfo; from it a PayDepositActivity.RechargeInfo is built, and for non-CNY deposits the
 * CNY exchange rate is fetched and the fragment redrawn. The activity finishes when a matching
 * RefreshEvent arrives, including the one PayDepositActivity posts after a completed recharge.
 */
package com.zentarex.yj.offlineLiveauction.account;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.CurrencyExcRate;
import com.zentarex.yj.common.bean.auction.CurrencyFormat;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.config.AuctionService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeDepositActivity extends BaseActivity {
    public Bundle args;
    public NoBidAccountFragment depositFragment;

    public int ratio;
    public int meetingId;
    public TextView bidAmountTv;
    public TextView bidAmountDescTv;

    public DepositInfo depositInfo;
    public PayDepositActivity.RechargeInfo rechargeInfo;

    /**
     * Adds a ratio extra; createIntent leaves it out, so initData falls back to 10 unless the
     * DepositInfo supplies one.
     */
    public static Intent createIntentWithRatio(int meetingId, int ratio, DepositInfo depositInfo) {
        Intent intent = new Intent(BaseApplication.getInstance(), RechargeDepositActivity.class);
        intent.putExtra("meetingId", meetingId);
        intent.putExtra("ratio", ratio);
        intent.putExtra("deposit", depositInfo);
        return intent;
    }

    public static Intent createIntent(int meetingId, DepositInfo depositInfo) {
        Intent intent = new Intent(BaseApplication.getInstance(), RechargeDepositActivity.class);
        intent.putExtra("meetingId", meetingId);
        intent.putExtra("deposit", depositInfo);
        return intent;
    }

    public final void showFragment() {
        replaceFragment(depositFragment, R.id.activity_container);
    }

    /**
     * Only status 0 is handled: the result replaces depositInfo and ratio and is put into the
     * fragment arguments before the amount views are built. show controls whether the fragment is
     * then displayed.
     */
    public final void loadDepositInfo(boolean show) {
        ServiceLocator.getService(AuctionService.class).reqDepositInfo(meetingId)
                .subscribe(new ResponseObserver<DepositInfo>() {
                    @Override
                    public void onResult(DepositInfo result, int status) {
                        if (status == 0) {
                            depositInfo = result;
                            ratio = depositInfo.ratio;
                            args.putSerializable("deposit", depositInfo);
                            depositFragment.setArguments(args);
                            setupAmountView();
                            if (show) {
                                showFragment();
                            }
                        }
                    }
                });
    }

    /**
     * Needs setupAmountView to have built rechargeInfo. The rate is stored on its currency format,
     * and the fragment is redrawn only if it is the one currently in the container.
     */
    public final void loadExchangeRate() {
        ServiceLocator.getService(AuctionService.class).reqExRate(depositInfo.currencyCode, "CNY",  1)
                .subscribe(new ResponseObserver<CurrencyExcRate>() {
                    @Override
                    public void onResult(CurrencyExcRate result, int status) {
                        if (status == 0) {
                            rechargeInfo.currencyFormat.setCnyExcRate(result.getResult());
                            Fragment f = getSupportFragmentManager().findFragmentById(R.id.activity_container);
                            if (f instanceof NoBidAccountFragment) {
                                NoBidAccountFragment accountFragment = (NoBidAccountFragment) f;
                                accountFragment.refreshAmountViews();
                                accountFragment.updateFixedAmountView();
                            }
                        }
                    }
                });
    }

    /**
     * Example: fixed amount 50000 and ratio 10 give a RechargeInfo with amount 50000 and bidAmount
     * 500000. The bid-limit text shows only for a positive limit, written as the currency code
     * followed by the raw number.
     */
    public final void setupAmountView() {
        CurrencyFormat currencyFormat = new CurrencyFormat(depositInfo.currencyCode);
        long amt = depositInfo.isFixedDeposit() ? depositInfo.fixedAmount : depositInfo.startAmount;
        rechargeInfo = new PayDepositActivity.RechargeInfo(amt, depositInfo.ratio * amt, currencyFormat);
        if (!currencyFormat.isCNY()) {
            loadExchangeRate();
        }
        if (depositInfo.bidLimit > 0) {
            bidAmountTv.setText(depositInfo.currencyCode + depositInfo.bidLimit);
            bidAmountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0F);
            bidAmountDescTv.setText(getString(R.string.your_remaining_bid_amount));
        }
        View fixedModeView = findViewById(R.id.tv_fixed_mode);
        if (depositInfo.isFixedDeposit()) {
            showView(fixedModeView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(RefreshEvent refreshEvent) {
        if (refreshEvent.getAction() == 1 && "pmh".equals(refreshEvent.getGoodsType())) {
            finish();
        }
        if (refreshEvent.getAction() == 3) {
            finish();
        }
    }

    /**
     * Depends on initView having already bound bidAmountDescTv. The intent extras become the
     * fragment arguments, or an empty Bundle if there are none, and the type extra is always
     * written, with -1 when missing.
     */
    @Override
    public void initData() {
        ((TextView)findViewById(R.id.tv_title)).setText("充值保证金");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        args = intent.getExtras();
        if (args == null) {
            args = new Bundle();
        }
        meetingId = intent.getIntExtra("meetingId", 0);
        ratio = intent.getIntExtra("ratio", 10);
        int type = intent.getIntExtra("type", -1);
        args.putInt("type", type);
        depositInfo = (DepositInfo) intent.getSerializableExtra("deposit");
        if (depositInfo != null) {
            // The DepositInfo ratio overrides the intent ratio, including the default of 10, and
            // is copied into the fragment arguments.
            ratio = depositInfo.ratio;
            args.putInt("ratio", ratio);
        }
        if (ratio != 0) {
            bidAmountDescTv.setText("充值保证金后即可获得" + ratio + "倍保证金竞拍信用额度");
        }
        depositFragment = NoBidAccountFragment.newInstance();
        depositFragment.setArguments(args);
        // With a DepositInfo the fragment is shown at once; without one it is shown only after a
        // successful fetch, so a failed request leaves the container empty.
        if (depositInfo != null) {
            showFragment();
            setupAmountView();
        } else {
            loadDepositInfo(true);
        }
    }

    @Override
    public void initView() {
        bidAmountTv = findViewById(R.id.id_bid_amount_tv);
        bidAmountDescTv = findViewById(R.id.id_bid_amount_desc_tv);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_auction_account;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The isRegistered check prevents an exception if registration never happened.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void updateData(Object o) {
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }
}
