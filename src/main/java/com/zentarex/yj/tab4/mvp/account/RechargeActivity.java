/*
 * Collects a recharge amount and a payment method, checks them, asks for a captcha, and then
 * passes the request to a RechargePresenter. onPay receives either a PayBean or an error; a
 * PayBean starts a WeChat mini-program payment, a WeChat app payment or an Alipay payment.
 * Outcomes come back as EventBus events (onWeiXinEvent, onAlipayEvent) or through the
 * WxMiniPayClient callback. Each success path opens RechargeCompleteActivity with rechargeMoney
 * only while the screen is resumed; otherwise hasCallbackPending is set and onResume finishes the
 * job. The EventBus registration in onCreate is paired with the unregister in onDestroy.
 */
package com.zentarex.yj.tab4.mvp.account;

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

import com.chuanglan.shanyan_sdk.RechargePresenter;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder;
import kotlin.Unit;
import com.chuanglan.shanyan_sdk.ScreenHelper;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.AlipayRealNameDialog;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BalanceBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.encrypt.CaptchaBean;
import com.zentarex.yj.common.dialog.CaptchaDialog;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.payclient.WxMiniPayClient;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.payclient.bean.PayRequest;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity implements IRechargeView, View.OnClickListener {
    public EditText moneyEdit;
    public ImageView wechatCheckbox, alipayCheckbox;
    public TextView agreementTv, protocolTv, okButton, moneyText;
    /**
     * Set to "wechat" in initView, then changed by the checkbox clicks to "wechat", "alipay" or
     * "bank".
     */
    public String payType;
    /**
     * Null until updateBalance receives a non-null bean; while null, the Alipay real-name check in
     * onClick is skipped.
     */
    public BalanceBean balance;
    public RechargePresenter presenter;
    public WxMiniPayClient wxMiniClient;
    /**
     * Amount in fen, written in onClick just before the captcha dialog and later passed to
     * RechargeCompleteActivity.
     */
    public int rechargeMoney;
    /**
     * Decides whether a payment success can navigate at once or must wait for onResume.
     */
    public boolean isResumed = false;
    /**
     * Set when a success arrives while paused, so that onResume opens the completion screen.
     */
    public boolean hasCallbackPending = false;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RechargeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Keeps the field a money value with at most two decimals. Each setText inside the watcher
     * fires it again, and the corrected text then passes every check, so the recursion stops after
     * one round.
     */
    public static void applyMoneyFilter(EditText et) {
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cuts anything past two decimals. For example, "12.345" has its point at index 2,
                // and 6 - 1 - 2 = 3 > 2, so the text becomes subSequence(0, 5) = "12.34".
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                        et.setText(charSequence);
                        et.setSelection(charSequence.length());
                    }
                }
                //输入.则补0.
                if (charSequence.toString().trim().equals(".")) {
                    // A lone "." becomes "0.", with the cursor placed after the point.
                    charSequence = "0" + charSequence;
                    et.setText(charSequence);
                    et.setSelection(2);
                }
                //0开头的数字
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    // A leading zero may be followed only by a point, so "05" collapses to "0".
                    if (charSequence.toString().charAt(1) != '.') {
                        et.setText(charSequence.subSequence(0, 1));
                        et.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = "";
                temp += editable.toString();
                // The length cap is 10 characters while the text is empty or has a point, and 7
                // for a whole number, which limits whole amounts to seven digits.
                if (TextUtils.isEmpty(temp) || temp.contains(".")) {
                    et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                } else {
                    et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                }

            }
        });
    }

    /**
     * Returns Unit (as null) to satisfy the Kotlin callback type; a null captcha means nothing is
     * submitted.
     */
    private Unit onCaptchaConfirmed(CaptchaBean captcha) {
        if (captcha != null) {
            submitRecharge(captcha);
        }
        return null;
    }

    private void onMiniPayResult(PayOrderBean result) {
        onRechargeSuccess();
    }

    /**
     * Shared by the mini-program callback and onWeiXinEvent, which is why the toast names WeChat.
     */
    public final void onRechargeSuccess() {
        ShortToastHelper.show("微信 充值成功");
        if (this.isResumed) {
            this.hasCallbackPending = false;
            RechargeCompleteActivity.startWithMoney(this, this.rechargeMoney);
            finish();
        } else {
            this.hasCallbackPending = true;
        }
    }

    public final void submitRecharge(CaptchaBean captcha) {
        this.presenter.startRecharge(this.payType, this.rechargeMoney, captcha);
        // The PayRequest uses the same payType as the recharge call, with the fixed tag
        // "balance_recharge".
        this.wxMiniClient.setRequest(new PayRequest(this.payType, "balance_recharge", ""));
    }

    public final void bindClickListeners() {
        this.wechatCheckbox.setOnClickListener(this);
        this.alipayCheckbox.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        this.protocolTv = this.findViewById(R.id.id_protocol_tv);
        this.protocolTv.setOnClickListener(this);
        this.agreementTv = this.findViewById(R.id.id_agreement_tv);
        // The agreement starts selected, so the first tap on it disables the OK button.
        this.agreementTv.setSelected(true);
        this.agreementTv.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.id_agreement_tv) {
            // Toggles the agreement, and the OK button's enabled state follows it.
            if (this.agreementTv.isSelected()) {
                this.agreementTv.setSelected(false);
                this.okButton.setEnabled(false);
            } else {
                this.agreementTv.setSelected(true);
                this.okButton.setEnabled(true);
            }
        } else if (vId == R.id.id_wechat_checkbox) {
            this.wechatCheckbox.setSelected(true);
            this.alipayCheckbox.setSelected(false);
            this.payType = "wechat";
        } else if (vId == R.id.id_alipay_checkbox) {
            this.wechatCheckbox.setSelected(false);
            this.alipayCheckbox.setSelected(true);
            this.payType = "alipay";
        } else if (vId == R.id.id_bank_checkbox) {
            this.wechatCheckbox.setSelected(false);
            this.alipayCheckbox.setSelected(false);
            this.payType = "bank";
        } else if (vId == R.id.id_protocol_tv) {
            // If no "appHtmlUrl" is stored, the tap does nothing; otherwise the "rechargePolicy"
            // path is added and the page opens in H5Activity.
            String htmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(htmlUrl)) {
                WebPageUrlBuilder builder = new WebPageUrlBuilder(htmlUrl);
                builder.appendPath("rechargePolicy");
                H5Activity.startWithUrl(this, builder.toString());
            }
        } else if (vId == R.id.id_ok) {
            // The checks run in order, and each failure shows a toast or dialog and stops:
            // repeated tap, no method, empty amount, Alipay without a real name, an unparsable
            // amount, then a zero amount.
            if (ScreenHelper.isRepeatedClick()) {
                return;
            }
            if (TextUtils.isEmpty(this.payType)) {
                ShortToastHelper.show("请选择充值方式");
                return;
            }
            if (TextUtils.isEmpty(this.moneyEdit.getText().toString())) {
                ShortToastHelper.show("请填写充值金额");
                return;
            } else if (Objects.equals(this.payType, "alipay") && this.balance != null && TextUtils.isEmpty(balance.alipayRechargeRealName)) {
                AlipayRealNameDialog.Factory.newInstance().show(getSupportFragmentManager(), "");
                return;
            }
            try {
                // Yuan to fen, rounded to the nearest fen. For example, "12.5" becomes 1250.
                this.rechargeMoney = (int) Math.round(Double.parseDouble(this.moneyEdit.getText().toString()) * 100d);
            } catch (Exception e) {
                ShortToastHelper.show("请重试一次");
                return;
            }
            // "0.00" parses to 0 fen and is rejected here.
            if (this.rechargeMoney == 0) {
                ShortToastHelper.show("充值金额不能为0");
                return;
            }
            CaptchaDialog.Companion companion = CaptchaDialog.Companion;
            final RechargeActivity activity = this;
            // The captcha result goes to onCaptchaConfirmed, which calls submitRecharge.
            CaptchaDialog captchaDialog = companion.newInstance(companion.getRecharge(), captcha -> activity.onCaptchaConfirmed(captcha));
            captchaDialog.show(this.getSupportFragmentManager(), "");
        }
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
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void initView() {
        this.wechatCheckbox = this.findViewById(R.id.id_wechat_checkbox);
        this.alipayCheckbox = this.findViewById(R.id.id_alipay_checkbox);
        this.moneyText = this.findViewById(R.id.id_yuer_num);
        this.okButton = this.findViewById(R.id.id_ok);
        this.moneyEdit = this.findViewById(R.id.id_money_et);
        applyMoneyFilter(this.moneyEdit);
        this.bindClickListeners();
        //默认微信支付
        this.wechatCheckbox.setSelected(true);
        this.payType = "wechat";
    }

    @Override
    public void initData() {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle("充值");
        titleBar.setShowBack(true);
        this.applyHeaderConfig(titleBar);
        // The presenter exists only after initData; onResume and onDestroy test it for null.
        this.presenter = new RechargePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        final RechargeActivity activity = this;
        // Given the activity lifecycle; its result callback routes to onMiniPayResult and then to
        // the shared success path.
        wxMiniClient = new WxMiniPayClient(this.getLifecycle(), payBean -> activity.onMiniPayResult(payBean));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (this.presenter != null) {
            presenter.onDestroy();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent event) {
        String resultStatus = event.getResultStatus();
        // Only results tagged with type 1 are handled, matching the 1 passed to AlipayShareUtil.payAlipay in onPay.
        if (event.getType() == 1 && event.getPayType() == 1) {
            // The code treats "9000" as success. Any other status clears the pending flag and
            // shows a non-cancelable retry dialog.
            if (TextUtils.equals(resultStatus, "9000")) {
                ShortToastHelper.show("支付宝 充值成功");
                if (this.isResumed) {
                    this.hasCallbackPending = false;
                    RechargeCompleteActivity.startWithMoney(this, this.rechargeMoney);
                    finish();
                } else {
                    hasCallbackPending = true;
                }
            } else {
                this.hasCallbackPending = false;
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.create().setCancelable(false).setCanceledOnTouchOutside(false)
                        .setTitle("操作提示").setMessage("此次充值失败，请您重新充值。")
                        .setOkButton("重新充值", null).show();
            }
        }
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        // Event code 158 stores a non-empty placeholder name, so the next OK tap for Alipay skips
        // the real-name dialog.
        if (message.eventCode == 158) {
            balance.alipayRechargeRealName = "_";
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    @Override
    public void onPay(PayBean payBean, String errorMsg, int errorCode) {
        if (payBean != null) {
            // The refresh flag is cleared first and set again only on the mini-program path.
            wxMiniClient.setRefreshPending(false);
            // 小程序跳转微信支付
            if (payBean.isWxMiniPay()) {
                wxMiniClient.setRefreshPending(true);
                // This branch does not return, so control still reaches the Alipay check below;
                // only the WeChat app branch returns early.
                WxUtils.launchPayMiniProgramWithType(payBean, 1);
            } else if (payBean.getWeixin() != null && payBean.getWeixin().getResult() != null) {
                    WeixinResult weixinResult = payBean.getWeixin().getResult();
                    WeiXinPay weiXinPay = new WeiXinPay();
                    weiXinPay.setTimestamp(weixinResult.getTimeStamp());
                    weiXinPay.setSign(weixinResult.getPaySign());
                    weiXinPay.setPrepayid(weixinResult.getPrepayId());
                    // Concatenating with "" turns the partner id into the string that WeiXinPay
                    // expects.
                    weiXinPay.setPartnerid(weixinResult.getPartnerid() + "");
                    weiXinPay.setPackage_value("Sign=WXPay");
                    weiXinPay.setNoncestr(weixinResult.getNonceStr());
                    WxUtils.sendPayRequest(this, weiXinPay, 1);
                    return;
                }
            if (!TextUtils.isEmpty(payBean.getAlipay())) {
                AlipayShareUtil.payAlipay(this, payBean.getAlipay(), 1);
            }
        } else {
            // Error code 7089 gets a "risk notice" MessageDialog. Other errors get a
            // non-cancelable retry dialog, and an empty message is shown as two spaces.
            if (7089 == errorCode) {
                MessageDialog.newInstance().setTitle("风险提示").setMsg(errorMsg).show(getSupportFragmentManager(), "");
            } else {
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.create().setCancelable(false).setCanceledOnTouchOutside(false)
                        .setTitle("操作提示").setMessage(errorMsg.isEmpty() ? "  " : errorMsg)
                        .setOkButton("重新充值", null).show();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the pending check so that any later success callback can navigate directly.
        this.isResumed = true;
        // A success received while paused takes priority. The screen then finishes instead of
        // calling presenter.requestBalance().
        if (this.hasCallbackPending) {
            RechargeCompleteActivity.startWithMoney(this, this.rechargeMoney);
            finish();
        } else if (presenter != null) {
            presenter.requestBalance();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin weiXin) {
        // Only events with type 3 and pay_type 1 are handled; errCode 0 goes to onRechargeSuccess,
        // and any other code clears the pending flag and shows the retry dialog.
        if (weiXin.getType() == 3) {
            if (weiXin.getPay_type() == 1) {
                if (weiXin.getErrCode() == 0) {
                    onRechargeSuccess();
                } else {
                    this.hasCallbackPending = false;
                    AlertDialogBuilder builder = new AlertDialogBuilder(this);
                    builder.create().setCancelable(false).setCanceledOnTouchOutside(false)
                            .setTitle("操作提示").setMessage("此次充值失败，请您重新充值。")
                            .setOkButton("重新充值", null).show();
                }
            }
        }
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void updateBalance(BalanceBean bean) {
        // A null bean leaves both the stored balance and the label as they were.
        if (bean != null) {
            this.balance = bean;
            this.moneyText.setText("CNY" + SpanUtils.formatMillis(bean.getBalance()));
        }
    }
}
