/*
 * Builds each request by wrapping a parameter map in a one-element ParmBean list. send runs the
 * request on the io scheduler and hands the raw JSON to a handler on the main scheduler. A
 * response code of 0 counts as success for each of the three calls. pageNo is the only state kept
 * between calls: it advances before each expert-page request and steps back when that request
 * errors. Each call returns at once when no view is attached, and send checks again when the
 * answer arrives.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.request.AllExpertsReq2;
import com.zentarex.yj.common.bean.request.AppraisalPublicReq;
import com.zentarex.yj.common.bean.request.ConfigReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AllExpertsRes2;
import com.zentarex.yj.common.bean.respose.AppraisalPublicRes;
import com.zentarex.yj.common.bean.respose.ConfigRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.IChooseExpertListView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.ResponseBody;

/**
 * Presenter of ChooseExpertFragment: pages the experts who appraise a category (loadExperts), publishes the
 * appraisal to the chosen expert (publishAppraisal) and loads the app config for the instant-appraisal price (loadConfig).
 */
public class ChooseExpertPresenter extends BasePresenter<IChooseExpertListView, DataRepository> {
    /**
     * The last page asked for. It is 0 before the first request, so the first page sent is 1.
     */
    public int pageNo = 0;

    public ChooseExpertPresenter(IChooseExpertListView view, DataRepository model) {
        super(view, model);
    }

    /**
     * One page of 10 experts of the category for the appraisal mode; a refresh starts again at
     * page 1. The page (list and total count) goes to updateData.
     */
    public void loadExperts(boolean showLoading, boolean refresh, int classifyId, int videoAuthenticate) {
        // With no view attached nothing is sent and pageNo stays unchanged.
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.showLoading(null);
        }
        if (refresh) {
            // Example: refresh on page 3 sets pageNo to 0 and then 1 below. Without refresh, the
            // next call asks for page 4.
            pageNo = 0;
        }
        pageNo++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("classfyId", classifyId);
        map.put("videoAuthenticate", videoAuthenticate);
        map.put("pgNo", pageNo);
        map.put("num", 10);
        AllExpertsReq2 req = new AllExpertsReq2();
        req.setParams(params(map));
        Api api = model.getRepositoryManager().getApi(Api.class);
        // The error handler steps pageNo back, so the next call asks for the same page again.
        send(api.getAllExperts2(RequestParams.buildRequestBody(req)), json -> {
            AllExpertsRes2 res = ResponseParser.fromJson(json, AllExpertsRes2.class);
            // When the code is nonzero or msg is missing, no view method is called and the list
            // stays as it was. The loading state is hidden when the stream completes.
            if (ResponseParser.getCode(json) == 0 && res != null && res.getMsg() != null) {
                view.updateData(res.getMsg());
            }
        }, e -> pageNo--);
    }

    /**
     * Publishes the appraisal; the new appraisal and its price go to onPublicResult, a failure
     * gives false with the server's message.
     */
    public void publishAppraisal(int classifyId, String description, List<PicBean> imgList, String isVideo, String openId,
                  String isRapidly, int expertId, String videoUrl, int countAuthenticate,
                  int videoAuthenticate, int auctionId) {
        if (view == null) {
            return;
        }
        // Always shown here; send hides it on completion or on error.
        view.showLoading(null);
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
        map.put("auctionId", auctionId);
        AppraisalPublicReq req = new AppraisalPublicReq();
        req.setParams(params(map));
        Api api = model.getRepositoryManager().getApi(Api.class);
        send(api.appraisalV1Public(RequestParams.buildRequestBody(req)), json -> {
            AppraisalPublicRes res = ResponseParser.fromJson(json, AppraisalPublicRes.class);
            if (ResponseParser.getCode(json) == 0 && res != null) {
                view.onPublicResult(true, res.getMsg(), null);
            } else {
                // A nonzero code or a null parse reports false with the message read from the raw
                // JSON. A transport error passes the exception's message instead.
                view.onPublicResult(false, null, ResponseParser.getMessage(json));
            }
        }, e -> view.onPublicResult(false, null, e.getMessage()));
    }

    /** Loads the app config; it is kept in UserCache and goes to onConfigResult. */
    public void loadConfig() {
        if (view == null) {
            return;
        }
        // The config request carries no parameters.
        ConfigReq req = new ConfigReq();
        Api api = model.getRepositoryManager().getApi(Api.class);
        send(api.getConfig(RequestParams.buildRequestBody(req)), json -> {
            ConfigRes res = ResponseParser.fromJson(json, ConfigRes.class);
            boolean success = ResponseParser.getCode(json) == 0 && res != null;
            if (success) {
                // Stored before onConfigResult runs, so UserCache already holds the config when
                // the view is told.
                UserCache.getInstance().setConfigBean(res.getMsg());
            }
            // On failure the view gets false and null. A transport error has no handler here, so
            // it only hides the loading state.
            view.onConfigResult(success, success ? res.getMsg() : null);
        }, null);
    }

    /**
     * setParams takes a list; here it always holds exactly one ParmBean.
     */
    private static List<ParmBean> params(HashMap<String, Object> map) {
        ParmBean parmBean = new ParmBean();
        parmBean.setParm(map);
        List<ParmBean> params = new ArrayList<>();
        params.add(parmBean);
        return params;
    }

    /**
     * onFailure may be null, as loadConfig passes it.
     */
    private void send(Observable<ResponseBody> call, Consumer<String> onBody, Consumer<Throwable> onFailure) {
        call.subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Each subscription is handed to the presenter's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        // The view may have detached while the request ran; the body is then
                        // dropped unread.
                        if (view == null) {
                            return;
                        }
                        try {
                            // string() reads the whole body. On IOException, onBody is not called,
                            // and onComplete still hides the loading state.
                            onBody.accept(body.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view != null) {
                            // onFailure runs before hideLoading, so a failure callback that
                            // updates the view goes first.
                            if (onFailure != null) {
                                onFailure.accept(e);
                            }
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }
}
