/*
 * Sends the network requests behind a video appraisal detail screen and passes their results to an
 * IAppreciateVideoDetailView. Each public method puts its arguments into a HashMap inside one
 * ParmBean, sets that list on a request object, builds a RequestBody and posts it through the Api
 * taken from the repository's RetrofitHolder. Work is subscribed on the io scheduler and observed
 * on the main scheduler. There the body is read as text, its code is checked (0 counts as success)
 * and the parsed msg goes to a matching view method. Five methods also track their subscription in
 * the shared disposable field, and they clear it only while it still points to their own
 * subscription.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.util.Log;

import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.request.AppraisalDetailReq;
import com.zentarex.yj.common.bean.request.AppraisalExpertVideoStatusReq;
import com.zentarex.yj.common.bean.request.AppraisalQueryCountReq;
import com.zentarex.yj.common.bean.request.AppraisalQueryOrderDetailReq;
import com.zentarex.yj.common.bean.request.AppraisalTaskExpertReq;
import com.zentarex.yj.common.bean.request.AuctionDetailReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CallLogReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AppraisalDetailRes;
import com.zentarex.yj.common.bean.respose.AppraisalExpertVideoStatusRes;
import com.zentarex.yj.common.bean.respose.AppraisalQueryCountRes;
import com.zentarex.yj.common.bean.respose.AppraisalQueryOrderDetailRes;
import com.zentarex.yj.common.bean.respose.AppraisalTaskExpertRes;
import com.zentarex.yj.common.bean.respose.AuctionDetailRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.CallLogRes;
import com.zentarex.yj.common.bean.respose.ExpertRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab2.mvp.auction.Iexplain;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.inter.IAppreciateVideoDetailView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The view type is the screen contract every callback reports to, and DataRepository is the model
 * whose repository manager is cast to RetrofitHolder to reach the Api.
 */
public class AppraisalVideoDetailPresenter extends BasePresenter<IAppreciateVideoDetailView, DataRepository> {
    /**
     * Holds the subscription most recently started by getAppraisalDetail, getAppraisalDetail2,
     * auctionDetailCancel, auctionDetail or setCallLog. A later call overwrites it, so at any
     * moment it refers to at most one of those in-flight requests.
     */
    public Disposable disposable;

    /**
     * The view and repository are handed to BasePresenter. Every request method below later reads
     * them back through the view and model fields.
     */
    public AppraisalVideoDetailPresenter(IAppreciateVideoDetailView view, DataRepository repository) {
        super(view, repository);
    }

    /**
     * Replaces the view that callbacks report to. A request already in flight will deliver its
     * result to whichever view is set when its callback runs, not to the one set when it started.
     */
    public void bindView(IAppreciateVideoDetailView view) {
        this.view = view;
    }

    /**
     * Loads the appraisal detail for one order and reports it through updateDataAppraisalSuccess:
     * the parsed msg when the code is 0, and null for any other code or a network error.
     */
    public void getAppraisalDetail(int orderid,int page,int type) {
        AppraisalDetailReq req = new AppraisalDetailReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        // The id is sent as a string, so orderid 42 goes out as "42". auctionDetailCancel sends
        // its id as an Integer instead.
        hashMap.put("id", "" + orderid);
        parmBean.setParm(hashMap);
        list.add(parmBean);
        req.setParams(list);

        // The loading indicator is shown before subscribing and is hidden only in onError or
        // onComplete. A response that never terminates would leave it visible.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .getAppraisalDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // Remembers this call's own subscription, so the terminal callbacks can tell
                    // whether the shared disposable field still belongs to this request.
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is stored locally first, then published to the shared
                        // field and registered with addDisposable. The same object is later passed
                        // to removeDisposable.
                        own = d;
                        disposable = d;
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {

                        try {
                            // The OkHttp body can be read only once, so the text is kept in body
                            // and both the code lookup and the parse use this single string.
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            // getResClass on the request picks the response type to parse into,
                            // and the cast assumes it is AppraisalDetailRes.
                            AppraisalDetailRes res = (AppraisalDetailRes) ResponseParser.parse(body, req.getResClass());

                            // A code of 0 passes the parsed msg. Any other code, for example 1,
                            // passes null, which is the same value the view receives on a network
                            // error.
                            view.updateDataAppraisalSuccess(code == 0 ? res.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // On failure the view first gets a null result and then loses the loading
                        // indicator, the same order a successful call produces through onNext and
                        // onComplete.
                        view.updateDataAppraisalSuccess( null);
                        view.hideLoading();
                        removeDisposable(own);
                        // Clears the shared field only if no later request has replaced it. If
                        // auctionDetail subscribed after this call, disposable now holds that
                        // request, and this line leaves it alone.
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        // After a successful terminal event the loading indicator is hidden, and
                        // the subscription is taken out of the presenter's set before the shared
                        // field is conditionally cleared.
                        view.hideLoading();
                        removeDisposable(own);
                        if (disposable == own) disposable = null;
                    }
                });
    }


