/*
 * Shows the pending-payment live status screen and drives the service-fee payment. The submit
 * button asks presenter5 to initialise payment for the apply id. updateData then opens PayActivity
 * with request code 1005, and onActivityResult passes the chosen pay type, coupon, password and
 * amount to presenter5.startPay. onPay starts a WeChat or Alipay payment or handles a balance
 * result, and EventBus delivers the Alipay and WeChat results. Each success shows a tip dialog
 * whose close re-requests the live auth info, and onData routes to the screen for the returned
 * status and finishes this one.
 */
package com.zentarex.yj.live;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LivePendingPaymentPresenter;
import com.chuanglan.shanyan_sdk.VerificationTipsDialog;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.chuanglan.shanyan_sdk.JsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveCompetence;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.respose.LiveCompetenceRes;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.payclient.api.WxMiniProgramPay;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播待缴费
 */
public class LivePendingPaymentActivity extends BaseLiveStatusActivity implements ILivePendingPayment, WxMiniProgramPay {
    /**
     * Created in initData and nulled in onDestroy, so it is null before initData and after
     * destroy.
     */
    public LivePendingPaymentPresenter presenter5;
    public TextView submitText;
    public TextView categoryText;
    public TextView liveDayText;
    public TextView serviceFeeText;


    /**
     * Static accessor used by the anonymous listeners; it returns whatever presenter5 holds at
     * call time, including null.
     */
    public static LivePendingPaymentPresenter getPresenter(LivePendingPaymentActivity activity) {
        return activity.presenter5;
    }

    /**
     * Shared success path for balance, Alipay and WeChat payments: closing the dialog asks the
     * presenter for the live auth info again.
     */
    public void authenticationTip(String msg) {
        VerificationTipsDialog verificationTipsDialog = new VerificationTipsDialog(this);
        verificationTipsDialog.buildDialog();
        verificationTipsDialog.setTitle(msg);
        verificationTipsDialog.setCloseListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                getPresenter(LivePendingPaymentActivity.this).requestLiveAuthInfo();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        verificationTipsDialog.show();
    }

