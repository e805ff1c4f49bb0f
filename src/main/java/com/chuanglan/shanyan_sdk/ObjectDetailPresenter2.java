/*
 * Presenter for an object-detail screen that fetches explanation text, appraisal details, auction
 * details, bid authority and account balance from the Api service. Each method builds a request
 * body with RequestParams, runs the call on the io scheduler and handles results on the main
 * scheduler. Each subscription is passed to addDisposable. Every response body is read as a
 * string, and ResponseParser.getCode returning 0 counts as success. The parsed message, or null,
 * then goes to the IObjectDetailView, or to an Iexplain callback for explanations.
 * loadAuctionDetail also publishes its in-flight subscription through the public disposable field.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.request.AppraisalDetailReq;
import com.zentarex.yj.common.bean.request.AuctionDetailReq;
import com.zentarex.yj.common.bean.request.BalanceReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AppraisalDetailRes;
import com.zentarex.yj.common.bean.respose.AuctionAuthorityRes;
import com.zentarex.yj.common.bean.respose.AuctionDetailRes;
import com.zentarex.yj.common.bean.respose.BalanceRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab2.mvp.auction.Iexplain;
import com.zentarex.yj.tab4.interfaces.IObjectDetailView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class ObjectDetailPresenter2 extends BasePresenter<IObjectDetailView, DataRepository> {
    /**
     * Holds the subscription of the most recent loadAuctionDetail call. That call's observer
     * clears it on finish, but only if no newer call has replaced it.
     */
    public Disposable disposable;

    public ObjectDetailPresenter2(IObjectDetailView pageView, DataRepository repository) {
        super(pageView, repository);
    }


    /**
     * Result goes to the supplied callback, not the view, and no loading indicator is shown; a
     * non-zero code or any exception produces no callback at all.
     */
    public void loadExplain(final Iexplain iexplain) {
        BaseReq req = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        // Parameters travel as a list holding a single ParmBean whose map carries the key/value
        // pairs; the other request methods use the same shape.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "apply");
        parmBean.setParm(map);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).explain(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // ResponseBody.string() reads and consumes the whole body, so the JSON
                            // is kept in a local and reused for both the code check and parsing.
                            String string = body.string();
                            if (ResponseParser.getCode(string) == 0) {
                                ExplainBean explainBean = JsonUtils.fromJsonOrNull(string, ExplainBean.class);
                                iexplain.showExplain(explainBean);

                            }
                        } catch (Exception e) {
                            // Exceptions from reading or parsing are only printed; the callback is
                            // not invoked in that case.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * showLoading is paired with hideLoading in both onError and onComplete, so the indicator is
     * cleared whether the call fails or finishes. A non-zero code leaves the view unchanged.
     */
    public void loadAppraisalDetail(int id) {
        final AppraisalDetailReq req = new AppraisalDetailReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        // The id is sent as a string, e.g. 42 becomes "42", whereas loadAuctionDetail puts taskId
        // as an Integer.
        map.put("id", id + "");
        parmBean.setParm(map);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);
        view.showLoading(null);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).getAppraisalDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IObjectDetailView) view).hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ((IObjectDetailView) view).hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            if (ResponseParser.getCode(json) == 0) {
                                // The response class comes from the request object, so the cast
                                // must match what AppraisalDetailReq.getResClass returns.
                                AppraisalDetailRes response = (AppraisalDetailRes) ResponseParser.parseResponse(json, req.getResClass());
                                ((IObjectDetailView) view).updateDataAppraisalSuccess(response.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends an empty CommonReq and always reports back through onAuthority(success, message
     * payload, server message text), including on network failure.
     */
    public void addAuthority() {
        CommonReq req = new CommonReq();
        view.showLoading(null);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionAddAuthority(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IObjectDetailView) view).onAuthority(false, null, "网络异常");
                        ((IObjectDetailView) view).hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        ((IObjectDetailView) view).hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ResponseParser.getCode(json);
                            // The raw Class double cast is needed because parseResponse takes a
                            // Class<BaseRes>. Here the body is parsed whatever the code, and
                            // success is passed as code == 0.
                            AuctionAuthorityRes response = (AuctionAuthorityRes) ResponseParser.parseResponse(json,
                                    (Class<BaseRes>) (Class) AuctionAuthorityRes.class);
                            ((IObjectDetailView) view).onAuthority(code == 0, response.getMsg(), ResponseParser.getMessage(json));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取拍品数据，回显到界面
     */
    public void loadAuctionDetail(int taskId) {
        // Loading is shown before the request is built; every terminal path (onError, onComplete)
        // hides it again.
        view.showLoading(null);
        final AuctionDetailReq req = new AuctionDetailReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        // taskId is stored as an Integer object, so it is serialized as a number rather than a
        // string.
        map.put("taskId", taskId);
        parmBean.setParm(map);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // Remembers this call's own subscription. If call A is followed by call B, A
                    // finishing sees disposable == B's subscription and leaves the shared field
                    // untouched.
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        // Overwrites the shared field, so outside code holding this presenter sees
                        // only the newest auction-detail request.
                        disposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IObjectDetailView) view).updateData(null);
                        // Only dispose and clear if the shared field still points at this call's
                        // subscription, so a newer request is not cancelled.
                        if (disposable != null && disposable == own) {
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            disposable = null;
                        }
                        ((IObjectDetailView) view).hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Same ownership check as onError, so a completed older request cannot
                        // null out a newer one.
                        if (disposable != null && disposable == own) {
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            disposable = null;
                        }
                        ((IObjectDetailView) view).hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ResponseParser.getCode(json);
                            AuctionDetailRes response = (AuctionDetailRes) ResponseParser.parseResponse(json, req.getResClass());
                            // Any non-zero code is reported as null, even though the response was
                            // already parsed.
                            if (code == 0) {
                                ((IObjectDetailView) view).updateData(response.getMsg());
                            } else {
                                ((IObjectDetailView) view).updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * No loading indicator here; both network errors and non-zero codes reach the view as
     * updateBalance(null), and onComplete does nothing.
     */
    public void loadBalance() {
        final BalanceReq req = new BalanceReq();
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionUserBalance(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IObjectDetailView) view).updateBalance(null);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ResponseParser.getCode(json);
                            BalanceRes response = (BalanceRes) ResponseParser.parseResponse(json, req.getResClass());
                            ((IObjectDetailView) view).updateBalance(code == 0 ? response.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
