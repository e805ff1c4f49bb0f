/*
 * Handles the init-pay reply for one chosen fee item: on code zero it stores the result on the
 * screen and emits initPayEvents carrying that item, and any other code changes nothing here.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.live.LiveFeeBean;
import com.zentarex.yj.common.bean.live.PayInitBean;

public class PayInitSubscriber extends ResponseObserver<PayInitBean> {
    final LiveFeeRechargeActivity activity;
    final LiveFeeBean bean;


    public PayInitSubscriber(LiveFeeRechargeActivity activity, ActivityHost vm, LiveFeeBean bean) {
        super(vm);
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onResult(PayInitBean result, int code) {
        if (code == 0) {
            activity.payInitInfo = result;

            // Signalled after payInitInfo is set, so observers can already read it.
            activity.initPayEvents.setValue(new OneTimeSignal(bean));
        }


    }
}
