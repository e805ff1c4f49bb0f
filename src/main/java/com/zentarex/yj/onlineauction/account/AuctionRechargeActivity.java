/*
 * Lets the user top up an auction bid-limit account in steps of 500 yuan, pick WeChat, Alipay or
 * account balance, and pay, then moves to AuctionRechargeCompleteActivity on success. The click
 * handler collects the amount and the pay type. Balance payments first pass a pay-password check
 * through RechargePresenter3, and submitRecharge then sends the order through PayPresenter2, whose
 * reply in onPay either carries a balance result or starts an external payment. External results
 * come back as EventBus events or through the WxMiniPayClient callback, and a success that arrives
 * while the screen is paused is held in paySuccessPending until onResume. onResume also reloads
 * the balance, which decides whether the balance option is offered.
 */
package com.zentarex.yj.onlineauction.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.PayPasswordDialog;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.PayPresenter2;
import com.chuanglan.shanyan_sdk.RechargePresenter3;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.WeixinResult;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * RechargePresenter3 is built with this activity and reports through updateBalance and onPwd;
 * PayPresenter2 is also given this activity, and onPay handles a payment reply made of a PayBean
 * and a message.
 */
public class AuctionRechargeActivity extends BaseActivity implements IRechargeView, View.OnClickListener, IStartPayView {

    public ImageView wechatCheckbox;
    public ImageView alipayCheckbox;
    public ImageView balanceCheckbox;
    public TextView balanceInsufficientText;
    public TextView balanceRechargeText;
    public TextView czSubButton;
    public TextView czMoneyText;
    public TextView czAddButton;
    public TextView quotaDesc;
    public TextView okButton;
    public RechargePresenter3 rechargePresenter;
    public PayPresenter2 payPresenter;
    public WxMiniPayClient wxMiniPayClient;
    /**
     * Last balance received; it stays null until the first non-null updateBalance, and while it is
     * null refreshBalanceView hides the balance option and an OK click with balance selected does
     * nothing.
     */
    public BalanceBean balanceBean;

    /**
     * Every request and the complete page get rechargeAmount * 100, e.g. 500 becomes 50000, and
     * the balance is compared against that same product.
     */
    public int rechargeAmount; // 充值金额（元）
    public int meetingId;
    /**
     * refreshBalanceView also sets this to the empty string when balance was selected but becomes
     * insufficient, which makes the OK click ask for a pay method.
     */
    public String payType; // 支付方式：wechat, alipay, balance
    public String serviceType;
    public int serviceTypeCode;
    /**
     * isResumed follows onResume and onPause; paySuccessPending records a success that arrived
     * while paused, so that onResume can finish then.
     */
    public boolean isResumed;
    public boolean paySuccessPending;

    public TextView agreementText; // 协议选择框
    /**
     * Multiplier for the shown bid quota, quota = rechargeAmount * ratio, e.g. 500 * 30 = 15000;
     * it is replaced only by a positive "ratio" extra.
     */
    public int ratio = 30; // 竞拍额度倍数，默认30
    public TextView protocolText;

    /**
     * Copies the caller's bundle as extras; initData reads rechargeAmount, meetingId, type,
     * serviceType and ratio from it, and submitRecharge and finishWithSuccess read serviceType
     * from the intent again.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, AuctionRechargeActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a repeated register call from throwing for a subscriber that is already
        // registered; onAlipayEvent, onWeiXinEvent and onPasswordEvent only run while this
        // registration holds.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The client is tied to the activity lifecycle, and its order callback counts as a
        // successful recharge through onMiniPayOrder.
        wxMiniPayClient = new WxMiniPayClient(getLifecycle(),bean ->{
            onMiniPayOrder(bean);
        });
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_recharge_online_auction;
    }

    /**
     * Writes to czMoneyText and quotaDesc, so initView must already have run. A missing extra
     * falls back to 500 yuan and meeting 0; with no extras bundle at all, rechargeAmount stays 0
     * and the OK click rejects it as below the minimum.
     */
    @Override
    public void initData() {
        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle("竞拍账户充值");
        headerConfig.setShowBack(true);
        applyHeaderConfig(headerConfig);

        // 获取传参
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "again" link on the completion page passes no rechargeAmount, so this screen
            // reopens at 500.
            rechargeAmount = bundle.getInt("rechargeAmount", 500);
            meetingId = bundle.getInt("meetingId", 0);
            serviceTypeCode = bundle.getInt("type", 0);
            serviceType = bundle.getString("serviceType");
            int r = bundle.getInt("ratio", 0);
            if (r > 0)
                ratio = r;
        }

