/*
 * Loads two kinds of data through a Retrofit API obtained from the model's repository manager and
 * hands each result to the attached view. Each request runs on the io scheduler and delivers on
 * the main scheduler. Each subscription is registered with addDisposable. Every response follows
 * the same path: the body is read once as a string, its code is taken with ResponseParser.getCode,
 * it is parsed into a response type, and the view receives getMsg() only when the code is 0,
 * otherwise null. Both methods return at once if no view is attached.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.PhysicalProgressRes;
import com.zentarex.yj.common.bean.respose.ExpertRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.expertdetail.IResearchExpertDetailView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class ExpertDetailPresenter extends BasePresenter<IResearchExpertDetailView, AccountModel> {

    public ExpertDetailPresenter(IResearchExpertDetailView view, AccountModel model) {
        super(view, model);

    }

    /**
     * Builds the request as one ParmBean whose map holds "expertId". For example, id 42 gives the
     * params list [{expertId=42}] inside a CommonReq, which RequestParams.buildRequestBody turns
     * into the request body.
     */
    public void loadExpertDetail(int id) {
        if (view == null) {
            return;
        }
        BaseReq req = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("expertId", id);
        parmBean.setParm(parm);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).getExpertDetail(RequestParams.buildRequestBody(req))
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
                            // OkHttp's string() consumes the body, so it can be read only once.
                            // The same string is therefore passed to both getCode and parse.
                            String data = responseBody.string();
                            int responseCode = ResponseParser.getCode(data);
                            // Parsing runs before the code check, so it happens for non-zero codes
                            // as well. Only code 0 passes the parsed message on.
                            ExpertRes res = ResponseParser.parse(data, ExpertRes.class);
                            if (responseCode == 0) {
                                view.updateData(res.getMsg());
                            } else {
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            // If the body cannot be read, the view gets null for this
                            // response.
                            e.printStackTrace();
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network and stream errors also end with updateData(null), so the view
                        // receives null for every kind of failure.
                        view.updateData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Sends an empty CommonReq with no params. Unlike loadExpertDetail, this request shows a
     * loading indicator while it runs.
     */
    public void loadPhysicalProgress() {
        if (view == null) {
            return;
        }
        // The Observer contract delivers at most one of onError or onComplete, so hiding the
        // indicator in both handlers closes the indicator on either normal ending.
        view.showLoading(null);
        BaseReq req = new CommonReq();
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).getPhysicalIdentificationProcess(RequestParams.buildRequestBody(req))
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
                            String data = responseBody.string();
                            int responseCode = ResponseParser.getCode(data);
                            PhysicalProgressRes res = ResponseParser.parse(data, PhysicalProgressRes.class);
                            if (responseCode == 0) {
                                view.getProgress(res.getMsg());
                            } else {
                                view.getProgress(null);
                            }
                        } catch (IOException e) {
                            // A read failure here does not end the stream, so onComplete still
                            // follows and hides the loading indicator.
                            e.printStackTrace();
                            view.getProgress(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.getProgress(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
