/*
 * Wallet screen that shows the user's balance, pending-settlement amount and consumer deposit, and
 * routes taps to the related pages. onPageCreate looks up the views, wires them to listeners and
 * makes the first balance request, and loadBalance writes the response into the text views. Most
 * rows go through onClick, while the freeze row and the bank-card row have their own handlers.
 * Before opening the withdraw, recharge or deposit pages, onClick sets needRefresh, and onResume
 * consumes that flag to fetch the balance once more on return. Every click handler ends by
 * reporting the tapped view to the analytics helper.
 */
package com.zentarex.yj.tab4.mvp.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.FragmentAccountBinding;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.TextEmptyChecker;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.pay.PayPasswordSetOrModifyActivity;
import com.zentarex.yj.tab4.mvp.bank.BindBankActivity;
import com.zentarex.yj.tab4.mvp.bond.BondAcitivity;
import com.zentarex.yj.tab4.mvp.setting.PersonalPhoneModiActivity;
import com.zentarex.yj.usercenter.coupon.CouponActivity;

/**
 * Implements View.OnClickListener so that one onClick can branch on the view id for nine of the
 * clickable views.
 */
public class AccountAcitivity extends EmptyVMActivity<FragmentAccountBinding> implements  View.OnClickListener {
    // 总金额
    public TextView totalMoney;
    // 待结算金额
    public TextView frozenMoney;
    // 消费保证金
    public TextView bondMoney;

    // 提现
    public RelativeLayout depositLayout;
    // 未入账订单
    public RelativeLayout unverifiedLayout;
    // 已入账订单
    public RelativeLayout verifiedLayout;
    // 支付安全
    public RelativeLayout paymentSecurityLayout;
    // 余额明细
    public RelativeLayout balanceDetailsLayout;
    // 冻结
    public RelativeLayout freezeDetailsLayout;
    // 充值
    public TextView rechargeText;
    // 消费保证金
    public RelativeLayout consumptionMarginLayout;
    // 从会改变余额的页面返回时重新加载余额
    public boolean needRefresh;

    @Override
    public int getLayout() {
        return R.layout.fragment_account;
    }


    /**
     * The views must be assigned before bindClickListeners runs, because it calls
     * setOnClickListener on each field and would fail on a null one; the first balance request
     * comes only after the listeners are wired.
     */
    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
    setTitle("账户钱包");
        totalMoney = (TextView) findViewById(R.id.id_money_tv);
        frozenMoney = (TextView) findViewById(R.id.id_money_tv2);
        bondMoney = (TextView) findViewById(R.id.id_bond_tv);
        depositLayout = (RelativeLayout) findViewById(R.id.id_deposit_tv);
        unverifiedLayout = (RelativeLayout) findViewById(R.id.id_wrz_layout);
        verifiedLayout = (RelativeLayout)findViewById(R.id.id_yrz_layout);
        paymentSecurityLayout = (RelativeLayout)findViewById(R.id.id_payment_security);
        balanceDetailsLayout = (RelativeLayout)findViewById(R.id.id_balance_details);
        freezeDetailsLayout = (RelativeLayout)findViewById(R.id.id_freeze_details);
        rechargeText = (TextView)findViewById(R.id.id_recharge_tv);
        consumptionMarginLayout = (RelativeLayout)findViewById(R.id.id_consumption_margin);