        // 初始化Presenter
        rechargePresenter = new RechargePresenter3(this, new DataRepository(App.getComponent().getRepositoryManager()));
        payPresenter = new PayPresenter2(this, new DataRepository(App.getComponent().getRepositoryManager()));

        // 初始化充值金额显示
        czMoneyText.setText("CNY"+rechargeAmount);
        // The quota is passed to get_a_bid_of as a string, e.g. 1000 yuan with ratio 30 shows
        // 30000.
        quotaDesc.setText(getString(R.string.get_a_bid_of,rechargeAmount*ratio+""));
    }

    /**
     * Any data delivered here counts as success and leaves the screen via finishWithSuccess.
     */
    @Override
    public void updateData(Object data) {
        finishWithSuccess();
    }

    @Override
    public void updateBalance(BalanceBean bean) {
        // A null bean is ignored, so the previous balance and view state stay.
        if (bean != null) {
            balanceBean = bean;
            refreshBalanceView();
        }
    }

    /**
     * Result of the pay-password check: on success the verified password goes out with the order;
     * on failure the password dialog opens again and the message is shown.
     */
    @Override
    public void onPwd(boolean success, String msg, String psd) {
        if(success){
            submitRecharge(psd);
        } else {
            PayPasswordDialog.newInstance().show(getSupportFragmentManager(),"dialog_password");
            ShortToastHelper.show(msg);
        }
    }

    /**
     * An empty balance field in the reply means an external payment must start: a mini-program
     * payment, else an app payment built from the weixin result, else Alipay with the order
     * string. A non-empty balance field is the balance-payment result, where only "succ" counts as
     * success; any other value, or a null reply, shows msg in a non-cancelable retry dialog.
     */
    @Override
    public void onPay(PayBean payBean, String msg) {
        if (payBean != null) {
            // Cleared on every reply, so only a mini-program launch leaves the client waiting for
            // a refresh.
            wxMiniPayClient.setRefreshPending(false);
            String balance=payBean.getBalance();
            if(TextUtils.isEmpty(balance)){
                //处理微信支付
                if(payBean.isWxMiniPay()){
                    wxMiniPayClient.setRefreshPending(true);
                    WxUtils.launchPayMiniProgramWithType(payBean,2);
                }else  if(null != payBean.getWeixin()  && null!= payBean.getWeixin().getResult() ){
                    WeixinResult weixin = payBean.getWeixin().getResult();
                    final WeiXinPay payReq = new WeiXinPay();
                    payReq.setTimestamp(weixin.getTimeStamp());
                    payReq.setSign(weixin.getPaySign());
                    payReq.setPrepayid(weixin.getPrepayId());
                    payReq.setPartnerid(weixin.getPartnerid() + "");
                    // The package value is a fixed string and is not taken from the reply.
                    payReq.setPackage_value("Sign=WXPay");
                    payReq.setNoncestr(weixin.getNonceStr());
                    WxUtils.sendPayRequest(this, payReq, 2);
                    // Returns so that the Alipay branch below is not reached.
                    return;
                }
                //处理支付宝支付
                if(!TextUtils.isEmpty(payBean.getAlipay())) {
                    // The last argument 2 is the pay type that onAlipayEvent checks for.
                    AlipayShareUtil.payAlipay(this,payBean.getAlipay(),2);
                    return;
                }

            }else{
                if("succ".equals(balance)){
                    // 余额支付成功后，跳转到充值完成页面
                    ShortToastHelper.show("支付成功");
                    // Cleared so that a later onResume does not start finishWithSuccess a second
                    // time.
                    paySuccessPending = false;
                    finishWithSuccess();
                } else {
                    // 支付失败弹窗
                    new AlertDialogBuilder(this)
                            .create()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setTitle("操作提示")
                            .setMessage(msg)
                            .setOkButton("再次尝试", null)
                            .show();
                }
            }

        } else {
            // 支付失败弹窗
            new AlertDialogBuilder(this)
                    .create()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("操作提示")
                    .setMessage(msg)
                    .setOkButton("再次尝试", null)
                    .show();
        }
    }

    @Override
    public void initView() {
        wechatCheckbox = findViewById(R.id.id_wechat_checkbox);
        alipayCheckbox = findViewById(R.id.id_alipay_checkbox);
        balanceCheckbox = findViewById(R.id.id_balance_checkbox);
        balanceInsufficientText = findViewById(R.id.id_balance_buzu);
        balanceRechargeText = findViewById(R.id.id_balance_cz);
        czSubButton = findViewById(R.id.id_cz_sub);
        czMoneyText = findViewById(R.id.id_cz_money);
        czAddButton = findViewById(R.id.id_cz_add);
        quotaDesc = findViewById(R.id.id_quota_desc);
        okButton = findViewById(R.id.id_ok);

        initListeners();

        // 默认选中微信支付
        wechatCheckbox.setSelected(true);
        payType = "wechat";
    }

    public final void initListeners() {
        // 支付方式
        wechatCheckbox.setOnClickListener(this);
        alipayCheckbox.setOnClickListener(this);
        balanceCheckbox.setOnClickListener(this);
        balanceRechargeText.setOnClickListener(this); // 余额不足 / 去充值

        // 充值金额 +/- 500
        czSubButton.setOnClickListener(this);
        czAddButton.setOnClickListener(this);

        okButton.setOnClickListener(this);

        // 协议
        findViewById(R.id.tv_pmh_protocol).setOnClickListener(this);
        protocolText = findViewById(R.id.id_protocol_tv);
        protocolText.setOnClickListener(this);

        agreementText = findViewById(R.id.id_agreement_tv);
        // The agreement starts checked, so the OK button starts enabled.
        agreementText.setSelected(true);
        agreementText.setOnClickListener(this);
    }

    /**
     * Each exit path reports the click to analytics exactly once: the early returns call
     * trackViewOnClick themselves, and the call at the end covers every other path.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.id_agreement_tv) {
            if (agreementText.isSelected()) {
                agreementText.setSelected(false);
                // Unchecking the agreement disables OK, so no payment can be submitted until it is
                // checked again.
                okButton.setEnabled(false);
            } else {
                agreementText.setSelected(true);
                okButton.setEnabled(true);
            }
        } else if (v.getId() == R.id.id_wechat_checkbox) {
            // The three pay options act as a radio group: each click selects one and clears the
            // other two.
            wechatCheckbox.setSelected(true);
            alipayCheckbox.setSelected(false);
            balanceCheckbox.setSelected(false);
            payType = "wechat";
        } else if (v.getId() == R.id.id_alipay_checkbox) {
            wechatCheckbox.setSelected(false);
            alipayCheckbox.setSelected(true);
            balanceCheckbox.setSelected(false);
            payType = "alipay";
        } else if (v.getId() == R.id.id_balance_checkbox) {
            wechatCheckbox.setSelected(false);
            alipayCheckbox.setSelected(false);
            balanceCheckbox.setSelected(true);
            payType = "balance";
        } else if (v.getId() == R.id.id_cz_add) {
            // Steps of 500 yuan; refreshBalanceView follows because a larger amount can make the
            // balance insufficient and remove the balance option.
            rechargeAmount += 500;
            czMoneyText.setText("CNY" + rechargeAmount);
            quotaDesc.setText(getString(R.string.get_a_bid_of,rechargeAmount*ratio+""));
            refreshBalanceView();
        } else if (v.getId() == R.id.tv_pmh_protocol) {
            // 获取配置的URL
            String baseUrl = AppPreferences.getInstance().getString("appHtmlUrl");
            // Nothing opens when appHtmlUrl is missing or empty.
            if (!TextUtils.isEmpty(baseUrl)) {
                WebPageUrlBuilder builder = new WebPageUrlBuilder(baseUrl);
                builder.appendPath("monthAutumnRules");
                H5Activity.startWithUrl(this, builder.toString());
            }

        } else if (v.getId() == R.id.id_cz_sub) {
            // The amount never drops below 500 here: 1500 goes to 1000, and at 500 a toast is
            // shown instead.
            if (rechargeAmount > 500) {
                rechargeAmount -= 500;
                czMoneyText.setText("CNY" + rechargeAmount);
                quotaDesc.setText(getString(R.string.get_a_bid_of,rechargeAmount*ratio+""));
                refreshBalanceView();
            } else {
                ShortToastHelper.show(getString(R.string.the_minimum_charge_is_500_yuan));
            }
        } else if (v.getId() == R.id.id_balance_cz) {
            // When the user returns, onResume asks for the balance again.
            RechargeActivity.start(this);
        } else if (v.getId() == R.id.id_protocol_tv) {
            // 获取配置的URL
            String url = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(url)) {
                WebPageUrlBuilder builder = new WebPageUrlBuilder(url);
                builder.appendPath("rechargePolicy");
                H5Activity.startWithUrl(this, builder.toString());
            }

            // 支付
        } else if (v.getId() == R.id.id_ok) {
            // payType is empty after refreshBalanceView has deselected an insufficient balance
            // option.
            if (TextUtils.isEmpty(payType)) {
                ShortToastHelper.show("请选择充值方式");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Catches the 0 amount left when no extras were passed.
            if (rechargeAmount < 500) {
                ShortToastHelper.show(getString(R.string.the_minimum_charge_is_500_yuan));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // 余额支付需要输入支付密码
            if ("balance".equals(payType)) {
                // With no balance loaded yet, the click is ignored without a message.
                if(balanceBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A zero flag means no pay password exists; the dialog offers to open
                // PayPasswordSetOrModifyActivity, and no payment is submitted from this path.
                if (balanceBean.getIsWithdrawPwdSet() == 0) {
                    new AlertDialogBuilder(this).create().setTitle("操作提示").setMessage("您尚未设置支付密码，请先设置支付密码").setCancelable(true).setCanceledOnTouchOutside(true).setCancelButton("取消", null).setOkButton("确认", new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            PayPasswordSetOrModifyActivity.start(AuctionRechargeActivity.this);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).show();
                } else {
                    // For balance, submission waits until onPwd reports a successful password
                    // check.
                    PayPasswordDialog.newInstance().show(getSupportFragmentManager(),"dialog_password");
                }
            } else {
                // WeChat and Alipay need no password, so the order is sent at once with a null
                // password.
                submitRecharge(null);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * 提交充值请求
     */
    public final void submitRecharge(String password) {

        // The service name follows the serviceType extra: "meeting" gives onlineAuctionBidLimit,
        // and any other value, including a missing one, gives groupBidLimit.
        String serviceType = getIntent().getStringExtra("serviceType");
        String service = "meeting".equals(serviceType) ? "onlineAuctionBidLimit" : "groupBidLimit";
        payPresenter.submitRechargePayment(payType, service, meetingId +"", 0, password, rechargeAmount * 100);
        // The client is handed the same pay type, service and meeting as its pending request.
        wxMiniPayClient.setRequest(new PayRequest(payType,service,meetingId+""));
    }

    /**
     * 显示充值成功反馈
     */
    public final void onRechargeSuccess() {
        ShortToastHelper.show("微信 充值成功");
        // Shared success path for the WeChat app result and the mini-program callback; while
        // paused, finishing is deferred to onResume through paySuccessPending.
        if (isResumed) {
            paySuccessPending = false;
            finishWithSuccess();
        } else {
            paySuccessPending = true;
        }
    }

    /**
     * The order details are not used; the callback alone counts as success.
     */
    private void onMiniPayOrder(PayOrderBean bean){
        onRechargeSuccess();
    }

    /**
     * Compares the balance with rechargeAmount * 100: a balance of 40000 against 500 yuan (50000)
     * is insufficient, so the balance option is hidden, the recharge link is shown, and a selected
     * balance option is dropped by emptying payType without selecting another method. A null
     * balance is handled the same way.
     */
    public final void refreshBalanceView() {
        if(balanceBean != null) {
            if(balanceBean.getBalance() < rechargeAmount*100){
                balanceInsufficientText.setText("余额不足(剩余CNY" + SpanUtils.formatMillis(balanceBean.getBalance()) + ")");
                balanceRechargeText.setVisibility(View.VISIBLE);
                balanceCheckbox.setVisibility(View.GONE);
                if("balance".equals(payType)){
                    payType = "";
                    balanceCheckbox.setSelected(false);
                }
            }else{
                balanceInsufficientText.setText("剩余CNY" + SpanUtils.formatMillis(balanceBean.getBalance()));
                balanceRechargeText.setVisibility(View.GONE);
                balanceCheckbox.setVisibility(View.VISIBLE);
            }
        } else {
            balanceInsufficientText.setText("余额不足");
            balanceRechargeText.setVisibility(View.VISIBLE);
            balanceCheckbox.setVisibility(View.GONE);
            if("balance".equals(payType)){
                payType = "";
                balanceCheckbox.setSelected(false);
            }
        }
    }

    /**
     * Posts a RefreshEvent with action 1 for other subscribers, then opens the completion page
     * with the amount in the same ×100 units used for payment, and closes this screen.
     */
    public final void finishWithSuccess() {
        RefreshEvent event = new RefreshEvent();
        event.setAction(1);
        EventBus.getDefault().post(event);

        // 跳转到充值完成页面
        String serviceType = getIntent().getStringExtra("serviceType");
        AuctionRechargeCompleteActivity.start(this, rechargeAmount * 100, meetingId, serviceType, ratio);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent event) {
        // Only events of type 1 with pay type 2 are handled, and only the result status "9000"
        // counts as success.
        if (event.getType() != 1) return;
        if (event.getPayType() == 2) {
            String resultStatus = event.getResultStatus();
            if(TextUtils.equals(resultStatus, "9000")){
                ShortToastHelper.show("支付宝 充值成功");
                if(isResumed){
                    paySuccessPending = false ;
                    finishWithSuccess();
                } else {
                    paySuccessPending = true ;
                }
            } else {
                paySuccessPending = false ;

                // 充值失败弹窗
                new AlertDialogBuilder(this)
                        .create()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("操作提示")
                        .setMessage("充值失败，请重新尝试")
                        .setOkButton("再次尝试", null)
                        .show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin event) {
        // Works like onAlipayEvent for type 3 events with pay type 2: error code 0 succeeds
        // through onRechargeSuccess, and any other code shows the retry dialog.
        if (event.getType() != 3) return;
        if (event.getPay_type() == 2) {
            if (event.getErrCode() == 0) {
                onRechargeSuccess();
            } else {
                // 充值失败弹窗
                paySuccessPending = false ;
                new AlertDialogBuilder(this)
                        .create()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setTitle("操作提示")
                        .setMessage("充值失败，请重新尝试")
                        .setOkButton("再次尝试", null)
                        .show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here until onResume, success callbacks defer their finish.
        isResumed = false ;
    }
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // A deferred success finishes now instead of reloading the balance.
        if(paySuccessPending){
            finishWithSuccess();
        } else {
            if (rechargePresenter != null) {
                rechargePresenter.requestBalance(); // 刷新余额
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no event is delivered during the rest of
        // teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (rechargePresenter != null) {
            rechargePresenter.onDestroy();
        }
        if(payPresenter!=null){
            payPresenter.onDestroy();
            payPresenter=null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPasswordEvent(PasswordEvent event) {
        // Password events are acted on only for action 1, a non-empty password, and while balance
        // is the chosen pay type; all others are dropped.
        if(event==null) return;
        if(event.getAction()==1){
            if(!TextUtils.isEmpty(event.getPassword())){
                if("balance".equals(payType)){
                    if(rechargePresenter!=null){
                        rechargePresenter.setPayPassword(event.getPassword());
                    }
                }
            }
        }


    }
}