    /**
     * Sends the same detail request as getAppraisalDetail but reports through
     * updateDataAppraisalSuccess2. The view can therefore treat this as a separate load with its
     * own success and failure handling.
     */
    public void getAppraisalDetail2(int orderid,int page,int type) {
        AppraisalDetailReq req = new AppraisalDetailReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", "" + orderid);
        parmBean.setParm(hashMap);
        list.add(parmBean);
        req.setParams(list);

        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .getAppraisalDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        disposable = d;
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {

                        try {
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            AppraisalDetailRes res = (AppraisalDetailRes) ResponseParser.parse(body, req.getResClass());

                            // A code of 0 gives the parsed msg and any other code gives null,
                            // mirroring the first detail call but on the second view callback.
                            view.updateDataAppraisalSuccess2(code == 0 ? res.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        view.updateDataAppraisalSuccess2( null);
                        view.hideLoading();
                        removeDisposable(own);
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        removeDisposable(own);
                        if (disposable == own) disposable = null;
                    }
                });
    }


    /**
     * 取消订单
     */
    public void auctionDetailCancel(int orderId){
        // The loading indicator appears before the request is assembled, and it is hidden in
        // onError or onComplete.
        view.showLoading(null);
        AuctionDetailReq req = new AuctionDetailReq();
        HashMap<String, Object> map = new HashMap<>();
        // The order id is stored as an Integer under "id", unlike the string form used by the
        // detail calls.
        map.put("id", orderId);
        ParmBean parmBean = new ParmBean();
        parmBean.setParm(map);
        //组装参数结束
        List<ParmBean> parmBeanArrayList = new ArrayList();
        parmBeanArrayList.add(parmBean);
        req.setParams(parmBeanArrayList);
        // The body is built once and passed to auctionDetailCancle on the Api.
        RequestBody requestBody = RequestParams.buildRequestBody(req);
        //发起请求
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionDetailCancle(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        disposable = d;
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            BaseRes baseRes = ResponseParser.parse(body, req.getResClass());
                            // Only code 0 reports, using the fixed marker
                            // "auctionDetailCancleSuccess" that the view can match on. A non-zero
                            // code makes no updateData call, and the user only sees loading end in
                            // onComplete.
                            if (code == 0) {
                                view.updateData("auctionDetailCancleSuccess");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network failure reports null through the same updateData channel, so
                        // the view has to tell a null here apart from the marker string.
                        view.updateData(null);
                        // This method disposes its own subscription if it is still the shared one
                        // and then clears the field. Unlike the detail calls, it does not call
                        // removeDisposable.
                        if (disposable!=null && disposable == own){
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            disposable=null;
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // On completion the same conditional dispose-and-clear runs before loading
                        // is hidden. A newer request held in disposable is left untouched because
                        // it fails the equality check.
                        if (disposable!=null && disposable == own){
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            disposable=null;
                        }
                        view.hideLoading();
                    }
                });
    }







