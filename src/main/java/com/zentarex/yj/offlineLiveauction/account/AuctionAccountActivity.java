/*
 * Shows the auction account screen for one meeting: a bid amount header above an account fragment.
 * Deposit details come from the launching intent, or from AuctionService when the intent has none.
 * initData copies the meeting, ratio, type and deposit extras into the fragment's arguments. It
 * then either shows the fragment at once or fetches deposit info first. updateViews turns the
 * deposit into RechargeInfo payment arguments and, for any currency other than CNY, fetches a CNY
 * exchange rate into them. EventBus registration in initData and unregistration in onDestroy frame
 * a subscriber that reloads deposit info or closes the screen.
 */
package com.zentarex.yj.offlineLiveauction.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.HeaderConfig;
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

/**
 * 现场拍卖->账户
 */
public class AuctionAccountActivity extends BaseActivity {
    public AccountIndexFragment accountFragment;

    public TextView bidAmountTv;
    public TextView bidAmountDescTv;
    public int meetingId;
    public int ratio;
    public DepositInfo depositInfo;
    /**
     * updateViews rebuilds this on every call. The exchange-rate response writes into whichever
     * instance is current when that response arrives.
     */
    public PayDepositActivity.RechargeInfo payArgs;

    @Override
    public void initData() {
        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle(getString(R.string.auction_account));
        headerConfig.setShowBack(true);
        applyHeaderConfig(headerConfig);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent intent = getIntent();
        Bundle args = intent.getExtras();
        if (args == null) {
            args = new Bundle();
        }

        meetingId = intent.getIntExtra("meetingId", 0);
        // ratio defaults to 10 when the extra is absent, and a deposit extra overrides it with
        // depositInfo.ratio.
        ratio = intent.getIntExtra("ratio", 10);
        args.putInt("type", intent.getIntExtra("type", -1));
        depositInfo = (DepositInfo) intent.getSerializableExtra("deposit");
        if (depositInfo != null) {
            // This assignment inside putInt updates the field and the fragment argument together.
            args.putInt("ratio", ratio = depositInfo.ratio);
        }

        // A ratio of 0 keeps the layout's own description text. With ratio 10 the text offers 10
        // times the deposit as bid credit.
        if (ratio != 0) {
          bidAmountDescTv.setText("充值保证金后即可获得" + ratio + "倍保证金竞拍信用额度");
        }
        // The fragment is created before either branch, so loadDepositInfo's callback can show it
        // later.
        accountFragment = AccountIndexFragment.newInstance();
        accountFragment.setArguments(args);

        // With a deposit from the intent, no request is made. Otherwise the fragment appears only
        // after a successful response, and a failed response leaves the screen without it.
        if (depositInfo != null) {
            showFragment();
            updateViews();
        } else {
            loadDepositInfo(true);
        }
    }

    public final void showFragment() {
        replaceFragment(accountFragment, R.id.activity_container);
    }

    /**
     * showFragment decides whether a successful response also puts the account fragment into the
     * container. Both callers here pass true.
     */
    public final void loadDepositInfo(boolean showFragment) {
        ServiceLocator.getService(AuctionService.class).reqDepositInfo(meetingId).subscribe(new ResponseObserver<DepositInfo>() {
            @Override
            public void onResult(DepositInfo depositInfo, int errorCode) {
                // A nonzero errorCode is ignored, and the previous depositInfo and views stay as
                // they were.
                if (errorCode == 0) {
                    AuctionAccountActivity.this.depositInfo = depositInfo;
                    AuctionAccountActivity.this.ratio = depositInfo.ratio;
                    if (ratio != 0) {
                        bidAmountDescTv.setText("充值保证金后即可获得" + ratio + "倍保证金竞拍信用额度");
                    }
                    updateViews();
                    if (showFragment) {
                        showFragment();
                    }
                }
            }
        });
    }

    // 加载汇率
    public final void loadExchangeRate() {
        // depositInfo must already be set, which holds because updateViews is the only caller. The
        // rate requested is from the deposit currency to CNY.
        ServiceLocator.getService(AuctionService.class)
                .reqExRate(depositInfo.currencyCode, "CNY", 1)
                .subscribe( new ResponseObserver<CurrencyExcRate>() {
          @Override
          public void onResult(CurrencyExcRate object, int errorCode) {
            if (errorCode == 0) {
              payArgs.currencyFormat.setCnyExcRate(object.getResult());
            }
          }
        });
    }

    public final void updateViews() {
        CurrencyFormat currencyFormat = new CurrencyFormat(depositInfo.currencyCode);
        // A fixed deposit uses fixedAmount and any other uses startAmount. With startAmount 5000
        // and ratio 10, RechargeInfo receives 5000 and a credit of 50000.
        long fixedAmount = depositInfo.isFixedDeposit() ? depositInfo.fixedAmount : depositInfo.startAmount;
        payArgs = new PayDepositActivity.RechargeInfo(fixedAmount, depositInfo.ratio * fixedAmount, currencyFormat);
        if (!currencyFormat.isCNY()) {
            loadExchangeRate();
        }

        // Only a positive bidLimit replaces the header with the currency code and the limit, for
        // example "HKD3000". Otherwise the ratio text set earlier stays.
        if (depositInfo.bidLimit > 0) {
            // 竞投限制
            bidAmountTv.setText(depositInfo.currencyCode + depositInfo.bidLimit);
            bidAmountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            bidAmountDescTv.setText(getString(R.string.your_remaining_bid_amount));
        }
        // The title depends on whether the deposit already has a bid account.
        setHeaderTitle(depositInfo.hasBidAccount() ? "竞拍账户" : "充值保证金");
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
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void updateData(Object object) {

    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(RefreshEvent messageEvent) {
        // Action 1 with goods type "pmh" reloads deposit info and puts the fragment in place
        // again. Action 3 closes the screen, and any other action is ignored.
        if (messageEvent.getAction() == 1) {
          if ("pmh".equals(messageEvent.getGoodsType())) {
              loadDepositInfo(true);
          }
        }

        if (messageEvent.getAction() == 3) {
            finish();
        }
    }

    /**
     * The ratio argument is stored under the "type" extra, which initData forwards to the
     * fragment. No "ratio" extra is set, so the activity's ratio comes from info or defaults to
     * 10.
     */
    public static Intent createIntent(int meetingId, int ratio, DepositInfo info) {
        Intent intent = new Intent(BaseApplication.getInstance(), AuctionAccountActivity.class);
        intent.putExtra("meetingId", meetingId);
        intent.putExtra("deposit", info);
        intent.putExtra("type", ratio);
        intent.putExtra("isoffline", true);
        return intent;
    }

    /**
     * The whole bundle is copied into the intent, so the caller supplies the meetingId, ratio,
     * type and deposit keys that initData reads.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, AuctionAccountActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
