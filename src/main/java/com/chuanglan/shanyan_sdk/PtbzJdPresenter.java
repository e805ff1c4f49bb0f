/*
 * Sends three order-appraisal queries to the server and reports the outcome to a PTBZJDView. Each
 * method wraps one key-value pair in a single ParmBean inside a CommonReq and shows the loading
 * state. It then posts the body through the Retrofit Api on the io scheduler and takes callbacks
 * on the main scheduler. Each subscription is passed to addDisposable on the base presenter. The
 * first two methods give the view the reply's message text on code 0 and null otherwise;
 * applyCount hands over the parsed reply object.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.PtjdRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.order.appraisalreport.PTBZJDView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class PtbzJdPresenter extends BasePresenter<PTBZJDView, DataRepository> {


    public PtbzJdPresenter(PTBZJDView view, DataRepository model) {
        super(view, model);
    }

    public final int requestType = 0;

    /**
     * 查询订单的保真结果
     * @param orderSn 订单号
     */
    public void queryFidelityResult(final String orderSn){

        // The params go as a list, but only one ParmBean carrying the orderSn entry is sent.
        final BaseReq request = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> map = new HashMap<>();
        map.put("orderSn",orderSn);
        parmBean.setParm(map);
        parmBeans.add(parmBean);
        request.setParams(parmBeans);
        // Loading starts before the request; hideLoading comes from onComplete or onError,
        // whichever ends the stream.
        view.showLoading(null);
        ((RetrofitHolder)model.getRepositoryManager()).getApi(Api.class).fidelityResult(RequestParams.buildRequestBody(request)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody body) {
                String value = null;
                try {
                    // The body is read once into a string, and both the code and the typed reply
                    // are parsed from that string.
                    value = body.string();
                    // A non-zero code makes the view get null even though the body still parsed.
                    // For example, code 0 with msg text passes that text, while code 1 passes
                    // null.
                    int result = ResponseParser.getCode(value);
                    PtjdRes ptjdRes = (PtjdRes) ResponseParser.parse(value, (Class<BaseRes>) (Class) PtjdRes.class);
                    view.updateData(result == 0?ptjdRes.getMsg():null);
                } catch (IOException e) {
                    e.printStackTrace();
                    view.updateData(null);
                }

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                // On an error, updateData(null) runs before hideLoading, and RxJava does not call
                // onComplete after onError.
                view.updateData(null);
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }


    /**
     * 查询鉴定结果
     * @param fidelityNo 保真编号
     */
    public void queryAppraisalResult(String fidelityNo){

        // Same request shape as queryFidelityResult, but keyed by fidelityNo and sent to the
        // appraisal endpoint.
        final BaseReq request = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> map = new HashMap<>();
        map.put("fidelityNo",fidelityNo);
        parmBean.setParm(map);
        parmBeans.add(parmBean);
        request.setParams(parmBeans);
        view.showLoading(null);
        ((RetrofitHolder)model.getRepositoryManager()).getApi(Api.class).reqAppraisalResult(RequestParams.buildRequestBody(request)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody body) {
                String value = null;
                try {
                    value = body.string();
                    int result = ResponseParser.getCode(value);
                    PtjdRes ptjdRes = (PtjdRes) ResponseParser.parse(value, (Class<BaseRes>) (Class) PtjdRes.class);
                    view.updateData(result == 0?ptjdRes.getMsg():null);
                } catch (IOException e) {
                    e.printStackTrace();
                    view.updateData(null);
                }

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                view.updateData(null);
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }

    /**
     * PTBZ申请数
     * @param fidelityNo 保真编号
     */
    public void applyCount(String fidelityNo){

        // onNext reads getResClass from this request to choose the reply class.
        final CommonReq request = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> map = new HashMap<>();
        map.put("fidelityNo",fidelityNo);
        parmBean.setParm(map);
        parmBeans.add(parmBean);
        request.setParams(parmBeans);
        view.showLoading(null);
        ((RetrofitHolder)model.getRepositoryManager()).getApi(Api.class).applyCnt(RequestParams.buildRequestBody(request)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody body) {
                String value = null;
                try {
                    value = body.string();
                    // Unlike the two queries above, success is not judged here; the view receives
                    // the whole parsed BaseRes.
                    ResponseParser.getCode(value);
                    // The reply type comes from the request object rather than from a fixed class.
                    BaseRes res = ResponseParser.parse(value, request.getResClass());
                    view.numberOfApplications(res);
                } catch (IOException e) {
                    e.printStackTrace();
                    // The view reads retn without a null check, so the failure goes as a reply.
                    BaseRes failed = new BaseRes();
                    failed.setRetn(-1);
                    failed.setDesc("网络异常");
                    view.numberOfApplications(failed);
                }

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {
                view.numberOfApplications(null);
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        });
    }


}