    /**
     * 开始答题
     */
    public void expertStartAnswer(String taskId) {
        // Tells the server that the expert begins answering the task. The outcome goes to
        // view.expertStartAnswer as a message, a success flag and an error text.
        AppraisalTaskExpertReq req = new AppraisalTaskExpertReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("taskId", taskId);
        parmBean.setParm(hashMap);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .expertStartAnswer(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only registered with addDisposable, so this call does not touch the
                        // shared disposable field.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            AppraisalTaskExpertRes res = (AppraisalTaskExpertRes) ResponseParser.parse(body, req.getResClass());
                            if (code == 0) {
                                // On code 0 the view gets the parsed msg, true and an empty error
                                // text.
                                view.expertStartAnswer(res.getMsg(), true, "");
                            } else {
                                // For a non-zero code the error text comes from the response
                                // body's message, and the parsed object is not passed on.
                                String msg = ResponseParser.getMessage(body);
                                view.expertStartAnswer(null, false, msg);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors only show a toast; the failed expertStartAnswer call would
                    // close the page, and the connect button stays for another try.
                    @Override
                    public void onError(Throwable e) {
                        ShortToastHelper.show("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 行家接听接口
     */
    public void expertAnswer(String taskId) {
        // Reports that the expert picked up the call for the given task. The only visible effect
        // of success is a log line.
        CommonReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("taskId", taskId);
        parmBean.setParm(hashMap);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .expertAnswer(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // The subscription is neither stored nor passed to addDisposable, so nothing
                    // in this presenter can cancel this request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            BaseRes res = ResponseParser.parse(body, req.getResClass());
                            if (code == 0) {
                                // Code 0 only writes a log entry. Other codes and network errors
                                // produce no view callback and no log.
                                Log.e("AppraisealVideoDetail_P", "行家接听接口成功..........................");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports that the expert did not answer. All three arguments are sent as strings under the
     * keys expertId, taskId and type.
     */
    public void expertNotAnswer(String expertId, String taskId, String type) {
        CommonReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("expertId", expertId);
        hashMap.put("taskId", taskId);
        // type is forwarded unchanged. Its allowed values are set by the server, not checked here.
        hashMap.put("type", type);
        parmBean.setParm(hashMap);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .expertNotAnswer(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            BaseRes res = ResponseParser.parse(body, req.getResClass());
                            if (code == 0) {
                                Log.e("AppraisealVideoDetail_P", "行家未接听接口成功..........................");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取行家空闲状态
     */
    public void expertVideoStatus(String expertId) {
        // Asks for the expert's idle state and hands the parsed msg to expertVideoStatusSuccess.
        AppraisalExpertVideoStatusReq req = new AppraisalExpertVideoStatusReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("expertId", expertId);
        parmBean.setParm(hashMap);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .expertVideoStatus(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            AppraisalExpertVideoStatusRes res = (AppraisalExpertVideoStatusRes) ResponseParser.parse(body, req.getResClass());
                            // Only a code 0 response reaches the view. Other codes and network
                            // errors give the view no call at all.
                            if (code == 0) {
                                view.expertVideoStatusSuccess(res.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors are ignored, so a view waiting on expertVideoStatusSuccess gets no
                    // signal that the request failed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads auction detail and reports through updateData: the parsed msg on code 0, and null for
     * any other code or a network error.
     */
    public void auctionDetail(int orderId) {
        view.showLoading(null);
        AuctionDetailReq req = new AuctionDetailReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        // The integer argument is sent under the key taskId, not orderId.
        hashMap.put("taskId", orderId);
        parmBean.setParm(hashMap);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        disposable = d;
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            AuctionDetailRes res = (AuctionDetailRes) ResponseParser.parse(body, req.getResClass());
                            // Both branches call updateData, so the view hears back once per
                            // response whether or not the code is 0.
                            if (code == 0) {
                                view.updateData(res.getMsg());
                            } else {
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Same null report as a non-zero code, followed by the conditional
                        // dispose-and-clear and then hiding the loading indicator.
                        view.updateData(null);
                        if (disposable!=null && disposable == own){
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            disposable=null;
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Completion disposes this request only while it is still the one in the
                        // shared field, then hides loading.
                        if (disposable!=null && disposable == own){
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            disposable=null;
                        }
                        view.hideLoading();
                    }
                });
    }


    /**
     * Loads an expert's details and reports them, or null, through getExpertDetailSuccess.
     */
    public void getExpertDetail(int expertId) {
        // Returns before building the request when no view is bound. No request is sent and no
        // callback runs.
        if (view==null){
            return;
        }
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("expertId", expertId);
        bean.setParm(hashMap);
        list.add(bean);
        req.setParams(list);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .getExpertDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {

                        try {
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            // The request here is a plain CommonReq, so the response class is
                            // given directly. The raw Class cast lets ExpertRes.class pass where
                            // parse expects a Class of BaseRes, and the result is cast back to
                            // ExpertRes.
                            ExpertRes res = (ExpertRes) ResponseParser.parse(body, (Class<BaseRes>) (Class) ExpertRes.class);
                            if (code == 0) {
                                view.getExpertDetailSuccess(res.getMsg());
                            } else {
                                view.getExpertDetailSuccess(null);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network failure reports null, the same value as a non-zero code, so
                        // the view cannot tell the two apart.
                        view.getExpertDetailSuccess(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Fetches explanation content and hands it to the given callback instead of the view. This
     * lets callers outside the bound view receive the result.
     */
    public void explain(Iexplain callback) {
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        // The type parameter is the fixed value "apply", so every call asks for the same
        // explanation.
        hashMap.put("type", "apply");
        parmBean.setParm(hashMap);
        list.add(parmBean);
        req.setParams(list);


        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .explain(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            if (code == 0) {
                                // The whole body is mapped to ExplainBean with JsonUtils instead
                                // of going through ResponseParser. Only a code 0 response reaches
                                // the callback.
                                ExplainBean res = JsonUtils.fromJsonOrNull(body, ExplainBean.class);
                                callback.showExplain(res);
                            }
                        } catch (Exception e) {
                            // Catching Exception rather than only IOException also stops failures
                            // from the JSON mapping or from callback.showExplain leaving onNext.
                            // The callback simply is not reached in that case.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 查询视频排队数量
     */

    public void queryCount(String id) {
        // Asks the server how many are queued for a video appraisal and passes the parsed msg to
        // queryCountSuccess.
        AppraisalQueryCountReq req = new AppraisalQueryCountReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        parmBean.setParm(hashMap);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .queryCount(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            AppraisalQueryCountRes res = (AppraisalQueryCountRes) ResponseParser.parse(body, req.getResClass());
                            if (code == 0) {
                                // Only code 0 is delivered. Non-zero codes are dropped without a
                                // view call.
                                view.queryCountSuccess(res.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network failures are ignored, so the last count the view showed stays on
                    // screen.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 查询鉴定订单详情
     */
    public void queryOrderDetail(int orderId) {
        // Loads the appraisal order detail behind a loading indicator and passes the parsed msg to
        // queryOrderDetailSuccess on code 0.
        AppraisalQueryOrderDetailReq req = new AppraisalQueryOrderDetailReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        parmBean.setParm(hashMap);
        list.add(parmBean);
        req.setParams(list);
        // Loading is shown after the parameters are built but before subscribing. It is hidden in
        // both terminal callbacks even when a non-zero code produced no success call.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .queryOrderDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            AppraisalQueryOrderDetailRes res = (AppraisalQueryOrderDetailRes) ResponseParser.parse(body, req.getResClass());
                            if (code == 0) {
                                // Only a code 0 response reaches the view. For other codes the
                                // view sees loading end and gets no data.
                                view.queryOrderDetailSuccess(
                                        res.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only hide the indicator. No null result is passed on, unlike
                        // auctionDetail.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 点击链接记录
     */

    public void setCallLog(int taskId, int status) {
        // Records a link click for a task with a status, behind a loading indicator. Success only
        // logs, and failure reports null through updateData.
        view.showLoading(null);
        CallLogReq req = new CallLogReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("taskId", taskId);
        // Both values are sent as Integers, for example taskId 7 and status 1 give the map entries
        // taskId=7 and status=1.
        hashMap.put("status", status);
        parmBean.setParm(hashMap);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .setCallLog(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        disposable = d;
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            int code = ResponseParser.getCode(body);
                            CallLogRes res = (CallLogRes) ResponseParser.parse(body, req.getResClass());
                            if (code == 0) {
                                // Success has no view callback. The caller only sees loading end,
                                // in onComplete.
                                Log.e("AppraisealVideoDetail_P", "点击链接..........................");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed log write reports updateData(null), the same call auctionDetail
                        // uses for a failed load, so the view receives null on that channel from
                        // either method.
                        view.updateData(null);
                        if (disposable!=null && disposable == own){
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            disposable=null;
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Disposes and clears the shared field only when it still holds this
                        // request, then hides loading, the same pattern as auctionDetail.
                        if (disposable!=null && disposable == own){
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            disposable=null;
                        }
                        view.hideLoading();
                    }
                });
    }

}
