/*
 * Runs four server calls for a course player screen: series list, course detail, paid check and
 * payment. Each call puts its parameters into one ParmBean map inside a request object and sends
 * it through the Api taken from the app component. The call runs on the io scheduler and delivers
 * on the main scheduler. onNext reads the body, checks the status and the parsed response, and
 * gives the view the response's msg or null. The two load calls and pay show loading first, and
 * the load calls keep their disposable in the shared subscription field until the stream ends.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.App;
import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.PayReq;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.PayRes;
import com.zentarex.yj.common.bean.respose.SeriesCourseRes;
import com.zentarex.yj.common.bean.respose.XueguanHasPaidRes;
import com.zentarex.yj.common.bean.respose.XueguanRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.home.school.ISchoolCoursePlayerView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class SchoolCoursePlayerPresenter extends BasePresenter<ISchoolCoursePlayerView, DataRepository> {

    /**
     * Written by both loadSeriesCourses and loadCourseDetail, so it holds whichever subscribed
     * last; each clears it when its stream ends.
     */
    public Disposable subscription;
    public SchoolCoursePlayerPresenter(ISchoolCoursePlayerView view, DataRepository model) {
        super(view, model);
    }

    public void loadSeriesCourses(int pid) {
        // With no attached view, no loading indicator is shown and no request is sent.
        if (view == null) {
            return;
        }
        view.showLoading(null);
        CommonReq req = new CommonReq();
        ArrayList<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("pid", pid);
        parmBean.setParm(parm);
        params.add(parmBean);
        req.setParams(params);
        ((RetrofitHolder)App.getComponent().getRepositoryManager()).getApi(Api.class).courseSeriesList(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so onError and onComplete can pass this disposable to
                        // removeDisposable.
                        subscription = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body; an IOException here skips parsing and
                            // the view gets null.
                            String resultStr = responseBody.string();
                            int errno = ResponseParser.getErrno(resultStr);
                            // The raw Class cast is needed because parse takes Class<BaseRes>; the
                            // result is cast back to the concrete response type.
                            SeriesCourseRes res = (SeriesCourseRes) ResponseParser.parse(resultStr, (Class<BaseRes>) (Class) SeriesCourseRes.class);
                            // Both a zero errno and a parsed response are needed. Example: errno 0
                            // with a body that parses to null still sends null to the view.
                            if (errno == 0 && res != null) {
                                view.getListData(res.getMsg());
                            } else {
                                view.getListData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.getListData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // A failure gives the view null, the same as a bad response. Loading is
                        // hidden here because onComplete does not follow an error.
                        view.getListData(null);
                        view.hideLoading();
                        removeDisposable(subscription);
                        subscription = null;
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden only when the stream ends, not in onNext.
                        view.hideLoading();
                        removeDisposable(subscription);
                        subscription = null;
                    }
                });
    }

    /**
     * Same flow as loadSeriesCourses, keyed by courseId and answered through schoolDetail.
     */
    public void loadCourseDetail(int courseId) {
        if (view == null) {
            return;
        }
        view.showLoading(null);
        CommonReq req = new CommonReq();
        ArrayList<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("courseId", courseId);
        parmBean.setParm(parm);
        params.add(parmBean);
        req.setParams(params);
        ((RetrofitHolder)App.getComponent().getRepositoryManager()).getApi(Api.class).courseUnauthDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        subscription = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String resultStr = responseBody.string();
                            int errno = ResponseParser.getErrno(resultStr);
                            XueguanRes res = (XueguanRes) ResponseParser.parse(resultStr, (Class<BaseRes>) (Class) XueguanRes.class);
                            if (errno == 0 && res != null) {
                                view.schoolDetail(res.getMsg());
                            } else {
                                view.schoolDetail(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.schoolDetail(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        view.schoolDetail(null);
                        view.hideLoading();
                        removeDisposable(subscription);
                        subscription = null;
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        removeDisposable(subscription);
                        subscription = null;
                    }
                });
    }

    /**
     * Sends the request without showing loading and without touching the shared subscription
     * field; updateData gets the result or null.
     */
    public void checkCoursePaid(int courseId) {
        CommonReq req = new CommonReq();
        ArrayList<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("courseId", courseId);
        parmBean.setParm(parm);
        params.add(parmBean);
        req.setParams(params);
        ((RetrofitHolder)App.getComponent().getRepositoryManager()).getApi(Api.class).courseHasPaid(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The disposable is only passed to addDisposable and is not removed when
                        // the stream ends.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String resultStr = responseBody.string();
                            int errno = ResponseParser.getErrno(resultStr);
                            XueguanHasPaidRes res = (XueguanHasPaidRes) ResponseParser.parse(resultStr, (Class<BaseRes>) (Class) XueguanHasPaidRes.class);
                            if (errno == 0 && res != null) {
                                view.updateData(res.getMsg());
                            } else {
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // An error reports null, the same as a failed status or parse.
                        view.updateData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void pay(String payType, String serviceType, String serviceId, int couponId, String paypwd) {
        // Requires a logged-in user from UserCache; without one it returns before any request or
        // view callback.
        PersonalInfo personalInfo = UserCache.getInstance().getUserLoginInfo();
        if (null == personalInfo) {
            return;
        }
        // TextUtils.isEmpty is true for both null and empty text, so only a real password gets the
        // fixed prefix and the user's id added and is then hashed with HashUtil.md5.
        if (!TextUtils.isEmpty(paypwd)) {
            paypwd = "PAY_PWD_SALT_PLACEHOLDER" + paypwd + personalInfo.getId();
            paypwd = HashUtil.md5(paypwd);
        }
        PayReq req = new PayReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parm = new ParmBean();
        HashMap<String, Object> res = new HashMap<>();
        // When no password was given, the paypwd key is left out and the map carries only payType,
        // serviceType, serviceId and couponId.
        if (!TextUtils.isEmpty(paypwd)) {
            res.put("paypwd", paypwd);
        }
        res.put("payType", payType);
        res.put("serviceType", serviceType);
        res.put("serviceId", serviceId);
        // couponId goes in as an int, unlike the three string fields.
        res.put("couponId", couponId);
        parm.setParm(res);
        params.add(parm);
        req.setParams(params);
        view.showLoading(null);
        ((RetrofitHolder) App.getComponent().getRepositoryManager()).getApi(Api.class).startpayv1(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String resultStr = body.string();
                            // Pay responses are checked with getCode rather than getErrno.
                            int errno = ResponseParser.getCode(resultStr);
                            // req is captured from the enclosing method and supplies the class to
                            // parse into.
                            PayRes payRes = (PayRes) ResponseParser.parse(resultStr, req.getResClass());
                            // The server's message is passed in every case, so the view receives
                            // it even when the payment result is null.
                            view.onPay(errno == 0 && payRes != null ? payRes.getMsg() : null, ResponseParser.getMessage(resultStr));
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body read failure and a stream error both report null with the
                            // same fixed network-error text.
                            view.onPay(null, "网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // onComplete does not follow an error, so loading is hidden here too.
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
