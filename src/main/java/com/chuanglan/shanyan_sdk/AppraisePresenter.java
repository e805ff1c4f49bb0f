/*
 * Builds the appraisal request as a single parameter holding a map of fields and posts it through
 * appraisalV1Public. The call runs on an IO thread, and the result reaches the view on the main
 * scheduler. The loading indicator is shown before the request and hidden in onError or
 * onComplete, whichever ends the stream. On success, the second argument to onPublicResult is the
 * parsed response's msg.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.request.AppraisalPublicReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AppraisalPublicRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.IAppreciateExpertView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Publishes an appraisal request to the chosen expert: category, the expert's activity (coupon) if
 * any, the description, the photos and who asks. The new appraisal and what it costs go to
 * onPublicResult; a failure gives false with the server's message.
 */
public class AppraisePresenter extends BasePresenter<IAppreciateExpertView, DataRepository> {

    public AppraisePresenter(IAppreciateExpertView view, DataRepository model) {
        super(view, model);
    }

    public void submitAppraisal(int classfyId, int expertActId, String description, List<PicBean> imgList,
                                String isRapidly, String openId, String isVideo, int expertId,
                                String videoUrl, String from) {
        // With no view attached, nothing is sent and no loading is shown.
        if (view == null) {
            return;
        }
        view.showLoading(null);
        AppraisalPublicReq request = new AppraisalPublicReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        // The map keys are the field names the server receives. Values go in as given, so null
        // strings and the picture list pass through unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("classfyId", classfyId);
        map.put("expertActId", expertActId);
        map.put("description", description);
        map.put("imgList", imgList);
        map.put("isRapidly", isRapidly);
        map.put("openId", openId);
        map.put("isVideo", isVideo);
        map.put("expertId", expertId);
        map.put("videoUrl", videoUrl);
        map.put("from", from);
        // The request's params are a one-element list wrapping this map.
        parmBean.setParm(map);
        parms.add(parmBean);
        request.setParams(parms);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .appraisalV1Public(RequestParams.buildRequestBody(request))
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
                            // string() reads the whole body and may throw IOException. That case
                            // lands in the catch, which reports failure with no message.
                            String json = body.string();
                            int code = ResponseParser.getCode(json);
                            AppraisalPublicRes res = ResponseParser.parse(json, AppraisalPublicRes.class);
                            // Both checks are needed: a code of 0 whose body does not parse still
                            // counts as a failure, and its message is read from the raw JSON.
                            if (code == 0 && res != null) {
                                view.onPublicResult(true, res.getMsg(), null);
                            } else {
                                view.onPublicResult(false, null, ResponseParser.getMessage(json));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Loading is not hidden here; onComplete hides it once the stream
                            // ends.
                            view.onPublicResult(false, null, null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // RxJava never calls onComplete after onError, so this path hides the
                        // loading itself.
                        view.onPublicResult(false, null, e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
