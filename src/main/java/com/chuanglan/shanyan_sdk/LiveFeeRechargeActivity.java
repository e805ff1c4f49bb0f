/*
 * Drives a screen for buying live-service fee periods. requestData loads the chargeable items into
 * feeList, and the pay click sends an init-pay request for the first selected item.
 * PayInitSubscriber then stores the returned info in payInitInfo and posts initPayEvents. A later
 * OK result for request 1005 builds a PayRequest from its extras using payInitInfo.serviceId, so
 * an init must succeed before that result arrives. The pay response reaches onPayResult, which
 * either closes the screen, shows a failure, or hands the bean on through payEvents.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.live.LiveFeeBean;
import com.zentarex.yj.common.bean.live.LiveFeeWrap;
import com.zentarex.yj.common.bean.live.PayInitBean;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.LiveService;
import com.zentarex.yj.payclient.WxMiniPayClient;
import com.zentarex.yj.payclient.bean.PayRequest;

import org.greenrobot.eventbus.EventBus;

public class LiveFeeRechargeActivity extends BaseListViewModel<LiveService> {
    public final MutableLiveData<OneTimeSignal> initPayEvents = new MutableLiveData<>();
    public final MutableLiveData<OneTimeSignal> payEvents = new MutableLiveData<>();


    public WxMiniPayClient payClient;
    /**
     * Set by PayInitSubscriber on a zero code and read for serviceId when the 1005 result arrives;
     * it is null until an init succeeds.
     */
    public PayInitBean payInitInfo;

    public BindingListAdapter<LiveFeeBean> feeList = new BindingListAdapter<>(this);

    private void onPayClick(View v) {
        // Only the first selected item is used; with nothing selected a toast asks for a period
        // and no request is sent.
        LiveFeeBean sel = feeList.getFirstSelected();
        if (sel == null) {
            toastEvent.setValue(new ToastMessage("请选择开通天数"));
            return;
        }

        service.initPay(sel.period)
                .subscribe(new PayInitSubscriber(this,getViewModel(),sel));


    }


    public final View.OnClickListener payClickListener = v -> onPayClick(v);

    @Override
    public void requestData(boolean refresh) {
        // The refresh flag is kept on the adapter so the callback below clears the old selection
        // only when refreshing.
        feeList.setAutoLoad(refresh);
        ReqEntity<Void> req = new ReqEntity<>();
        service.reqLiveChargeItem(req)
                .subscribe(new ResponseObserver<LiveFeeWrap>(){
                    @Override
                    public void onResult(LiveFeeWrap result, int code) {
                        showLoading(false);
                        if (code == 0) {
                            feeList.onLoadSuccess(result.list);
                            if (feeList.isAutoLoad()) {
                                feeList.getSelectedItems().clear();
                            }
                        } else {
                            // A non-zero code is reported to the list, not shown as a toast.
                            feeList.onLoadFailed();
                        }
                    }
                });
    }

    public void onPayResult(PayBean bean) {
        // A non-empty balance is a final status: exactly "succ" posts code 106 on EventBus, toasts
        // success and finishes, and any other value toasts failure.
        if(!TextUtils.isEmpty(bean.getBalance())){
            if("succ".equals(bean.getBalance())){
                EventBus.getDefault().post(EventBusMessage.withCode(106));
                ShortToastHelper.show("支付成功");
                finish();
            }else {
                ShortToastHelper.show("支付失败");
            }
        }else {
            // With an empty balance the bean goes to payEvents observers for a further step.
            payEvents.setValue(new OneTimeSignal(bean));
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 1005 that carries data is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 1005 && data != null) {
            PayRequest req = new PayRequest();

            req.payType = data.getStringExtra("payType");
            // Missing coupon and amount extras default to 0.
            req.couponId = data.getIntExtra("couponId", 0);
            String password = data.getStringExtra("password");
            // The password is hashed and sent only when present; otherwise paypwd stays unset.
            if (password != null) {
                req.paypwd = HashUtil.signWithUserId(password);
            }
            req.rechargeAmount = data.getIntExtra("paymoney",0);

            req.serviceType = "live_service_fee";
            req.serviceId = payInitInfo.serviceId;
            service.reqPay(new ReqEntity<>(req))
                    .subscribe(new ResponseObserver<PayBean>(getViewModel()) {
                        @Override
                        public void onResult(PayBean result, int code) {
                            // Non-zero codes never reach onPayResult from here.
                            if (code == 0) {
                                onPayResult(result);
                            }
                        }
                    });

            // After the call is started, the same request is given to payClient with its pending
            // refresh cleared; this is skipped when no client is set.
            if(payClient != null){
                payClient.setRefreshPending(false);
                payClient.setRequest(req);
            }
        }
    }
}
