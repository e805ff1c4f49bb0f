/*
 * Watches for a payment finished outside the app. After setRequest and setRefreshPending(true),
 * each resume of the observed lifecycle queries the server for that request's status. A confirmed
 * success calls the callback with a null order and clears the pending flag. Nothing is queried
 * while the flag is false or no request is set.
 */
package com.zentarex.yj.payclient;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.zentarex.yj.payclient.api.PayService;
import com.zentarex.yj.payclient.bean.PayRequest;
import com.zentarex.yj.payclient.bean.PayStatus;

public class WxMiniPayClient {

    /**
     * Stays true until a status query reports success, so each resume retries.
     */
    public boolean refreshPending = false;

    public PayCallback callback;

    public WxMiniPayClient(Lifecycle lifecycle, PayCallback callback) {
        // The observer is added before callback is assigned; a replayed onResume sees
        // refreshPending false and returns, so callback is not read yet.
        lifecycle.addObserver(lifecycleObserver);
        this.callback = callback;
    }

    public PayRequest request;

    public DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            if (!refreshPending) {
                return;
            }
            checkPayStatus();
        }

    };

    public void checkPayStatus() {
        if (request == null) {
            return;
        }
        ServiceLocator.getService(PayService.class)
                .reqPayStatus(request.payType, request.serviceType, request.serviceId)
                .subscribe(new ResponseObserver<PayStatus>() {
                    @Override
                    public void onResult(@NonNull PayStatus res, int code) {
                        if (code != 0) {
                            return;
                        }
                        if (res.isSuccess()) {
                            callback.onPayComplete(null);
                            setRefreshPending(false);
                        }
                    }
                });
    }


    public void setRequest(@NonNull PayRequest request) {
        this.request = request;
    }

    public void setRefreshPending(boolean pending) {
        refreshPending = pending;
    }
}
