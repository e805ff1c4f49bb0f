/*
 * Sends catalogue requests for a live view and reports the results back to ICatalogueView. Each
 * public method returns at once when the view is null. Otherwise it wraps its parameters in one
 * ParmBean inside a CommonReq, posts it through the Retrofit Api on the io scheduler and handles
 * the raw ResponseBody on the main scheduler. Responses are read with ResponseParser, which
 * supplies the status code (0 is treated as success) and the typed body. Subscriptions from
 * loadCatalogCount and loadCatalogList are handed to addDisposable in the base presenter, and
 * loadCatalogList also keeps its own in the disposable field until the request ends.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.CatalogCountRes;
import com.zentarex.yj.common.bean.respose.CurrentSelectCatalogRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.live.catalogue.ICatalogueView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class CataloguePresenter extends BasePresenter<ICatalogueView, AccountModel> {

    public int pageIndex = 0;
    /**
     * Holds the subscription of the latest loadCatalogList request; it is set in onSubscribe and
     * reset to null when that request errors or completes.
     */
    public Disposable disposable;

    public CataloguePresenter(ICatalogueView catalogueView, AccountModel accountModel) {
        super(catalogueView,accountModel);
    }

    public void loadCatalogCount() {
        if(view == null) return;
        // The count request sends a single parameter entry with an empty map, so the server
        // receives no filter values.
        BaseReq baseReq = new CommonReq();

        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> map1 = new HashMap<>();
        parmBean.setParm(map1);
        list.add(parmBean);

        baseReq.setParams(list);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .catalogHistoryCount(RequestParams.buildRequestBody(baseReq))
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
                            String json = body.string();
                            int code = ResponseParser.getCode(json);
                            CatalogCountRes catalogCountRes = (CatalogCountRes) ResponseParser.parse(json, (Class<BaseRes>) (Class) CatalogCountRes.class);
                            // The count is shown only when the code is 0 and both the parsed body
                            // and its msg are present. Every other outcome reports 0, as do the
                            // read-failure and onError branches, so the view gets a number on each
                            // branch below.
                            if (code == 0 && catalogCountRes != null && catalogCountRes.getMsg() != null) {
                                view.getCatalogCount(catalogCountRes.getMsg().getCatalogCnt());
                            } else {
                                view.getCatalogCount(0);
                            }
                        } catch (IOException e) {
                            // A failure while reading the body is logged and reports a count of 0.
                            e.printStackTrace();
                            view.getCatalogCount(0);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.getCatalogCount(0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadCatalogList(int liveId){

        if (view == null) return;

        BaseReq baseReq = new CommonReq();

        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> map = new HashMap<>();
        // The list request asks for the first page (pgNo 1) with num 1000 for the given liveId.
        map.put("liveId",liveId);
        map.put("pgNo",1);
        map.put("num",1000);
        parmBean.setParm(map);
        list.add(parmBean);
        baseReq.setParams(list);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .catalogSelectList(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept in the field as well as in the base presenter so that onError and
                        // onComplete can remove exactly this subscription.
                        disposable = d;
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ResponseParser.getCode(json);
                            CurrentSelectCatalogRes catalogRes = (CurrentSelectCatalogRes) ResponseParser.parse(json, (Class<BaseRes>) (Class) CurrentSelectCatalogRes.class);
                            // Unlike the count request, msg is passed through without a null
                            // check, so the view may receive null either from the body or from the
                            // else branch below.
                            if (code == 0 && catalogRes != null) {
                                view.getSelectCatalogList(catalogRes.getMsg());
                            } else {
                                view.getSelectCatalogList(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The view gets null as the list, then the loading indicator is hidden and
                        // the subscription removed, matching what onComplete does after a normal
                        // response.
                        view.getSelectCatalogList(null);
                        view.hideLoading();
                        removeDisposable(disposable);
                        disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        removeDisposable(disposable);
                        disposable = null;
                    }
                });
    }

    public void removeCatalog(int liveId, int catalogId){
        if(view == null) return;
        BaseReq baseReq = new CommonReq();

        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> map1 = new HashMap<>();
        // The request carries both ids in one parameter map, identifying which catalogue entry to
        // remove from which live.
        map1.put("liveId",liveId);
        map1.put("catalogId",catalogId);
        parmBean.setParm(map1);

        list.add(parmBean);
        baseReq.setParams(list);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .removeCatalog(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String json = body.string();
                            int code = ResponseParser.getCode(json);
                            String msg = ResponseParser.getMessage(json);
                            // Success is exactly a code of 0; the server message is passed along
                            // either way so the view can show it.
                            view.removeCatalogResult(code == 0,msg);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // When the body cannot be read, or the call fails in onError, the view
                            // gets false with a fixed network-error message instead of a server
                            // message.
                            view.removeCatalogResult(false,"网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.removeCatalogResult(false,"网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
