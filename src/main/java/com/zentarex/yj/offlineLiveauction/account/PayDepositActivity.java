/*
 * Runs the screen where a user pays an auction deposit that buys bid credit, by WeChat, Alipay or
 * account balance. Intent extras set the starting amount, minimum, step and ratio; the add and
 * subtract buttons change rechargeInfo.amount, and every change redraws the amount, quota and
 * balance views. WeChat and Alipay payments go through depositPresenter.submitRechargePayment, and
 * their results arrive later as EventBus events or through the WxMiniPayClient callback. Balance
 * payments first check the pay password through rechargePresenter and then submit with that
 * password. Success leads to goToRechargeComplete, but only while the activity is resumed;
 * otherwise payPending holds it until onResume.
 */
package com.zentarex.yj.offlineLiveauction.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.RechargePresenter2;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.PayPasswordDialog;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.PayPresenter2;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.auction.CurrencyFormat;
import com.zentarex.yj.common.bean.auction.CurrencyLocale;
import com.zentarex.yj.common.bean.auction.DepositInfo;
import com.zentarex.yj.common.bean.event.PasswordEvent;
import com.zentarex.yj.common.bean.event.RefreshEvent;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.pay.IStartPayView;
import com.zentarex.yj.main.pay.PayPasswordSetOrModifyActivity;
import com.zentarex.yj.payclient.WxMiniPayClient;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.payclient.bean.PayRequest;
import com.zentarex.yj.tab4.mvp.account.RechargeActivity;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayDepositActivity extends BaseActivity implements IRechargeView , View.OnClickListener, IStartPayView {
    public RechargePresenter2 rechargePresenter;

    public PayPresenter2 depositPresenter;

    /**
     * Serializable so it can be passed as the "rcinfo" intent extra. amount is in the deposit
     * currency, not CNY, so it is converted with currencyFormat before it is compared with the
     * balance or shown as a CNY price.
     */
    static public class RechargeInfo implements Serializable {
        public long amount;
        public long bidAmount;
        public CurrencyFormat currencyFormat;
        public RechargeInfo(long amount, long bidAmount, CurrencyFormat currencyFormat) {
            this.amount = amount;
            this.bidAmount = bidAmount;
            this.currencyFormat = currencyFormat;
        }
    }

    public CurrencyFormat currencyFormat;
    public RechargeInfo rechargeInfo;
    /**
     * Lower bound checked by the subtract button. initData sets it to the starting amount, or to
     * the deposit's fixed or start amount when a DepositInfo is present.
     */
    public long minAmount;
    public boolean amountAdjustable = true;

    public TextView protocolTv;

    public TextView agreementTv;
    public TextView okTv;

    public TextView czSubTv;
    public TextView czMoneyTv;
    public TextView czAddTv;
    public TextView quotaDescTv;

    public String payType;
    public ImageView wechatCheckbox;
    public ImageView alipayCheckbox;
    public ImageView balanceCheckbox;

    public TextView balanceShortTv;
    public TextView balanceRechargeTv;

    public BalanceBean balance;

    public int ratio;
    public int meetingId;
    /**
     * Amount each add or subtract click moves rechargeInfo.amount by. It stays at this default
     * only when no DepositInfo is passed.
     */
    public long stepAmount = 100000L;
    /**
     * resumed is true between onResume and onPause. payPending records a successful payment that
     * arrived while paused, so the move to the completion screen waits until the user is back.
     */
    public boolean resumed;
    public boolean payPending;

    public DepositInfo depositInfo;

    /**
     * 支付
     */
    public WxMiniPayClient wxMiniPayClient;

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, PayDepositActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * Shared success path for WeChat and mini-program payments. Going to the completion screen
     * while paused is deferred by setting payPending, which onResume checks.
     */
    public final void onRechargeSuccess() {
        ShortToastHelper.show("微信 充值成功");
        if (resumed) {
            payPending = false;
            goToRechargeComplete();
            return;
        }
        payPending = true;
    }

    /**
     * Callback given to WxMiniPayClient in onCreate. The order bean is not inspected; any
     * delivered order counts as success.
     */
    private void handlePayOrder(PayOrderBean payOrderBean) {
        onRechargeSuccess();
    }

    /**
     * Compares the balance, read as CNY, with the deposit amount converted to CNY. For example, a
     * balance of 3000 against a converted amount of 5000 shows the shortfall text and the recharge
     * link and hides the balance option.
     */
    public final void refreshBalanceView() {
        if (balance != null) {
            long balanceValue = balance.getBalance();
            long payAmount = currencyFormat.convertToCNYPrice(rechargeInfo.amount);
            if (balanceValue < payAmount) {
                balanceShortTv.setText("余额不足(剩余" + currencyFormat.getCNYTaggedPriceStr(balanceValue) + ")");
                balanceRechargeTv.setVisibility(View.VISIBLE);
                balanceCheckbox.setVisibility(View.GONE);
                // When balance stops being enough, a selected balance option is cleared, so the OK
                // handler then asks the user to pick a method.
                if (payType.equals("balance")) {
                    payType = "";
                    balanceCheckbox.setSelected(false);
                }
            } else {
                balanceShortTv.setText("剩余" + currencyFormat.getCNYTaggedPriceStr(balanceValue));
                balanceRechargeTv.setVisibility(View.GONE);
                balanceCheckbox.setVisibility(View.VISIBLE);
            }
        } else {
            // A balance that has not loaded yet is shown as insufficient, so balance payment
            // cannot be chosen before updateBalance runs.
            balanceShortTv.setText("余额不足");
            balanceRechargeTv.setVisibility(View.VISIBLE);
            balanceCheckbox.setVisibility(View.GONE);
            if (payType.equals("balance")) {
                payType = "";
                balanceCheckbox.setSelected(false);
            }
        }
    }

    /**
     * Example: amount 200000 with ratio 10 shows the amount converted to CNY, and a bid quota of
     * 2000000 formatted in the deposit currency. This needs currencyFormat, rechargeInfo and the
     * views to be set first.
     */
    public void refreshAmountView() {
        czMoneyTv.setText(currencyFormat.getCNYTaggedPriceStr(currencyFormat.convertToCNYPrice(rechargeInfo.amount)));
        quotaDescTv.setText("可获得" + currencyFormat.getTaggedPriceStr(rechargeInfo.amount * ratio) + "的出价额度");
    }

    /**
     * The protocol and agreement views are looked up here, not in initView. The agreement starts
     * selected, which leaves the OK button usable until the user untoggles it.
     */
    public final void bindListeners() {
        wechatCheckbox.setOnClickListener(this);
        alipayCheckbox.setOnClickListener(this);
        balanceCheckbox.setOnClickListener(this);
        balanceRechargeTv.setOnClickListener(this);
        czSubTv.setOnClickListener(this);
        czAddTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
        protocolTv = findViewById(R.id.id_protocol_tv);
        findViewById(R.id.tv_pmh_protocol).setOnClickListener(this);
        protocolTv.setOnClickListener(this);
        agreementTv = findViewById(R.id.id_agreement_tv);
        agreementTv.setSelected(true);
        agreementTv.setOnClickListener(this);
    }

    /**
     * The RefreshEvent with action 1 and goods type "pmh" is what RechargeDepositActivity.close
     * listens for, so that screen also closes. The original extras and the amount are forwarded to
     * the completion screen.
     */
    public final void goToRechargeComplete() {
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setAction(1);
        refreshEvent.setGoodsType("pmh");
        EventBus.getDefault().post(refreshEvent);
        startActivity(AuctionRechargeCompleteActivity.createIntent(getIntent().getExtras(), rechargeInfo.amount));
        finish();
    }

    @Override
    public void updateData(Object o) {
    }

    /**
     * A null bean is ignored, so the last known balance, or the not-loaded state, stays on screen.
     */
    @Override
    public void updateBalance(BalanceBean balanceBean) {
        if (balanceBean != null) {
            balance = balanceBean;
            refreshBalanceView();
        }
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle(getString(R.string.recharge));
        titleBar.setShowBack(true);
        applyHeaderConfig(titleBar);
        Intent intent = getIntent();
        // The ratio falls back to 1 here. A DepositInfo overrides it below, and a final value of 0
        // becomes 10.
        ratio = intent.getIntExtra("ratio", 1);
        meetingId = intent.getIntExtra("meetingId", 0);
        depositInfo = (DepositInfo) intent.getSerializableExtra("deposit");
        rechargeInfo = (RechargeInfo) intent.getSerializableExtra("rcinfo");
        // Without a passed RechargeInfo, one is built from the DepositInfo: its fixed amount in
        // fixed mode, otherwise its start amount, or 0 if there is none. The default currency
        // format is used and bidAmount is 0.
        if (rechargeInfo == null) {
            currencyFormat = CurrencyLocale.INSTANCE.getDefaultCurrencyFormat();
            long startAmount = depositInfo == null ? 0L
                    : (depositInfo.isFixedDeposit() ? depositInfo.fixedAmount : depositInfo.startAmount);
            rechargeInfo = new RechargeInfo(startAmount, 0L, currencyFormat);
        } else {
            currencyFormat = rechargeInfo.currencyFormat;
        }
        minAmount = rechargeInfo.amount;
        rechargePresenter = new RechargePresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));
        depositPresenter = new PayPresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // In fixed mode the amount cannot be changed: the step buttons and quota text are hidden,
        // and the minimum equals the fixed amount.
        if (depositInfo != null) {
            boolean fixedMode = depositInfo.isFixedDeposit();
            if (fixedMode) {
                hideView(quotaDescTv, czSubTv, czAddTv);
            }
            amountAdjustable = !fixedMode;
            minAmount = fixedMode ? depositInfo.fixedAmount : depositInfo.startAmount;
            ratio = depositInfo.ratio;
            stepAmount = depositInfo.stepAmount;
        }
        if (ratio == 0) {
            ratio = 10;
        }
        refreshAmountView();
    }

    @Override
    public void initView() {
        wechatCheckbox = findViewById(R.id.id_wechat_checkbox);
        alipayCheckbox = findViewById(R.id.id_alipay_checkbox);
        balanceCheckbox = findViewById(R.id.id_balance_checkbox);
        balanceShortTv = findViewById(R.id.id_balance_buzu);
        balanceRechargeTv = findViewById(R.id.id_balance_cz);
        czSubTv = findViewById(R.id.id_cz_sub);
        czMoneyTv = findViewById(R.id.id_cz_money);
        czAddTv = findViewById(R.id.id_cz_add);
        quotaDescTv = findViewById(R.id.id_quota_desc);
        okTv = findViewById(R.id.id_ok);
        bindListeners();
        // WeChat is the preselected payment method, so payType is never empty until
        // refreshBalanceView clears a balance choice.
        wechatCheckbox.setSelected(true);
        payType = "wechat";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_recharge_auction;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Toggling the agreement enables or disables the OK button together with it.
        if (view.getId() == R.id.id_agreement_tv) {
            if (agreementTv.isSelected()) {
                agreementTv.setSelected(false);
                okTv.setEnabled(false);
            } else {
                agreementTv.setSelected(true);
                okTv.setEnabled(true);
            }
        } else if (view.getId() == R.id.id_wechat_checkbox) {
            wechatCheckbox.setSelected(true);
            alipayCheckbox.setSelected(false);
            balanceCheckbox.setSelected(false);
            payType = "wechat";
        } else if (view.getId() == R.id.id_alipay_checkbox) {
            wechatCheckbox.setSelected(false);
            alipayCheckbox.setSelected(true);
            balanceCheckbox.setSelected(false);
            payType = "alipay";
        } else if (view.getId() == R.id.id_balance_checkbox) {
            wechatCheckbox.setSelected(false);
            alipayCheckbox.setSelected(false);
            balanceCheckbox.setSelected(true);
            payType = "balance";
        } else if (view.getId() == R.id.id_cz_add) {
            // The amount has no upper limit here. Both views are redrawn because the balance may
            // no longer cover the new amount.
            rechargeInfo.amount += stepAmount;
            refreshAmountView();
            refreshBalanceView();
        } else if (view.getId() == R.id.id_cz_sub) {
            // A subtract at or below the minimum is refused with a toast. Example: minimum 500000
            // and amount 500000 gives the toast; at 600000 with a step of 100000 it drops to
            // 500000.
            if (rechargeInfo.amount <= minAmount) {
                ShortToastHelper.show("最低充值为" + currencyFormat.getCNYTaggedPriceStr(currencyFormat.convertToCNYPrice(minAmount)));
                return;
            }
            rechargeInfo.amount -= stepAmount;
            refreshAmountView();
            refreshBalanceView();
        } else if (view.getId() == R.id.id_balance_cz) {
            RechargeActivity.start(this);
        } else if (view.getId() == R.id.tv_pmh_protocol) {
            // The deposit's own rule URL wins. Otherwise the stored base page URL gets the
            // "autumnRule" path, and if neither exists the click does nothing.
            String html = AppPreferences.getInstance().getString("appHtmlUrl");
            if (depositInfo != null && !TextUtils.isEmpty(depositInfo.meetingRuleTextUrl)) {
                H5Activity.startWithUrl(this, depositInfo.meetingRuleTextUrl);
            } else if (!TextUtils.isEmpty(html)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(html);
                urlBuilder.appendPath("autumnRule");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        } else if (view.getId() == R.id.id_protocol_tv) {
            String html = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(html)) {
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(html);
                urlBuilder.appendPath("rechargePolicy");
                H5Activity.startWithUrl(this, urlBuilder.toString());
            }
        } else if (view.getId() == R.id.id_ok) {
            if (TextUtils.isEmpty(payType)) {
                ShortToastHelper.show("请选择充值方式");
                return;
            }
            // A balance payment needs the balance to be loaded; with it still null the click is
            // ignored without feedback.
            if (payType.equals("balance")) {
                if (balance == null) {
                    return;
                }
                // A value of 0 means no pay password has been set, so the user is sent to set one
                // instead of being asked to type it.
                int ispassword = balance.getIsWithdrawPwdSet();
                if (ispassword == 0) {
                    new AlertDialogBuilder(this).create().setTitle("操作提示")
                            .setMessage("您尚未设置支付密码，请先设置支付密码")
                            .setCancelable(true).setCanceledOnTouchOutside(true)
                            .setCancelButton("取消", null)
                            .setOkButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //去设置密码
                                    PayPasswordSetOrModifyActivity.start(PayDepositActivity.this);
                                }
                            })
                            .show();
                } else {
                    PayPasswordDialog.newInstance().show(getSupportFragmentManager(), "dialog_password");
                }
            } else {
                // The amount is cast to int for the presenter. The same payType, service id and
                // service type are then given to wxMiniPayClient, so it knows which order a later
                // mini-program result belongs to.
                depositPresenter.submitRechargePayment(payType, "auctionBidLimit", "" + meetingId, 0, null, (int) rechargeInfo.amount);
                PayRequest req = new PayRequest();
                req.payType = payType;
                req.serviceId = "" + meetingId;
                req.serviceType = "auctionBidLimit";
                wxMiniPayClient.setRequest(req);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice. The subscribers below receive password, WeChat and
        // Alipay results on the main thread.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // The client is tied to the activity lifecycle and reports finished mini-program orders
        // through handlePayOrder.
        wxMiniPayClient = new WxMiniPayClient(getLifecycle(), payOrderBean -> {
            handlePayOrder(payOrderBean);
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops late payment events from reaching a destroyed activity.
        // depositPresenter is set to null after onDestroy, but rechargePresenter is not.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (rechargePresenter != null) {
            rechargePresenter.onDestroy();
        }
        if (depositPresenter != null) {
            depositPresenter.onDestroy();
            depositPresenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPasswordEvent(PasswordEvent event) {
        if (event != null) {
            if (event.getAction() == 1) {
                String password = event.getPassword();
                if (!TextUtils.isEmpty(password)) {
                    if (payType.equals("balance")) {
                        // balance
                        if (rechargePresenter != null) {
                            rechargePresenter.setPayPassword(event.getPassword());
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin weiXin) {
        // The pay-type check matches the value 2 this activity passes when launching WeChat
        // payment. An error code of 0 counts as success; anything else clears payPending and
        // offers a retry dialog.
        if (weiXin.getType() == 3 && weiXin.getPay_type() == 2) {
            if (weiXin.getErrCode() == 0) {
                onRechargeSuccess();
            } else {
                payPending = false;
                new AlertDialogBuilder(this).create().setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("操作提示").setMessage("充值失败，请重新尝试")
                        .setOkButton("再次尝试", null).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent alipayResultEvent) {
        if (alipayResultEvent.getType() == 1 && alipayResultEvent.getPayType() == 2) {
            // Only result status "9000" counts as success. It follows the same resumed or
            // payPending logic as onRechargeSuccess, but with its own toast.
            if (TextUtils.equals(alipayResultEvent.getResultStatus(), "9000")) {
                ShortToastHelper.show("支付宝 充值成功");
                if (resumed) {
                    payPending = false;
                    goToRechargeComplete();
                    return;
                }
                payPending = true;
            } else {
                payPending = false;
                new AlertDialogBuilder(this).create().setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("操作提示").setMessage("充值失败，请重新尝试")
                        .setOkButton("再次尝试", null).show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // A payment finished while paused completes here. Otherwise rechargePresenter.loadBalance() runs on
        // every return, e.g. after the recharge or password screens.
        if (payPending) {
            goToRechargeComplete();
        } else if (rechargePresenter != null) {
            rechargePresenter.loadBalance();
        }
    }

    /**
     * An empty balance field means an external channel. A mini-program order launches the mini
     * program and marks the client for refresh; an app WeChat order sends a pay request and
     * returns; an Alipay order string opens Alipay. A non-empty balance field is the result of a
     * balance payment.
     */
    @Override
    public void onPay(PayBean payBean, String message) {
        if (payBean != null) {
            // The refresh flag is reset on every response and set again only for mini-program
            // payment.
            wxMiniPayClient.setRefreshPending(false);
            if (TextUtils.isEmpty(payBean.getBalance())) {
                if (payBean.isWxMiniPay()) {
                    wxMiniPayClient.setRefreshPending(true);
                    WxUtils.launchPayMiniProgramWithType(payBean, 2);
                } else if (payBean.getWeixin() != null && payBean.getWeixin().getResult() != null) {
                    WeixinResult weixinResult = payBean.getWeixin().getResult();
                    WeiXinPay weiXinPay = new WeiXinPay();
                    weiXinPay.setTimestamp(weixinResult.getTimeStamp());
                    weiXinPay.setSign(weixinResult.getPaySign());
                    weiXinPay.setPrepayid(weixinResult.getPrepayId());
                    weiXinPay.setPartnerid(weixinResult.getPartnerid() + "");
                    // The package value is a constant, unlike the other fields, which are copied
                    // from the server result.
                    weiXinPay.setPackage_value("Sign=WXPay");
                    weiXinPay.setNoncestr(weixinResult.getNonceStr());
                    WxUtils.sendPayRequest(this, weiXinPay, 2);
                    return;
                }
                if (!TextUtils.isEmpty(payBean.getAlipay())) {
                    AlipayShareUtil.payAlipay(this, payBean.getAlipay(), 2);
                }
            } else {
                // "succ" completes immediately, because the user is on this screen; any other
                // value shows the server message in a retry dialog.
                if (payBean.getBalance().equals("succ")) {
                    ShortToastHelper.show("支付成功");
                    payPending = false;
                    goToRechargeComplete();
                } else {
                    new AlertDialogBuilder(this).create()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setTitle("操作提示").setMessage(message)
                            .setOkButton("再次尝试", null).show();
                }
            }
        }
    }

    @Override
    public void onPwd(boolean isSuccess, String message, String password) {
        if (isSuccess) {
            depositPresenter.submitRechargePayment(payType, "auctionBidLimit", "" + meetingId, 0, password, (int) rechargeInfo.amount);
        } else {
            PayPasswordDialog.newInstance().show(getSupportFragmentManager(), "dialog_password");
            ShortToastHelper.show(message);
        }
    }
}
