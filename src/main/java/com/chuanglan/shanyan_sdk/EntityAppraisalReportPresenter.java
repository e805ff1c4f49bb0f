/*
 * Fetches the appraisal report for one task id and passes the outcome to the view. loadReport
 * wraps the id in a single-entry parameter list and posts it through the repository's Retrofit
 * API. The call runs on the io scheduler, and its results arrive on the main scheduler. The
 * subscription is registered with the base presenter through addDisposable. The loading indicator
 * shown before the call is hidden in onComplete or onError, and every failure path hands the view
 * null instead of a report.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.EntityAppraisalReportBean;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.EntityAppraisalReportRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Loads an entity appraisal report by task id (loadReport) and hands it to the view's updateData; null
 * when the server answers with an error.
 */
public class EntityAppraisalReportPresenter extends BasePresenter<IView<EntityAppraisalReportBean>, DataRepository> {

    public EntityAppraisalReportPresenter(IView<EntityAppraisalReportBean> view, DataRepository model) {
        super(view, model);
    }

    /**
     * The request body nests the id as {"taskId": id} inside the one ParmBean of the params list.
     */
    public void loadReport(String taskId) {
        BaseReq req = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("taskId", taskId);
        parmBean.setParm(parm);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);

        // onComplete and onError both hide this again, so a stream that ends either way clears it.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).qryEntityAppraisalReport(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the disposable lets the base presenter cancel the request
                        // that is still running.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body; an IOException while reading falls
                            // into the catch and the view gets null.
                            String data = responseBody.string();
                            EntityAppraisalReportRes res = ResponseParser.parse(data, EntityAppraisalReportRes.class);
                            // The report is passed only when the body's code is 0 and parsing
                            // produced an object. A non-zero code, or code 0 with an unparsable
                            // body, gives null.
                            view.updateData(ResponseParser.getCode(data) == 0 && res != null ? res.getMsg() : null);
                        } catch (IOException e) {
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // RxJava does not call onComplete after onError, so the loading state is
                        // cleared here as well.
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
