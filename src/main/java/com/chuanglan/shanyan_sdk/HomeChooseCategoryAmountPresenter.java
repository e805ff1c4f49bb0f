/*
 * Each action fills a parameter map, wraps it in a request body, shows loading where the user
 * waits, and sends it through one shared send helper that runs the call on the io scheduler and
 * delivers on the main one. Replies are read as JSON text: a success needs code 0 and a parsed
 * response, while network and read failures get a fixed network-error text. Disposables go to the
 * base presenter, and results are dropped once the view is gone.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.request.AppraisalPublicReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.PayReq;
import com.zentarex.yj.common.bean.respose.AppraisalPublicRes;
import com.zentarex.yj.common.bean.respose.PayRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.home.IHomeChooseCategoryAmountView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.ResponseBody;

/**
 * Presenter of HomeChooseCategoryAmountActivity (written from its calls): publishes the appraisal
 * to the chosen expert (publishAppraisal, answer to onPublicResult), starts paying for it (startPay, answer to onPay) and
 * cancels an unfinished payment (cancelPay).
 */
public class HomeChooseCategoryAmountPresenter extends BasePresenter<IHomeChooseCategoryAmountView, DataRepository> {

    public HomeChooseCategoryAmountPresenter(IHomeChooseCategoryAmountView view, DataRepository model) {
        super(view, model);
    }

    /**
     * Every argument goes into the map as given, without checks. The view's onPublicResult gets
     * (true, response msg, null) on success and (false, null, reason) otherwise.
     */
    public void publishAppraisal(int classifyId, String description, List<PicBean> imgList, String isVideo, String openId,
                  String isRapidly, int expertId, String videoUrl, int countAuthenticate,
                  int videoAuthenticate, String localFrom) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("classfyId", classifyId);
        map.put("description", description);
        map.put("imgList", imgList);
        map.put("isVideo", isVideo);
        map.put("openId", openId);
        map.put("isRapidly", isRapidly);
        map.put("expertId", expertId);
        map.put("videoUrl", videoUrl);
        map.put("countAuthenticate", countAuthenticate);
        map.put("videoAuthenticate", videoAuthenticate);
        map.put("localFrom", localFrom);
        view.showLoading(null);
        send(api().appraisalV1Public(body(new AppraisalPublicReq(), map)), json -> {
            AppraisalPublicRes res = ResponseParser.fromJson(json, AppraisalPublicRes.class);
            // Code 0 alone is not enough: a body that doesn't parse into AppraisalPublicRes counts
            // as a failure and shows the server's message.
            if (ResponseParser.getCode(json) == 0 && res != null) {
                view.onPublicResult(true, res.getMsg(), null);
            } else {
                view.onPublicResult(false, null, ResponseParser.getMessage(json));
            }
        }, e -> view.onPublicResult(false, null, "网络异常"));
    }

    /** The pay password, when given, goes hashed the way PayPresenter2 sends it. */
    public void startPay(String payType, String serviceType, String serviceId, int couponId, String password) {
        // Without a logged-in user the method returns before showing loading, so the view gets no
        // onPay call at all.
        PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
        if (user == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // A null or empty password leaves paypwd out of the request. The hash input joins the
        // fixed prefix, the password and the user id, so the same password hashes differently for
        // each user.
        if (!TextUtils.isEmpty(password)) {
            map.put("paypwd", HashUtil.md5("YOUR_PAY_PWD_SALT" + password + user.getId()));
        }
        map.put("payType", payType);
        map.put("serviceType", serviceType);
        map.put("serviceId", serviceId);
        map.put("couponId", couponId);
        view.showLoading(null);
        send(api().startpayv1(body(new PayReq(), map)), json -> {
            PayRes res = ResponseParser.fromJson(json, PayRes.class);
            // The first argument is the response msg only on code 0 with a parsed body, else null.
            // The second is always the server's message, so the view tells the two cases apart by
            // the first.
            view.onPay(ResponseParser.getCode(json) == 0 && res != null ? res.getMsg() : null,
                    ResponseParser.getMessage(json));
        }, e -> view.onPay(null, "网络异常"));
    }

    /**
     * Fire and forget: no loading is shown, and both the reply and any failure are ignored.
     */
    public void cancelPay(String tradeNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        send(api().canclePay(body(new CommonReq(), map)), json -> { }, e -> { });
    }

    private Api api() {
        return ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    }

    /**
     * Wraps the map in a single ParmBean inside a one-element params list on the given request
     * object, then serializes it.
     */
    private static okhttp3.RequestBody body(BaseReq req, HashMap<String, Object> map) {
        ParmBean parmBean = new ParmBean();
        parmBean.setParm(map);
        List<ParmBean> params = new ArrayList<>();
        params.add(parmBean);
        req.setParams(params);
        return RequestParams.buildRequestBody(req);
    }

    private void send(Observable<ResponseBody> call, Consumer<String> onBody, Consumer<Throwable> onFailure) {
        call.subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        // After the view is detached the body is not read and nothing is
                        // delivered.
                        if (view == null) return;
                        try {
                            onBody.accept(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body that can't be read is reported like a network failure.
                            // Loading is still hidden by onComplete, which follows onNext.
                            onFailure.accept(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view != null) {
                            onFailure.accept(e);
                            // onComplete doesn't run after an error, so loading is hidden here.
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) view.hideLoading();
                    }
                });
    }
}
