/*
 * Sends share and payment requests for a web-view screen and reports the results back to an
 * IWebView. Each public method wraps its arguments in a HashMap inside a single ParmBean and sets
 * that list as the request params. It then turns the request into a body with
 * RequestParams.buildRequestBody and calls the Api on the io scheduler, observing on the main
 * scheduler. Every subscription is handed to addDisposable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.PayReq;
import com.zentarex.yj.common.bean.respose.PayRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.main.IWebView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class WebViewPresenter extends BasePresenter2<IWebView, AccountModel> {

    public WebViewPresenter(IWebView view, AccountModel model) {
        super(view, model);
    }

    /**
     * Returns at once when no view is attached. The view gets updateData(null) on both error and
     * completion, so it is told the request ended whatever the server replied.
     */
    public void shareContent(int userId, int id, int contentType, int dest) {
        if (view == null)
            return;
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("contentType", contentType);
        map.put("contentId", id);
        map.put("dest", dest);
        bean.setParm(map);
        list.add(bean);
        req.setParams(list);

        model.getRepositoryManager().getApi(Api.class)
                .share(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody value) {
                        try {
                            // ResponseBody.string() reads the whole body; an IOException here is
                            // only printed.
                            String json = value.string();
                            ResponseParser.getCode(json);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        view.updateData(null);
                    }

                    @Override
                    public void onComplete() {
                        view.updateData(null);
                    }
                });
    }

    /**
     * Returns without a request or loading indicator when UserCache has no logged-in user. A null
     * or empty p is left out of the request; any other value is replaced by HashUtil.md5 of a
     * fixed salt, p and the user id, so the raw password never goes into the map.
     */
    public void submitPayment(String payType, String serviceType, String serviceId, int couponId, String p) {
        PersonalInfo info = UserCache.getInstance().getUserLoginInfo();
        if (info == null) {
            return;
        }
        if (!TextUtils.isEmpty(p)) {
            p =
                    HashUtil.md5("PAY_PWD_SALT_PLACEHOLDER" + p + info.getId());
        }

        PayReq bean = new PayReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean pbean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(p)) {
            map.put("paypwd", p);
        }
        map.put("payType", payType);
        map.put("serviceType", serviceType);
        map.put("serviceId", serviceId);
        map.put("couponId", couponId);
        pbean.setParm(map);
        list.add(pbean);
        bean.setParams(list);

        // Shown before subscribing and hidden in onError and onComplete, so either terminal event
        // dismisses it.
        view.showLoading(null);

        model.getRepositoryManager().getApi(Api.class)
                .startpayv1(RequestParams.buildRequestBody(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody value) {
                        try {
                            String json = value.string();
                            // A code of 0 passes the parsed PayRes message as the first argument,
                            // and any other code passes null; the second argument is always the
                            // server message from the JSON.
                            int ret = ResponseParser.getCode(json);
                            PayRes res = (PayRes) ResponseParser.parse(json, bean.getResClass());
                            view.onPay(ret == 0 ? res.getMsg() : null, ResponseParser.getMessage(json));
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body read failure reports the same network-error text as onError.
                            view.onPay(null, "网络异常");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Reports failure before hiding the loading indicator; onComplete is not
                        // called after an error, so hideLoading must happen here too.
                        view.onPay(null, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
