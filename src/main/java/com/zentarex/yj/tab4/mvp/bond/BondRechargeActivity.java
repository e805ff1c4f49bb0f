/*
 * Lets the user top up a security deposit by WeChat, Alipay or account balance. onClick checks the
 * agreement, the payment method and the amount. It then either opens a pay-password flow for
 * balance or submits the order through depositPresenter and hands the same request to
 * wxMiniPayClient. onPay sends the server reply to a mini-program, the WeChat app, Alipay, or
 * straight to completion. Asynchronous results come back as EventBus events or the mini pay
 * callback. Every success path opens BondRechargeCompleteActivity, and pendingFinish delays that
 * until onResume if the activity is not in the foreground. The balance_ value loaded by
 * balancePresenter decides whether paying from balance is offered.
 */
package com.zentarex.yj.tab4.mvp.bond;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import com.chuanglan.shanyan_sdk.ScreenHelper;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.PayPasswordDialog;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.BondRechargePresenter;
import com.chuanglan.shanyan_sdk.PayPresenter2;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.auction.SellerAuthStatus;
import com.zentarex.yj.common.bean.event.PasswordEvent;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;
import com.zentarex.yj.config.AuctionService;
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

public class BondRechargeActivity extends BaseActivity implements IBondRechargeView, View.OnClickListener, IStartPayView {
    /**
     * Loads the balance, which comes back through updateBalance, and receives the pay password
     * entered for a balance payment.
     */
    public BondRechargePresenter balancePresenter;
    public ImageView wechatCheckbox;
    public ImageView alipayCheckbox;
    public ImageView balanceCheckbox;
    public TextView balance, avaliableText, avaliableText2, protocolText, agreementText;
    public View sellerTipsFrame;
    public TextView sellerRankText;
    public TextView okButton;
    public EditText moneyEdit;
    /**
     * Holds "wechat", "alipay", "balance", or "" once updateBalanceHint removes the balance
     * option; initView starts it at "wechat".
     */
    public String payMethod;
    /**
     * Holds the last non-null BalanceBean from updateBalance and stays null until the first load,
     * which keeps the balance option hidden.
     */
    public BalanceBean balance_;
    /**
     * Holds the amount in cents from the last OK press that passed validation; every success path
     * passes it on to the completion screen.
     */
    public int amount;
    public WxMiniPayClient wxMiniPayClient;

    /**
     * Set true in onResume and false in onPause, so a payment result can tell whether this screen
     * is in the foreground.
     */
    public boolean resumed;
    /**
     * Set when a payment succeeds while the screen is not resumed; onResume then opens the
     * completion screen and finishes.
     */
    public boolean pendingFinish;
    /**
     * Read from the "type" extra and defaults to 0; the completion screen receives it, and the
     * values 101 and 102 trigger loadSellerRank.
     */
    public int rechargeType;

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void updateData(Object object) {

    }

