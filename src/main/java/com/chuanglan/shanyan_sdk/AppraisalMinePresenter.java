/*
 * Fetches the user's appraisal list page by page, and an explain text, through the repository's
 * Retrofit API, and delivers the results on the main scheduler. loadList advances pageNo before
 * each request and moves it back when the request fails or the body can't be read, so a failed
 * page is asked for again on the next call. Each subscription is handed to addDisposable as soon
 * as it subscribes. requestExplain reports only to the Iexplain it is given, while loadList
 * reports to the presenter's view.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AppraisalMineListBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.request.AppraisalMineListReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AppraisalMineListRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab2.mvp.auction.Iexplain;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Loads the user's appraisal list, ten items per page, and fetches explain text. Both requests
 * subscribe on Schedulers.io().
 */
public class AppraisalMinePresenter extends BasePresenter<IView<List<AppraisalMineListBean>>, DataRepository> {

    /**
     * Last page number requested; 0 means none yet, so the first request asks for page 1. Only
     * loadList changes it.
     */
    public int pageNo = 0;

    public AppraisalMinePresenter(IView<List<AppraisalMineListBean>> view, DataRepository model) {
        super(view, model);
    }

    /**
     * Both disposable helpers only pass the subscription to addDisposable; they differ just in
     * which request calls them.
     */
    public static void addExplainDisposable(AppraisalMinePresenter presenter, Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    public static void addListDisposable(AppraisalMinePresenter presenter, Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    /**
     * The four getViewFor helpers each return the same view field; the name only marks the
     * callback that uses it.
     */
    public static IView getViewForData(AppraisalMinePresenter presenter) {
        return presenter.view;
    }

    public static IView getViewForEmpty(AppraisalMinePresenter presenter) {
        return presenter.view;
    }

    public static IView getViewForError(AppraisalMinePresenter presenter) {
        return presenter.view;
    }

    public static IView getViewForComplete(AppraisalMinePresenter presenter) {
        return presenter.view;
    }

    /**
     * Sends a request whose single ParmBean holds type=apply. Only a response with code 0 reaches
     * iexplain; other codes, exceptions while reading the body and stream errors give it no
     * callback.
     */
    public void requestExplain(Iexplain iexplain){

        BaseReq req = new CommonReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type","apply");
        parmBean.setParm(params);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);



        ((RetrofitHolder) model.getRepositoryManager())
            .getApi(Api.class)
            .explain(RequestParams.buildRequestBody(req))
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addExplainDisposable(AppraisalMinePresenter.this, d);
                }

                @Override
                public void onNext(@NonNull ResponseBody responseBody) {
                    try {

                        // OkHttp's string() reads and consumes the body, so it can be read only
                        // once per response.
                        String result = responseBody.string();
                        int code = ResponseParser.getCode(result);


                        if (code==0){
                            ExplainBean explainBean = JsonUtils.fromJsonOrNull(result, ExplainBean.class);
                            iexplain.showExplain(explainBean);
                        }



                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }



    /**
     * showLoading shows the view's loader first, and reset restarts paging from page 1. When the
     * view is null it returns at once without touching pageNo.
     */
    public void loadList(boolean showLoading, boolean reset) {
        
        if (view == null) {
            return;
        }

        if (showLoading) {
            view.showLoading(null);
        }

        if (reset) {
            pageNo = 0;
        }

        // Advanced before the request and rolled back if it fails. A reset gives pgNo 1, and
        // after page 2 the next call asks for page 3.
        pageNo++;

        AppraisalMineListReq req = new AppraisalMineListReq();
        List<ParmBean> parmBeans=new ArrayList<>();
        ParmBean parmBean=new ParmBean();

        HashMap<String, Object> params=new HashMap<>();
        params.put("pgNo",pageNo);
        params.put("num",10);
        parmBean.setParm(params);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);

        ((RetrofitHolder) model.getRepositoryManager())
            .getApi(Api.class)
            .myMeetAuctionConditions(RequestParams.buildRequestBody(req))
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addListDisposable(AppraisalMinePresenter.this, d);
                }

                @Override
                public void onNext(@NonNull ResponseBody responseBody) {
                    try {

                        String result = responseBody.string();
                        int code = ResponseParser.getCode(result);
                        // The body is parsed before the code is checked, but res is used only when
                        // the code is 0.
                        AppraisalMineListRes res = (AppraisalMineListRes) ResponseParser.parse(result, req.getResClass());
                        if (code==0){
                            getViewForData(AppraisalMinePresenter.this).updateData(res.getMsg());
                        } else {
                            // A non-zero code hands the view null instead of a list, and pageNo is
                            // not moved back here.
                            getViewForEmpty(AppraisalMinePresenter.this).updateData(null);
                        }

                    } catch (IOException e) {
                        // Only an IOException from reading the body moves the page back. For
                        // example, a failed read of page 3 sets pageNo back to 2, so the next call
                        // asks for 3 again.
                        pageNo--;
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // A stream error moves the page back the same way and hides the loader; the
                    // view gets no data call.
                    pageNo--;
                    getViewForError(AppraisalMinePresenter.this).hideLoading();
                }

                @Override
                public void onComplete() {
                    // Hides the loader after a normal finish.
                    getViewForComplete(AppraisalMinePresenter.this).hideLoading();
                }
            });
    }
}
