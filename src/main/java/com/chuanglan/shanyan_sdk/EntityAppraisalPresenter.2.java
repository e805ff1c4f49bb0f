package com.chuanglan.shanyan_sdk;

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
 * Loads an entity appraisal report by task id and passes it to the generic view.
 */
public class EntityAppraisalPresenter extends BaseViewPresenter<IView<EntityAppraisalReportBean>, AccountModel> {


    /**
     * The response code that counts as success. Any other code sends null to the view.
     */
    public final int statusCode = 0;

    public EntityAppraisalPresenter(IView<EntityAppraisalReportBean> view, AccountModel model) {
        super(view, model);
    }

    /**
     * Sends taskId in a single parameter entry. Loading is shown before the request and hidden on
     * completion or on error.
     */
    public void loadEntityAppraisalReport(String taskId) {
        BaseReq req = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("taskId", taskId);
        parmBean.setParm(parm);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);

        view.showLoading(null);
        ((ApiRepositoryManager) model.getRepositoryManager()).getApi(Api.class).qryEntityAppraisalReport(JsonSerializer.buildRequestBody(req))
                .subscribeOn(IoSchedulers.io())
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
                            EntityAppraisalReportRes res = ResponseParser.parse(data, EntityAppraisalReportRes.class);
                            // The body is parsed whatever the code is, but it reaches the view
                            // only when the code matches statusCode.
                            view.updateData(responseCode == statusCode ? res.getMsg() : null);
                        } catch (IOException e) {
                            // If the body cannot be read, updateData is not called. onComplete
                            // still hides loading.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