    @Override
    public void initData() {
        HeaderConfig titlebar = new HeaderConfig();
        titlebar.setTitle("充值");
        titlebar.setShowBack(true);
        applyHeaderConfig(titlebar);

        // The two presenters each get their own DataRepository over the same repository manager.
        balancePresenter = new BondRechargePresenter(this,
                new DataRepository(App.getComponent().getRepositoryManager()));
        this.depositPresenter = new PayPresenter2(this,new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        wechatCheckbox = findViewById(R.id.id_wechat_checkbox);
        alipayCheckbox = findViewById(R.id.id_alipay_checkbox);
        balanceCheckbox = findViewById(R.id.id_balance_checkbox);
        avaliableText2 = findViewById(R.id.id_balance_buzu);
        avaliableText = findViewById(R.id.id_balance_cz);
        sellerTipsFrame = findViewById(R.id.seller_tips_frame);
        sellerRankText = findViewById(R.id.tv_seller_rank);
        sellerTipsFrame.setOnClickListener(this);
        balance = findViewById(R.id.id_yuer_num);
        okButton = findViewById(R.id.id_ok);

        moneyEdit = findViewById(R.id.id_money_et);
        // Attaches the watcher before the listeners, so text typed later is trimmed and refreshes
        // the balance hint.
        addAmountWatcher(moneyEdit);

        initListeners();

        // WeChat starts selected, so payMethod is not empty when the screen opens.
        wechatCheckbox.setSelected(true);
        payMethod = "wechat";

    }

    public final void initListeners() {
        wechatCheckbox.setOnClickListener(this);
        alipayCheckbox.setOnClickListener(this);
        balanceCheckbox.setOnClickListener(this);
        avaliableText.setOnClickListener(this);
        okButton.setOnClickListener(this);

        protocolText = findViewById(R.id.id_protocol_tv);
        protocolText.setOnClickListener(this);
        agreementText = findViewById(R.id.id_agreement_tv);
        // The agreement starts checked; tapping it in onClick switches it off and disables the OK
        // button, and tapping again restores both.
        agreementText.setSelected(true);
        agreementText.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_recharge_bond;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.id_agreement_tv) {
            if (agreementText.isSelected()) {
                agreementText.setSelected(false);
                okButton.setEnabled(false);
            } else {
                agreementText.setSelected(true);
                okButton.setEnabled(true);
            }
        } else if (v.getId() == R.id.id_wechat_checkbox) {
            wechatCheckbox.setSelected(true);
            alipayCheckbox.setSelected(false);
            balanceCheckbox.setSelected(false);
            payMethod = "wechat";
        } else if (v.getId() == R.id.id_alipay_checkbox) {
            wechatCheckbox.setSelected(false);
            alipayCheckbox.setSelected(true);
            balanceCheckbox.setSelected(false);
            payMethod = "alipay";
        } else if (v.getId() == R.id.id_balance_checkbox) {
            wechatCheckbox.setSelected(false);
            alipayCheckbox.setSelected(false);
            balanceCheckbox.setSelected(true);
            payMethod = "balance";
        } else if (v.getId() == R.id.id_protocol_tv) {
            // Builds the policy page as the stored appHtmlUrl base plus the path "rechargePolicy";
            // nothing opens when no base is stored.
            String base = AppPreferences.getInstance().getString("appHtmlUrl");
            if(!TextUtils.isEmpty(base)){
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(base);
                urlBuilder.appendPath("rechargePolicy");
                H5Activity.startWithUrl(this,urlBuilder.toString());
            }
        } else if (v.getId() == R.id.id_ok) {
            // Each early return below reports the click to analytics itself, because the call at
            // the end of onClick is skipped.
            if(ScreenHelper.isRepeatedClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (TextUtils.isEmpty(payMethod)) {
                ShortToastHelper.show("请选择充值方式");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (TextUtils.isEmpty(moneyEdit.getText().toString())) {
                ShortToastHelper.show("请填写充值金额");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            try {
                // Converts yuan to cents, rounding to the nearest cent, so "5.5" becomes 550.
                // Non-numeric text is caught and asks the user to retry.
                amount = (int) Math.round(Double.parseDouble(moneyEdit.getText().toString()) * 100);
            } catch (Exception e) {
                ShortToastHelper.show("请重试一次");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Catches amounts that round to zero cents, for example "0.001" becomes 0.1, which
            // rounds to 0.
            if (amount == 0) {
                ShortToastHelper.show("充值金额不能为0");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Returns silently while the balance has not loaded, because the password-set flag
            // comes from balance_.
            if (payMethod.equals("balance")) {
                if (balance_ == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A flag of 0 leads to a dialog that sends the user to set a pay password.
                // Otherwise the password dialog opens, and its input comes back through
                // onPasswordEvent.
                if (balance_.getIsWithdrawPwdSet() == 0) {
                     new AlertDialogBuilder(this).create().setTitle("操作提示").setMessage("您尚未设置支付密码，请先设置支付密码")
                            .setCancelable(true).setCanceledOnTouchOutside(true).setCancelButton("取消", null)
                            .setOkButton("确认", new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    PayPasswordSetOrModifyActivity.start(BondRechargeActivity.this);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }).show();
                } else {
                    PayPasswordDialog.newInstance().show(getSupportFragmentManager(), "dialog_password");
                }
            } else {
                // Non-balance methods submit with no password. wxMiniPayClient then receives a
                // PayRequest with the same method and the "secureDeposit" type, so it can match
                // the mini-program result.
                depositPresenter.submitRechargePayment(payMethod, "secureDeposit", "", 0, null, amount);
                wxMiniPayClient.setRequest(new PayRequest(payMethod, "secureDeposit", ""));
            }
        } else if (v.getId() == R.id.id_balance_cz) {
            RechargeActivity.start(this);
        } else if (v.getId() == R.id.seller_tips_frame) {
            startActivity(H5Activity.urlIntent(AppCommonUtils.buildStaticUrl("storeRights").toString()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Acts only on action 1 with a non-empty password while balance is the chosen method, and
     * passes the password to balancePresenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPasswordEvent(PasswordEvent event) {
        if (event != null && event.getAction() == 1
                && !TextUtils.isEmpty(event.getPassword())) {
            if (payMethod.equals("balance")) {
                if (balancePresenter != null) {
                    balancePresenter.changePayPassword(event.getPassword());
                }
            }
        }
    }

    /**
     * Keeps the field a valid money amount while typing. Anything past two decimals is cut, so
     * "12.345" becomes "12.34". A lone "." becomes "0.". A leading zero not followed by "." is cut
     * back to "0", so "05" becomes "0". Each setText here fires the watcher again on the corrected
     * text.
     */
    public void addAmountWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        editText.setText(charSequence);
                        editText.setSelection(charSequence.length());
                    }
                }
                if (charSequence.toString().trim().equals(".")) {
                    charSequence = "0" + charSequence;
                    editText.setText(charSequence);
                    editText.setSelection(2);
                }


                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (charSequence.toString().charAt(1) != '.') {
                        editText.setText(charSequence.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            // Allows up to 10 characters when the text is empty or has a decimal point, and 7
            // otherwise. It then recomputes the balance hint from the amount in truncated cents,
            // so "12.5" gives 1250. Text that cannot be parsed leaves the hint unchanged.
            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable + "";
                if (TextUtils.isEmpty(temp) || temp.contains(".")) {
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else {
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                }

                try {
                    int amount = (int) (Float.parseFloat(editText.getText().toString()) * 100);
                    updateBalanceHint(amount);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Compares the stored balance with the amount. When the balance is short or unknown, it shows
     * the recharge link and hides the balance option. If balance was selected, it also clears
     * payMethod, so OK then asks the user to choose a method.
     */
    public final void updateBalanceHint(int amount) {
        if (balance_ != null) {
            if (balance_.getBalance() < amount) {
                avaliableText2.setText("余额不足(剩余CNY" + SpanUtils.formatMillis(balance_.getBalance()) + ")");
                avaliableText.setVisibility(View.VISIBLE);
                balanceCheckbox.setVisibility(View.GONE);
                if (payMethod.equals("balance")) {
                    payMethod = "";
                    balanceCheckbox.setSelected(false);
                }
            } else {
                avaliableText2.setText("余额 " + SpanUtils.formatMillis(balance_.getBalance()) + " 元");
                avaliableText.setVisibility(View.GONE);
                balanceCheckbox.setVisibility(View.VISIBLE);
            }
        } else {
            avaliableText2.setText("余额不足");
            avaliableText.setVisibility(View.VISIBLE);
            balanceCheckbox.setVisibility(View.GONE);
            if (payMethod.equals("balance")) {
                payMethod = "";
                balanceCheckbox.setSelected(false);
            }
        }
    }

    /**
     * A deferred success completes here. Otherwise the balance reloads, so returning from the
     * recharge or password screens refreshes the hint.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (pendingFinish) {
            setResult(Activity.RESULT_OK);
            BondRechargeCompleteActivity.launch(this, amount, rechargeType);
            finish();
        } else if (balancePresenter != null) {
            balancePresenter.loadBalance();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Unregisters from EventBus before the base teardown, so no payment event reaches an activity
     * that is being destroyed.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (balancePresenter != null)
            balancePresenter.onDestroy();
        if (depositPresenter != null)
            depositPresenter.onDestroy();
    }

    /**
     * The "amount" extra is a long that onCreate formats with formatYuan to prefill the field;
     * "type" becomes rechargeType.
     */
    public static Intent createIntent(int type,long amount) {
        Intent intent = new Intent(BaseApplication.getInstance(), BondRechargeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("amount", amount);
        return intent;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BondRechargeActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The client is bound to this activity's lifecycle and reports a completed mini-program
        // order to onWxPayResult.
        wxMiniPayClient = new WxMiniPayClient(getLifecycle(),mPayOrderBean -> onWxPayResult(mPayOrderBean));

        Intent intent = getIntent();
        rechargeType = intent.getIntExtra("type",0);

        // Only a positive amount prefills the field; the text watcher then trims it and updates
        // the hint.
        long needAmount = intent.getLongExtra("amount", 0);
        if (needAmount > 0) {
            moneyEdit.setText(AppCommonUtils.formatYuan(needAmount));
        }

        if (rechargeType == 101 || rechargeType == 102) {
            loadSellerRank();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin weiXin) {
        // Only events with type 3 and pay type 3 are handled. This is the same tag passed to
        // WxUtils and AlipayShareUtil when payment starts here.
        if (weiXin.getType() == 3 && weiXin.getPay_type() == 3) {
            // An error code of 0 counts as success; any other code resets pendingFinish and offers
            // a retry dialog.
            if (weiXin.getErrCode() == 0) {
                onRechargeSuccess();
            } else {
                pendingFinish = false;

                new AlertDialogBuilder(this).create().setCancelable(false).setCanceledOnTouchOutside(false)
                        .setTitle("操作提示").setMessage("此次充值失败，请您重新充值。")
                        .setOkButton("重新充值", null).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent alipayResult) {
        // Handles only type 1 with pay type 3, and only the result status "9000" counts as
        // success. Success either completes now or sets pendingFinish, the same way
        // onRechargeSuccess does.
        if (alipayResult.getType() == 1 && alipayResult.getPayType() == 3) {
            if (TextUtils.equals(alipayResult.getResultStatus(), "9000")) {
                ShortToastHelper.show("支付宝 充值成功");
                if (resumed) {
                    pendingFinish = false;
                    setResult(Activity.RESULT_OK);
                    BondRechargeCompleteActivity.launch(this, amount, rechargeType);
                    finish();
                } else {
                    pendingFinish = true;
                }

            } else {
                pendingFinish = false;

                new AlertDialogBuilder(this).create().setCancelable(false).setCanceledOnTouchOutside(false)
                        .setTitle("操作提示").setMessage("此次充值失败，请您重新充值。")
                        .setOkButton("重新充值", null).show();
            }
        }
    }

    /**
     * Handles the server reply to submitRechargePayment. An empty balance field means a
     * third-party payment. A mini-program payment sets refreshPending before launching. An app
     * WeChat payment builds a WeiXinPay with the package "Sign=WXPay" and returns. Any Alipay
     * order string is handed to the Alipay SDK.
     */
    @Override
    public void onPay(PayBean payBean, String msg) {
        if (payBean != null) {
            wxMiniPayClient.setRefreshPending(false);
            if (TextUtils.isEmpty(payBean.getBalance())) {
                if (payBean.isWxMiniPay()) {
                    wxMiniPayClient.setRefreshPending(true);
                    WxUtils.launchPayMiniProgramWithType(payBean, 3);
                } else if (payBean.getWeixin() != null && payBean.getWeixin().getResult() != null) {
                    WeixinResult weixin = payBean.getWeixin().getResult();
                    WeiXinPay wxPay = new WeiXinPay();

                    wxPay.setTimestamp(weixin.getTimeStamp());
                    wxPay.setSign(weixin.getPaySign());
                    wxPay.setPrepayid(weixin.getPrepayId());
                    wxPay.setPartnerid(weixin.getPartnerid() + "");
                    wxPay.setPackage_value("Sign=WXPay");
                    wxPay.setNoncestr(weixin.getNonceStr());
                    WxUtils.sendPayRequest(this, wxPay, 3);
                    return;
                }

                if (!TextUtils.isEmpty(payBean.getAlipay())) {
                    AlipayShareUtil.payAlipay(this, payBean.getAlipay(), 3);
                }
            } else {
                // A balance value of "succ" means the deposit was paid from balance, so the screen
                // completes at once; any other value shows msg in a retry dialog.
                if (payBean.getBalance().equals("succ")) {
                    ShortToastHelper.show("支付成功");
                    pendingFinish = false;
                    setResult(Activity.RESULT_OK);
                    BondRechargeCompleteActivity.launch(this, amount, rechargeType);
                    this.finish();
                } else {
                    new AlertDialogBuilder(this).create().setCancelable(false).setCanceledOnTouchOutside(false)
                            .setTitle("操作提示").setMessage(msg)
                            .setOkButton("重新充值", null).show();


                }
            }
        } else {
            // A null reply shows the presenter's message and leaves the user on the screen to try
            // again.
            new AlertDialogBuilder(this).create().setCancelable(false).setCanceledOnTouchOutside(false)
                    .setTitle("操作提示").setMessage(msg)
                    .setOkButton("重新充值", null).show();
        }
    }

    /**
     * A correct password resubmits the same order with that password; a wrong one reopens the
     * password dialog and shows the message.
     */
    @Override
    public void onPwd(boolean isOk, String msg, String password) {
        if (isOk) {
            depositPresenter.submitRechargePayment(payMethod, "secureDeposit", "", 0, password, amount);
        } else {
            PayPasswordDialog.newInstance().show(getSupportFragmentManager(), "dialog_password");
            ShortToastHelper.show(msg);
        }
    }

    public PayPresenter2 depositPresenter;


    /**
     * Shows the secure-deposit amount and stores the balance. It then reruns the hint with the
     * amount now in the field, rounded to cents, or 0 when the field cannot be parsed.
     */
    @Override
    public void updateBalance(BalanceBean balance) {
        if (balance != null) {
            this.balance.setText("CNY" + SpanUtils.formatMillis(balance.getSecureDeposit()));
            balance_ = balance;
            // Uses the amount currently in the field; empty or invalid text counts as 0.
            try {
                updateBalanceHint((int) Math.round(Double.parseDouble(moneyEdit.getText().toString()) * 100));
            } catch (Exception e) {
                updateBalanceHint(0);
            }
        }
    }

    /**
     * Any order detail from the mini pay client is treated as success.
     */
    private void onWxPayResult(PayOrderBean orderDetail) {
        onRechargeSuccess();
    }

    /**
     * Fills the seller-rank panel. A non-zero error code leaves it untouched. Otherwise the panel
     * shows a line for individual sellers, then each shop level's name and deposit, then a closing
     * note.
     */
    public final void loadSellerRank() {
        ServiceLocator.getService(AuctionService.class).reqSellerAuth(new ReqEntity<>())
                .subscribe(new ResponseObserver<SellerAuthStatus>() {
                    @Override
                    public void onResult(SellerAuthStatus sellerAuthStatus, int errCode) {
                        if (errCode != 0) {
                            return;
                        }
                        showView(sellerTipsFrame);

                        StringBuilder sb = new StringBuilder();
                        sb.append(String.format("个人卖家：%s（上拍数量不受限制）\n",
                                AppCommonUtils.formatYuan(sellerAuthStatus.individualShop.getSecureDeposit())));

                        for (ShopLevelInfo level : sellerAuthStatus.shopLevelList) {
                            sb.append(level.getName()).append("：").append(AppCommonUtils.formatYuan(level.getSecureDeposit()));
                            // Compares by identity against the last list element, so the spacer
                            // goes between levels but not after the last one.
                            if (level != sellerAuthStatus.shopLevelList.get(sellerAuthStatus.shopLevelList.size() - 1)) {
                                sb.append("　　 ");
                            }
                        }
                        sb.append("\n(不同店铺有对应的店铺权益和平台福利)");

                        sellerRankText.setText(sb.toString());
                    }
                });
    }

    /**
     * Shared by the WeChat event and the mini-program callback. If resumed, it finishes with
     * RESULT_OK after opening the completion screen; if not, pendingFinish makes onResume do that.
     */
    public final void onRechargeSuccess() {
        ShortToastHelper.show("微信 充值成功");
        if (resumed) {
            pendingFinish = false;
            setResult(Activity.RESULT_OK);
            BondRechargeCompleteActivity.launch(this, amount, rechargeType);
            finish();
        } else {
            pendingFinish = true;
        }
    }
}