        bindClickListeners();
        loadBalance();
    }

    public final void bindClickListeners() {
        depositLayout.setOnClickListener(this);
        unverifiedLayout.setOnClickListener(this);
        verifiedLayout.setOnClickListener(this);
        paymentSecurityLayout.setOnClickListener(this);
        balanceDetailsLayout.setOnClickListener(this);
        freezeDetailsLayout.setOnClickListener(this);
        rechargeText.setOnClickListener(this);
        consumptionMarginLayout.setOnClickListener(this);
        findViewById(R.id.bn_coupon).setOnClickListener(this);

        // The freeze row and the bank-card row bypass onClick and go to their own tracked
        // handlers.
        findViewById(R.id.rl_freeze).setOnClickListener(v -> openFreezeAmountList(v));
        findViewById(R.id.withdraw_bank_card).setOnClickListener(v -> openBindBank(v));
    }



    @Override
    public void onResume() {
        super.onResume();
        // needRefresh is set only by taps that open the withdraw, recharge or deposit pages.
        // Clearing it before loadBalance makes each such visit trigger exactly one reload, and
        // other resumes, including the first, skip the request because onPageCreate has already
        // made it.
        if (needRefresh) {
            needRefresh = false;
            loadBalance();
        }
    }

    @SensorsDataInstrumented
    private void openFreezeAmountList(View v) {
        startActivity(new Intent(this, FreezeAmountList.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openBindBank(View v) {
        BindBankActivity.start(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fetches the balance through the AuctionService from ServiceLocator with an empty ReqEntity
     * and fills the amount views in the callback.
     */
    public void loadBalance() {
        ServiceLocator.getService(AuctionService.class).reqBalance(new ReqEntity<>())
                .subscribe(new ResponseObserver<BalanceBean>() {
                    @Override
                    public void onResult(BalanceBean data, int code) {
                        // A non-zero code leaves every amount view as it was.
                        if (code != 0) return;
                        String str = "冻结款项 " + SpanUtils.formatMillis(data.getBalanceFreeze()) + " 元";
                        SpanUtils.highlightWithColorBold(str, SpanUtils.formatDuration(data.getBalanceFreeze()), "#C47854", false);
                        frozenMoney.setText(AppCommonUtils.formatYuan(data.getBalanceFreeze()));
                        ((TextView) findViewById(R.id.useful_num)).setText(AppCommonUtils.formatYuan(data.getBalance()));
                        bondMoney.setText(AppCommonUtils.formatYuan(data.getSecureDeposit()));
                        // The total is the sum of the three amounts before formatting; for
                        // example, a balance of 100, a freeze of 20 and a deposit of 30 give 150.
                        totalMoney.setText(SpanUtils.formatDuration(data.getBalance() + data.getBalanceFreeze() + data.getSecureDeposit()));
                    }
                });
    }

    /**
     * Built from the application context rather than from an Activity, so FLAG_ACTIVITY_NEW_TASK
     * is added; Android requires that flag when an activity is started from a non-Activity
     * context.
     */
    public static Intent createIntent() {
        Intent intent = new Intent(BaseApplication.getInstance(), AccountAcitivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The coupon view is checked on its own. Every other id goes through the else chain, and
        // an id that matches none of them only reaches the tracking call.
        if (v.getId() == R.id.bn_coupon){//优惠券
            Intent intent = CouponActivity.CouponLauncher.buildIntent(true);
            startActivity(intent);
        }else {

        // Withdraw, recharge and deposit set needRefresh before leaving so that onResume reloads
        // the balance; the order lists, payment security, bill list and freeze details do not.
        if (v.getId() == R.id.id_deposit_tv) {// 提现
            needRefresh = true;
            WithdrawActivity.start(this);
        } else if (v.getId() == R.id.id_wrz_layout) {// 未入账订单
            // 0 opens the list titled as unrecorded orders and 1 the list titled as recorded
            // orders in AccountOrderListAcitivity.
            AccountOrderListAcitivity.startOrderList(this,0);
        } else if (v.getId() == R.id.id_yrz_layout) {// 已入账订单
            AccountOrderListAcitivity.startOrderList(this,1);
        } else if (v.getId() == R.id.id_payment_security) {// 支付安全
            // With no phone on the cached login info, a confirm dialog offers to bind one first;
            // otherwise the pay password page opens directly.
            if (TextEmptyChecker.isEmpty(UserCache.getInstance().getUserLoginInfo().getPhone())){
                new AlertDialogBuilder(this).create().setTitle("操作提示").setMessage("您尚未绑定手机号码，请先绑定手机号码").setCancelable(true)
                        .setCanceledOnTouchOutside(true).setCancelButton("取消", null).setOkButton("确认", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        PersonalPhoneModiActivity.startWithPhone(AccountAcitivity.this,"");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
            }else {
                PayPasswordSetOrModifyActivity.start(this);
            }

        } else if (v.getId() == R.id.id_balance_details) {// 余额明细
            // With no saved appHtmlUrl the tap does nothing beyond tracking. Otherwise the builder
            // adds billlist via appendPath, and the result goes to H5Activity under the URL key
            // with account_to_old_version set to true.
            String url = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(url)) {
                WebPageUrlBuilder b = new WebPageUrlBuilder(url);
                b.appendPath("billlist");
                String webUrl = b.toString();
                Bundle bundle = new Bundle();
                bundle.putString("URL", webUrl);
                bundle.putBoolean("account_to_old_version", true);
                H5Activity.start(this, bundle);
            }
        } else if (v.getId() == R.id.id_freeze_details) {// 冻结明细
            FrozenAmountActivity.startFrozenAmount(this);
        } else if (v.getId() == R.id.id_recharge_tv) {// 充值
            needRefresh = true;
            RechargeActivity.start(this);
        } else if (v.getId() == R.id.id_consumption_margin) {// 消费保证金
            needRefresh = true;
            BondAcitivity.start(this);
        }
        }
        // Runs for every tap that reaches onClick, including taps whose id matched no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
