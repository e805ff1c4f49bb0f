/*
 * Lets a user choose how many items, one to three, to submit for an expert appraisal, then
 * publishes the request and takes payment. Tapping next checks the selection and the login, then
 * calls publishAppraisal. A positive pay amount in the result opens the payment screen, and that
 * screen's result starts payment through the presenter. onPay settles by coupon, score or balance,
 * or launches a WeChat mini program, WeChat app or Alipay payment, whose outcomes return as
 * EventBus events. Every success path ends in handleVideoPaySuccess, which shows the confirmation
 * dialog only for type 4.
 */
package com.zentarex.yj.tab1.mvp.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AlertDialogBuilder2;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AlipayResultEvent;
import com.chuanglan.shanyan_sdk.HomeChooseCategoryAmountPresenter;
import com.chuanglan.shanyan_sdk.AlipayShareUtil;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AppraisalPublicBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.payclient.WxMiniPayClient;
import com.zentarex.yj.payclient.bean.PayOrderBean;
import com.zentarex.yj.payclient.bean.PayRequest;
import com.zentarex.yj.tab1.mvp.appraisaldetail.v3.AppraisalDetailActivity;
import com.zentarex.yj.wxapi.bean.WeiXin;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeChooseCategoryAmountActivity extends BaseActivity implements View.OnClickListener, IHomeChooseCategoryAmountView {
    private TextView kindOneText, kindTwoText, kindThreeText, nextText;
    /**
     * Count chosen by setKindSelected: 1, 2 or 3, or 0 until the user picks one, which blocks the
     * next button.
     */
    private int selectedKind = 0;
    private ExpertBean expertBean;
    private HomeChooseCategoryAmountPresenter presenter;
    /**
     * type comes from the intent and selects the video flow when it equals videoType. appraisalId
     * comes from the publish result and keys both the payment and the detail screen.
     */
    private int type,appraisalId;
    /**
     * Trade number from the last payment response, used by cancelPendingOrder.
     */
    private String tradeNo;
    /**
     * Set from the expert bean on the next tap and reused for the payment screen and the detail
     * navigation.
     */
    private int expertId;
    /**
     * Only its sign matters here: above 0 opens payment, and otherwise the flow counts as already
     * paid.
     */
    private int payMoney;
    private WxMiniPayClient payClient;

    /**
     * Type value that onActivityResult maps to the "video_appraisal" pay type and that enables the
     * success dialog.
     */
    private final int videoType = 4;

    /**
     * Passes the expert as a serializable extra along with the appraisal type; initData reads both
     * back.
     */
    public static void start(Context context, ExpertBean expertBean, int type) {
        Intent intent = new Intent(context, HomeChooseCategoryAmountActivity.class);
        intent.putExtra("expertbean", expertBean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_home_choose_category_amount;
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
    public void initData() {
        presenter = new HomeChooseCategoryAmountPresenter(this,new DataRepository(App.getComponent().getRepositoryManager()));
        expertBean = (ExpertBean) getIntent().getSerializableExtra("expertbean");
        type = getIntent().getIntExtra("type",0);
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle(getResources().getString(R.string.home_choose_category_amount));
        applyHeaderConfig(titleBar);
        // The client is bound to this activity's lifecycle and reports a paid order through
        // handlePayOrder.
        payClient = new WxMiniPayClient(getLifecycle(), this::handlePayOrder);
    }

    /**
     * The order details are not inspected; any report from the client runs the WeChat success
     * path.
     */
    private void handlePayOrder(PayOrderBean payOrderBean) {
        onPaySuccess();
    }

    @Override
    public void initView() {
        kindOneText =  findViewById(R.id.home_appreciate_kind_one_tv);
        kindTwoText = findViewById(R.id.home_appreciate_kind_two_tv);
        kindThreeText = findViewById(R.id.home_appreciate_kind_thirth_tv);
        nextText = findViewById(R.id.home_appreciate_next_tv);
        kindOneText.setOnClickListener(this);
        kindTwoText.setOnClickListener(this);
        kindThreeText.setOnClickListener(this);
        nextText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.home_appreciate_kind_one_tv) {
            setKindSelected(1, kindTwoText, kindThreeText, kindOneText);
        } else if (id == R.id.home_appreciate_kind_two_tv) {
            setKindSelected(2, kindOneText, kindThreeText, kindTwoText);
        } else if (id == R.id.home_appreciate_kind_thirth_tv) {
            setKindSelected(3, kindOneText, kindTwoText, kindThreeText);
        } else if (id == R.id.home_appreciate_next_tv) {
            // 0 means no count has been chosen yet.
            if (selectedKind == 0) {
                ShortToastHelper.show(getResources().getString(R.string.tab3_please_select_count));
                return;
            }
            PersonalInfo userInfo = UserCache.getInstance().getUserLoginInfo();
            // Without a logged-in user the login flow starts and the tap is dropped, so the user
            // must tap next again.
            if(null==userInfo){
                LoginEntryHelper.getInstance().startLogin(this);
                return;
            }
            // A missing expert bean makes the tap do nothing.
            if(expertBean!=null){
                String fileName = "";
                String isFree = "0";
                int classificationId = expertBean.getClassfyId();
                String openId = userInfo.getOpenId();
                expertId = expertBean.getExpertId();
                // 送审件数 selectedKind
                String localFrom = expertBean.localFrom;
                // Sends the chosen count and the intent type together with the expert's
                // classification, id and source; the answer arrives in onPublicResult.
                presenter.publishAppraisal(classificationId,fileName,null,isFree,openId,"0",expertId,"",selectedKind,type,localFrom);
            }
        }
    }

    /**
     * Stores the count, gives the last view the selected background and text color, and resets the
     * other two views to the plain style.
     */
    private void setKindSelected(int kindOne, TextView kindTwoText, TextView kindThirtText, TextView textView) {
        selectedKind = kindOne;
        kindTwoText.setBackground(getResources().getDrawable(R.drawable.shape_select_kind_bg));
        kindThirtText.setBackground(getResources().getDrawable(R.drawable.shape_select_kind_bg));
        textView.setBackground(getResources().getDrawable(R.drawable.select_count_icon_bg));
        textView.setTextColor(getResources().getColor(R.color.color_B79B5B));
        kindTwoText.setTextColor(getResources().getColor(R.color.text_color_1D1D1D));
        kindThirtText.setTextColor(getResources().getColor(R.color.text_color_1D1D1D));
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public void onPublicResult(boolean isSuccess, AppraisalPublicBean bean, String msg) {
        if (isSuccess && bean != null) {
            appraisalId = bean.getAppraisalId();
            payMoney = bean.getPayMoney();
            if(payMoney>0){
                // The charged amount is recomputed as count times the expert's video cost, for
                // example 2 × 150 = 300, rather than taken from payMoney.
                int amount = selectedKind*expertBean.getVideoCost();
                // Request code 1009 is matched in onActivityResult.
                PayActivity.startExpertForResult(this,1009,amount,"taskvideo",String.valueOf(expertId));
            } else {
                // A pay amount of zero or below skips payment and goes straight to the success
                // step.
                handleVideoPaySuccess();
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1009 starts a payment, and only when it carries data;
        // leaving the payment screen any other way does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1009) {
                // Clears any earlier mini program pending flag before a new payment starts.
                payClient.setRefreshPending(false);
                if (data != null) {
                    String pass = data.getStringExtra("password");
                    String payTypeStr = data.getStringExtra("payType");
                    int couponId = data.getIntExtra("couponId", 0);
                    // Type 4 pays as "video_appraisal", and every other type pays as "appraisal".
                    String type2 = type==videoType? "video_appraisal":"appraisal";
                    presenter.startPay(payTypeStr,type2,appraisalId+"",couponId,pass);
                    // Records this payment's pay type, business type and appraisal id on the
                    // client.
                    payClient.setRequest(new PayRequest(payTypeStr,type2,appraisalId+""));
                }
            }
        }
    }

    @Override
    public void onPay(PayBean bean, String message) {
        if (bean != null) {
            // Kept so that a cancelled or failed external payment can be cancelled by its trade
            // number.
            tradeNo = bean.getTradeNo();
            // Checks run in the order coupon, score, balance, and the first non-empty one decides:
            // "succ" means success and any other value shows the message. An external payment
            // starts only when all three are empty. For example, an empty coupon and a score of
            // "succ" give success without checking the balance.
            if (TextUtils.isEmpty(bean.getCoupon())) {
                if (TextUtils.isEmpty(bean.getScore())) {
                    if (TextUtils.isEmpty(bean.getBalance())) {
                        // After the mini program launches, the client's refresh is marked as
                        // pending.
                        if (bean.isWxMiniPay()) {
                            WxUtils.launchPayMiniProgram(bean);
                            payClient.setRefreshPending(true);
                        } else if (bean.getWeixin() != null && bean.getWeixin().getResult() != null) {
                            WeixinResult result = bean.getWeixin().getResult();
                            WeiXinPay pay = new WeiXinPay();
                            pay.setTimestamp(result.getTimeStamp());
                            pay.setSign(result.getPaySign());
                            pay.setPrepayid(result.getPrepayId());
                            pay.setPartnerid(result.getPartnerid() + "");
                            pay.setPackage_value("Sign=WXPay");
                            pay.setNoncestr(result.getNonceStr());
                            WxUtils.sendPayRequest(this, pay, 0);
                            return;
                        }
                        // With no WeChat data and no Alipay order string, nothing is launched and
                        // no message is shown.
                        if (TextUtils.isEmpty(bean.getAlipay())) {
                            return;
                        }
                        // Pay type 0 matches the filter in onAlipayEvent.
                        AlipayShareUtil.payAlipay(this, bean.getAlipay(), 0);
                    } else {
                        if (bean.getBalance().equals("succ")) {
                            handleVideoPaySuccess();
                        } else {
                            ShortToastHelper.show(message);
                        }
                    }

                } else {
                    if (bean.getScore().equals("succ")) {
                        handleVideoPaySuccess();
                    } else {
                        ShortToastHelper.show(message);
                    }
                }
            } else {
                if (bean.getCoupon().equals("succ")) {
                    handleVideoPaySuccess();
                } else {
                    ShortToastHelper.show(message);
                }
            }
        } else {
            // A null bean only shows the server message.
            ShortToastHelper.show(message);
        }
    }


    private void onPaySuccess() {
        ShortToastHelper.show("微信 支付成功");
        handleVideoPaySuccess();
    }

    /**
     * Returns whether the dialog was shown; non-video types get no confirmation step here.
     */
    private boolean handleVideoPaySuccess() {
        if (type == videoType) {
            showPaySuccessDialog();
            return true;
        }
        return false;
    }

    private void showPaySuccessDialog() {
        // Back and outside touches cannot dismiss the dialog, so confirming is the only way out.
        new AlertDialogBuilder2(this).buildView()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("操作提示")
                .setMessage("支付成功")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the appraisal detail with the expert id, the appraisal id and this
                        // flow's type.
                        AppraisalDetailActivity.startAppraisalDetailForAppraisal(
                                HomeChooseCategoryAmountActivity.this,expertId,3,type,0,appraisalId,"expert_liste_activity");
                    }
                }).show();
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin weiXin) {
        // Only type 3 events for pay type 0 belong to this screen.
        if (weiXin.getType() == 3 && weiXin.getPay_type() == 0) {
            // Error code 0 means success. A cancel also cancels the pending trade, while other
            // failures only show a message and keep the trade.
            if (weiXin.getErrCode() == 0) {
                onPaySuccess();
            } else if (weiXin.isPayCancel()) {
                ShortToastHelper.show("微信 支付取消");
                cancelPendingOrder();
            } else {
                ShortToastHelper.show("微信 支付失败");

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent alipay) {
        if (alipay.getType() == 1 && alipay.getPayType() == 0) {
            // Only result status "9000" counts as success; any other status shows a failure
            // message and cancels the trade.
            if (TextUtils.equals(alipay.getResultStatus(), "9000")) {
                ShortToastHelper.show("支付宝 支付成功");
                handleVideoPaySuccess();
            } else {
                ShortToastHelper.show("支付宝 支付失败");
                cancelPendingOrder();
            }
        }

    }

    public void cancelPendingOrder() {
        // Does nothing before onPay has stored a trade number.
        if (!TextUtils.isEmpty(tradeNo) && presenter != null)
            presenter.cancelPay(tradeNo);
    }

}
