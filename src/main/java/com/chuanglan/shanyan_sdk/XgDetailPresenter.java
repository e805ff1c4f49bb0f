/*
 * Presenter that loads an expert detail and a course detail over Retrofit. Each request wraps one
 * id in a single-entry parameter list, runs the call on the io scheduler, delivers on the main
 * scheduler, and hands the parsed message to the view, or null on any failure. Subscriptions are
 * registered with the base presenter. The course request also drives the loading indicator and
 * keeps its current subscription in requestDisposable, clearing it when that call ends.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.ExpertRes;
import com.zentarex.yj.common.bean.respose.XueguanRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.xueguan.detail.IXgDetailView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class XgDetailPresenter extends BasePresenter<IXgDetailView, DataRepository> {


    public int loadState = 0;

    public XgDetailPresenter(IXgDetailView view, DataRepository model) {
        super(view, model);
    }

    public void requestExpertDetail(int expertId) {
        if (view == null)
            return;
        BaseReq baseReq = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        // Example: expertId 42 builds params [ParmBean with {"expertId": 42}] as the source of the
        // request body.
        map.put("expertId", expertId);
        parmBean.setParm(map);
        list.add(parmBean);
        baseReq.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).getExpertDetail(RequestParams.buildRequestBody(baseReq))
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
                            // Reads the whole body as a string, which can happen only once per
                            // body; a read failure lands in the catch below.
                            String string = responseBody.string();
                            int ret = ResponseParser.getCode(string);
                            ExpertRes base = (ExpertRes) ResponseParser.parse(string, (Class<BaseRes>) (Class) ExpertRes.class);
                            // A nonzero code and a failed parse both give null, so the view must
                            // treat null as the failure case.
                            if (ret == 0 && base != null) {
                                view.getExpertDetailSuccess(base.getMsg());

                            } else {
                                view.getExpertDetailSuccess(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.getExpertDetailSuccess(null);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport and HTTP errors take the same null path; this request never
                        // shows or hides loading.
                        view.getExpertDetailSuccess(null);

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Latest course-detail subscription, null once that call has ended.
     */
    public Disposable requestDisposable;

    public void requestCourseDetail(int courseId) {
        if (view == null)
            return;
        // Paired with hideLoading in onError and onComplete, not in onNext.
        view.showLoading(null);
        BaseReq baseReq = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        parmBean.setParm(map);
        list.add(parmBean);
        baseReq.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).courseUnauthDetail(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Each observer keeps its own handle, since requestDisposable may already
                        // point at a newer request when this one ends.
                        ownDisposable = d;
                        requestDisposable = d;
                        addDisposable(d);
                    }

                    private Disposable ownDisposable;

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {


                        try {
                            String string = responseBody.string();
                            int ret = ResponseParser.getCode(string);
                            // Same rule as the expert request: view.updatDetail gets the message
                            // only when the code is 0 and parsing succeeded, otherwise null.
                            XueguanRes base = (XueguanRes) ResponseParser.parse(string, (Class<BaseRes>) (Class) XueguanRes.class);
                            if (ret == 0 && base != null) {
                                view.updatDetail(base.getMsg());

                            } else {
                                view.updatDetail(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updatDetail(null);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updatDetail(null);
                        view.hideLoading();

                        removeDisposable(ownDisposable);
                        // Clears the shared field only if no newer course request has replaced it,
                        // so an older call ending late cannot drop the newer handle.
                        if (requestDisposable == ownDisposable)
                            requestDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        // On success, loading is hidden only here, after onNext has already
                        // updated the view.
                        removeDisposable(ownDisposable);
                        if (requestDisposable == ownDisposable)
                            requestDisposable = null;
                    }
                });


    }
}
