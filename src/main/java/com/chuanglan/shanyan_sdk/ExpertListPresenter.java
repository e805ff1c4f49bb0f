/*
 * Loads expert lists for the view in two ways: a paged list filtered by classification or by an
 * activity item, and a weekly recommendation list. Each call builds a request whose single
 * ParmBean holds a parameter map. The request goes through the Api from the repository manager on
 * the io scheduler, and results come back on the MainSchedulers scheduler through
 * updateExpertData. pageNo is shared across paged calls. Each request's Disposable is kept in a
 * field and registered with the base presenter until the stream ends.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.ExpertActsBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.request.AllExpertsReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AllExpertsRes;
import com.zentarex.yj.common.bean.respose.AllExpertsResx;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.zj.IZhuanjiaCommonView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 专家列表Presenter
 */

public class ExpertListPresenter extends BasePresenter<IZhuanjiaCommonView, DataRepository> {

    /**
     * Handle for the running weekly-recommendation request; it is set in onSubscribe and cleared
     * to null once the request errors or completes.
     */
    public Disposable recommendDisposable;
    public Disposable listDisposable;
    /**
     * Last page number requested. loadExpertList raises it before each request, so the first page
     * sent is 1.
     */
    public int pageNo = 0;

    public ExpertListPresenter(IZhuanjiaCommonView view, DataRepository dataRepository) {
        super(view, dataRepository);
    }

    //    专家列表
    public void loadExpertList(boolean isShowLoading, boolean isRefresh, int classifyId, ExpertActsBean item) {
        // With no attached view the call returns before touching pageNo, so no page is used up.
        if (view == null) {
            return;
        }
        if (isShowLoading) {
            view.showLoading(null);
        }

        // A refresh resets the count to 0 and the increment below makes it 1. Without a refresh,
        // successive calls ask for pages 1, 2, 3 and so on.
        if (isRefresh) {
            pageNo = 0;
        }
        pageNo++;

        AllExpertsReq req = new AllExpertsReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        // Zero means no classification filter, so the key is left out rather than sent as 0.
        if (classifyId != 0) {
            map.put("classfyId", classifyId);
        }
        map.put("pgNo", pageNo);
        map.put("num", 10);
        // An activity item adds its id here and also picks the endpoint and the response type
        // below.
        if (item!=null)
        {
            map.put("id", item.id);
        }
        parmBean.setParm(map);
        params.add(parmBean);
        req.setParams(params);


        // The item chooses the endpoint: by activity when it is present, by classification
        // otherwise. It also chooses how onNext parses the body: AllExpertsRes directly for
        // classification, AllExpertsResx with its nested list for activities.
        final Api api = model.getRepositoryManager().getApi(Api.class);

        (item != null ? api.getExpertsByActive(RequestParams.buildRequestBody(req)) :api.getExpertsByClassfyId(RequestParams.buildRequestBody(req)))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so the end callbacks can unregister this exact request from the
                        // base presenter.
                        listDisposable = d;
                        addDisposable(listDisposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String response = responseBody.string();
                            // The body is parsed only when the code is zero. Any non-zero code
                            // sends null to the view.
                            int code = ResponseParser.getCode(response);
                            if (code == 0) {
                                List<ExpertBean> list =
                                        item==null
                                        ? ((AllExpertsRes) ResponseParser.fromJson(response, req.getResClass())).getMsg()
                                        : ((AllExpertsResx) ResponseParser.fromJson(response, (Class<BaseRes>) (Class) AllExpertsResx.class)).msg.getList();
                                view.updateExpertData(list);
                            } else {
                                view.updateExpertData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Undoes the increment so the next call retries the same page. For
                        // example, a failed request for page 3 leaves pageNo at 2.
                        pageNo--;
                        // null tells the view the load failed, the same signal a non-zero code
                        // gives.
                        view.updateExpertData(null);
                        view.hideLoading();
                        removeDisposable(listDisposable);
                        listDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        removeDisposable(listDisposable);
                        listDisposable = null;
                    }
                });
    }

    //每周推荐专家
    public void loadWeekRecommend(boolean isShowLoading, boolean isRefresh) {
        if (view == null) {
            return;
        }
        if (isShowLoading) {
            view.showLoading(null);
        }
        // The weekly request sends an empty parameter map and never touches pageNo.
        AllExpertsReq req = new AllExpertsReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        parmBean.setParm(map);
        params.add(parmBean);
        req.setParams(params);
        final Api api = model.getRepositoryManager().getApi(Api.class);
        api.getAllExpertsrecommendByWeek(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        recommendDisposable = d;
                        addDisposable(recommendDisposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String response = responseBody.string();
                            int code = ResponseParser.getCode(response);
                            // Unlike the paged list, the body is parsed before the code is
                            // checked, and the parsed result is used only when the code is 0.
                            AllExpertsRes allExpertsRes = (AllExpertsRes) ResponseParser.fromJson(response, req.getResClass());
                            if (code == 0) {
                                view.updateExpertData(allExpertsRes.getMsg());
                            } else {
                                view.updateExpertData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors report null and clear the handle; there is no page counter to
                        // undo here.
                        view.updateExpertData(null);
                        view.hideLoading();
                        removeDisposable(recommendDisposable);
                        recommendDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        removeDisposable(recommendDisposable);
                        recommendDisposable = null;
                    }
                });
    }
}
