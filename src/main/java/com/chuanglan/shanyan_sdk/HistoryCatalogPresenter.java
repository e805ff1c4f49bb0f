/*
 * Sends three live-catalog requests for a history screen (adding a catalog entry, loading a page
 * of catalog history, removing an entry) and reports each outcome to the attached
 * IHistoryCatalogView. Each method wraps its arguments in a single-parameter CommonReq, builds the
 * body with RequestParams, gets the Api service through the repository manager, runs the call on
 * the IO scheduler and observes it on the main scheduler. Responses are read as text and decoded
 * with ResponseParser, where a status of 0 counts as success. Only the history load keeps state:
 * pageNo advances before each request and rolls back on failure, and its subscription stays in the
 * presenter's disposables until it ends.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AddCatalogRes;
import com.zentarex.yj.common.bean.respose.AuctionCatalogListRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.live.catalogue.IHistoryCatalogView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class HistoryCatalogPresenter extends BasePresenter<IHistoryCatalogView, DataRepository> {


    /**
     * Holds the subscription of the current history load from onSubscribe until its terminal
     * callback, after which it is reset to null. The add and remove calls never store theirs here.
     */
    public Disposable disposable;
    /**
     * Holds the last requested page that has not failed. 0 means no page has been requested yet, so the first request
     * asks for page 1.
     */
    public int pageNo = 0;


    public HistoryCatalogPresenter(IHistoryCatalogView view, DataRepository model) {
        super(view, model);
    }

    /**
     * Asks the server to add entry id to live liveId and reports success with the new catalog id.
     * It returns at once, with no request, when no view is attached.
     */
    public void addCatalog3(int liveId, int id) {
        if (view == null) return;
        BaseReq req = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        final HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("liveId", liveId);
        requestMap.put("id", id);
        parmBean.setParm(requestMap);
        // The map travels as the parameter of the single ParmBean in the request's list.
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).addCatalog(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {


                    // The subscription is neither kept nor added to the presenter's disposables,
                    // so this request is not tracked.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() consumes the body, so the same text feeds status, message
                            // and object parsing.
                            String res = responseBody.string();
                            int status = ResponseParser.parseStatus(res);
                            String message = ResponseParser.parseMessage(res);
                            AddCatalogRes data = (AddCatalogRes) ResponseParser.parseObject(res,
                                    (Class<BaseRes>) (Class) AddCatalogRes.class);
                            // Success needs both status 0 and a parsed object. Otherwise the view
                            // gets false with id 0 and the server's message.
                            if (status == 0 && data != null) {
                                ((IHistoryCatalogView)HistoryCatalogPresenter.this.view).addCatalogResult(true, data.getMsg().getLiveCatalogId(), message);

                            } else {
                                ((IHistoryCatalogView)HistoryCatalogPresenter.this.view).addCatalogResult(false, 0, message);
                            }

                        } catch (IOException e) {
                            // A failed read only logs the trace, and the view receives no result
                            // for this request.
                            e.printStackTrace();
                        }
                    }

                    // Transport or stream errors report failure with id 0 and a fixed message in
                    // place of a server message.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IHistoryCatalogView)HistoryCatalogPresenter.this.view).addCatalogResult(false,0, "网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Loads one page of ten history entries for liveId, sending lastLiveId as historyLiveId only
     * when it is positive. Example: a first-page call moves pageNo from 0 to 1 and sends pgNo 1,
     * and the next non-first call sends pgNo 2. If that call fails, pageNo drops back to 1, so a
     * retry asks for 2 again.
     */
    public void loadCatalogHistory(boolean showLoading, boolean isFirstPage, int liveId, int lastLiveId) {
        if (view == null) return;
        // The loading indicator is shown only on request, but onError and onComplete hide it in
        // every case.
        if (showLoading) {
            ((IHistoryCatalogView)HistoryCatalogPresenter.this.view).showLoading(null);
        }
        // Restart paging on the first page, then request the next page
        if (isFirstPage) this.pageNo = 0;
        this.pageNo = this.pageNo + 1;
        BaseReq req = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        final HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("liveId", liveId);
        if(lastLiveId > 0) {
            requestMap.put("historyLiveId", lastLiveId);
        }
        requestMap.put("pgNo", this.pageNo);
        // Page size is fixed at 10 entries.
        requestMap.put("num", 10);
        parmBean.setParm(requestMap);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).catalogHistoryList(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so that onError or onComplete can remove this same subscription
                        // from the presenter's set.
                        disposable = d;
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String res = responseBody.string();
                            int status = ResponseParser.parseStatus(res);
                            AuctionCatalogListRes data = (AuctionCatalogListRes) ResponseParser.parseObject(res,
                                    (Class<BaseRes>) (Class) AuctionCatalogListRes.class);
                            // On a non-zero status or an unparsed payload, the page counter rolls
                            // back and the view receives null instead of a list.
                            if (status == 0 && data != null) {
                                ((IHistoryCatalogView)HistoryCatalogPresenter.this.view).catalogHistoryList(data.getMsg());

                            } else {
                                pageNo--;
                                ((IHistoryCatalogView)HistoryCatalogPresenter.this.view).catalogHistoryList(null);
                            }
                        } catch (IOException e) {
                            // A failed read is handled like a server failure: the page rolls back
                            // and the view gets null.
                            e.printStackTrace();
                            pageNo--;
                            ((IHistoryCatalogView)HistoryCatalogPresenter.this.view).catalogHistoryList(null);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // onError is terminal, so onComplete will not run afterwards. This path
                        // must hide the loading view and release the subscription itself.
                        pageNo--;
                        ((IHistoryCatalogView)HistoryCatalogPresenter.this.view).catalogHistoryList(null);
                        ((IHistoryCatalogView)HistoryCatalogPresenter.this.view).hideLoading();
                        removeDisposable(disposable);
                        disposable = null;
                    }

                    // Runs after onNext on success. It only hides loading and releases the
                    // subscription, leaving pageNo as advanced.
                    @Override
                    public void onComplete() {
                        ((IHistoryCatalogView)HistoryCatalogPresenter.this.view).hideLoading();
                        removeDisposable(disposable);
                        disposable = null;
                    }
                });


    }

    /**
     * Asks the server to remove catalogId from live liveId, reporting status 0 as success together
     * with the server's message. It is skipped when no view is attached.
     */
    public void removeCatalog3(int liveId, int catalogId) {
        if (view == null) return;
        BaseReq req = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        final HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("liveId", liveId);
        requestMap.put("catalogId", catalogId);
        parmBean.setParm(requestMap);
        parmBeanList.add(parmBean);
        req.setParams(parmBeanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).removeCatalog(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {


                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String res = responseBody.string();
                            // Unlike addCatalog3, no object is parsed here, so the outcome rests
                            // on the status alone.
                            int status = ResponseParser.parseStatus(res);
                            String message = ResponseParser.parseMessage(res);
                            ((IHistoryCatalogView)HistoryCatalogPresenter.this.view).removeCatalogResult(status == 0, message);
                        } catch (IOException e) {
                            // As in addCatalog3, a read failure gives the view no callback.
                            e.printStackTrace();
                        }
                    }

                    // Network failures report false with the same fixed message that addCatalog3
                    // uses.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((IHistoryCatalogView)HistoryCatalogPresenter.this.view).removeCatalogResult(false, "网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