    @Override
    public void initData() {
        super.initData();
        // Whatever string is stored is shown unchanged in both the day-count label and the fee
        // label.
        String liveDay = AppPreferences.getInstance().getString("liveServiceDays");
        categoryText.setText("直播品类：" + liveCompetence.getClassfyName());
        liveDayText.setText("直播天数：" + liveDay + "天");
        // Same integer split as the other status screens: a fee of 9900 shows as 99.00.
        String service_fee = String.valueOf(liveCompetence.getServiceFee() / 100) + "." +
                String.valueOf(liveCompetence.getServiceFee() % 100 / 10) + String.valueOf(liveCompetence.getServiceFee() % 100 % 10);

        serviceFeeText.setText(liveDay + "天技术服务费：CNY" + service_fee);
        // The presenter is only created here, after initView has wired the submit listener, so
        // that listener depends on initData having run.
        presenter5 = new LivePendingPaymentPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        super.initView();
        categoryText = findViewById(R.id.tv_live_category);
        liveDayText = findViewById(R.id.tv_live_day);
        serviceFeeText = findViewById(R.id.tv_service_fee);
        submitText = findViewById(R.id.tv_submit);
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (liveCompetence!=null) {
                    // Uses the apply id, not the record id or live id that the paid screen uses.
                    getPresenter(LivePendingPaymentActivity.this).requestInitLivePay(liveCompetence.getApplyId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The guard avoids registering twice, which EventBus rejects with an exception;
        // registration is what lets onAlipayEvent and onWeiXinEvent run.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_live_pending_payment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1005 is the request code passed to PayActivity in updateData; other codes or a cancelled
        // pay screen are ignored.
        if (resultCode == RESULT_OK && requestCode == 1005) {
            if (data != null) {
                String payType = data.getStringExtra("payType");
                // Missing couponId or paymoney extras default to 0, and a missing payType or
                // password arrives as null.
                int couponId = data.getIntExtra("couponId", 0);
                String password = data.getStringExtra("password");
                int paymoney = data.getIntExtra("paymoney", 0);
                presenter5.startPay(payType, couponId, password, paymoney);
            }
        }
    }

    /**
     * 支付宝结果返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent alipayResultEvent) {
        // The pay type 0 checked here is the same value passed as the last argument to
        // AlipayShareUtil.payAlipay in onPay. Only a result status of exactly 9000 shows the
        // success tip.
        if (alipayResultEvent.getType() == 1 && alipayResultEvent.getPayType() == 0) {
            if (TextUtils.equals(alipayResultEvent.getResultStatus(), "9000")) {
                authenticationTip("支付成功");
            } else {
                ShortToastHelper.show("支付宝 支付失败");
            }
        }
    }

    @Override
    public void onData(String msg) {
        dismissLoadDialog();
        // A null reply only closes the loading dialog and leaves this screen open.
        if (msg != null) {
            // This local status shadows the inherited status field, which stays unchanged.
            int status = ServerReplyReader.code(msg);
            LiveCompetenceRes liveCompetenceRes = JsonUtils.fromJsonOrNull(msg, LiveCompetenceRes.class);
            // A reply that fails to parse still routes by its code, passing a null bean to the
            // next screen.
            LiveCompetence liveCompetenceRes1 = liveCompetenceRes != null ? liveCompetenceRes.getMsg() : null;
            if (status == YJLiveEnum.STATUS_8003 || status == 0) {
                //未申请
                launchWithBean(this, LiveNotAppliedActivity.class, liveCompetenceRes1);
            } else if (status == YJLiveEnum.STATUS_8004) {
                //审核中
                launchActivity(this, LiveUnderReviewActivity.class);
            } else if (status == YJLiveEnum.STATUS_8005) {
                //审核失败
                launchWithBean(this, LiveAuditFailureActivity.class, liveCompetenceRes1);

            } else if (status == YJLiveEnum.STATUS_8006 || status == YJLiveEnum.STATUS_8007 || status == YJLiveEnum.STATUS_8008 || status == YJLiveEnum.STATUS_8082) {
                //审核通过已缴费
                launchWithBeanAndStatus(this, LivePaidActivity.class, liveCompetenceRes1, status);
            } else if (status == YJLiveEnum.STATUS_8018) {
                //待缴费
                launchWithBean(this, LivePendingPaymentActivity.class, liveCompetenceRes1);
            } else if (status == YJLiveEnum.STATUS_8016) {
                //被禁用-不退款
                launchWithBean(this, LiveRemovedNoRefundActivity.class, liveCompetenceRes1);
            } else if (status == YJLiveEnum.STATUS_8017) {
                //被禁用（退款）
                launchWithBean(this, LiveRemovedRefundActivity.class, liveCompetenceRes1);
            } else {
                // An unrecognised status only shows ServerReplyReader.message(msg), but this screen still finishes
                // below.
                ShortToastHelper.show(ServerReplyReader.message(msg));
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after destroy means a later getPresenter call returns null.
        if (presenter5 != null) {
            presenter5.onDestroy();
            presenter5 = null;
        }
    }

    @Override
    public void onPay(PayBean payBean, String amount) {
        if (payBean != null) {
            // An empty balance means an external payment. A non-empty balance is the outcome of a
            // balance payment, where only "succ" counts as success.
            if (TextUtils.isEmpty(payBean.getBalance())) {

                // Only the WeChat app branch returns early. After a mini-program launch, or when
                // the WeChat result is missing, a non-empty alipay string still starts Alipay.
                if (payBean.isWxMiniPay()) {
                    WxUtils.launchPayMiniProgram(payBean);
                } else {
                    final WeixinResult weixinResult;
                    if (payBean.getWeixin() != null && payBean.getWeixin().getResult()!=null) {
                        weixinResult = payBean.getWeixin().getResult();
                        WeiXinPay weiXinPay = new WeiXinPay();
                        weiXinPay.setTimestamp(weixinResult.getTimeStamp());
                        weiXinPay.setSign(weixinResult.getPaySign());
                        weiXinPay.setPrepayid(weixinResult.getPrepayId());
                        // The partner id is turned into a string by concatenation, and the package
                        // value is a fixed string.
                        weiXinPay.setPartnerid(weixinResult.getPartnerid() + "");
                        weiXinPay.setPackage_value("Sign=WXPay");
                        weiXinPay.setNoncestr(weixinResult.getNonceStr());
                        // The 0 passed here is the pay type that onWeiXinEvent checks for.
                        WxUtils.sendPayRequest(this, weiXinPay, 0);
                        return;
                    }
                }
                if (!TextUtils.isEmpty(payBean.getAlipay())) {
                    AlipayShareUtil.payAlipay(this, payBean.getAlipay(), 0);
                }
            } else if (payBean.getBalance().equals("succ")) {
                authenticationTip("支付成功");
            } else {
                ShortToastHelper.show("支付失败");
            }
        } else {
            ShortToastHelper.show("支付失败");
        }
    }



    /**
     * 微信支付返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin result) {
        // Type 3 and pay type 0 select this screen's WeChat payments; an error code of 0 is
        // success and anything else shows a failure toast.
        if (result.getType() == 3 && result.getPay_type() == 0) {
            if (result.getErrCode() == 0) {
                authenticationTip("支付成功");
            } else {
                ShortToastHelper.show("微信 支付失败");
            }
        }
    }

    @Override
    public void updateData(Object o) {
        // A null result opens nothing; otherwise the full service fee goes to PayActivity with
        // request code 1005, which onActivityResult matches.
        if (o != null) {
            PayActivity.startForResult(this, 1005
                    , liveCompetence.getServiceFee(), "live_service_fee");
        }

    }
}
