/*
 * Sends auction-catalogue requests for one view and hands the results back to it: all
 * classifications of a group, a paged goods list, group info, a bid-limit lookup and a share
 * record. Every method builds the same envelope, a CommonReq holding one ParmBean whose map
 * carries the parameters. It posts the envelope through the Api taken from the repository manager,
 * runs the call on the IO scheduler and delivers callbacks on the main scheduler. Each
 * subscription is passed to addDisposable. The paged list keeps pageNo between calls, so calls
 * without reset continue from the last page that did not fail.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.AuctionGoodsAllClassfyRes;
import com.zentarex.yj.common.bean.request.AuctionGroupGoodsListRes;
import com.zentarex.yj.common.bean.request.AuctionGroupInfoRes;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.onlineauction.details.IPreviewCataloguePresenterView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AuctionCataloguePresenter extends BasePresenter<IPreviewCataloguePresenterView, DataRepository> {

    /**
     * Only forwards view and repository to BasePresenter; the view and model fields used below
     * come from there.
     */
    public AuctionCataloguePresenter(IPreviewCataloguePresenterView view, DataRepository repository) {
        super(view, repository);
    }

    /**
     * The last page requested and not failed, with 0 meaning none yet. loadGroupGoodsList
     * increments it before sending, so the first request asks for pgNo 1.
     */
    public int pageNo = 0;

    /**
     * Fetches every classification for groupId. It never calls showLoading, yet both terminal
     * callbacks hide loading.
     */
    public void loadAllClassfy(int groupId) {
        if (view == null)
            return;
        // The request body is always a list with a single ParmBean, and the parameters live in its
        // map; every other method here repeats this shape with different keys.
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        parmBean.setParm(map);
        parmBeanList.add(parmBean);
        baseReq.setParams(parmBeanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionGoodsAllClassfy(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the in-flight call through BasePresenter's addDisposable, as
                        // every request in this class does.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // responseBody.string() reads the whole body once; an IOException here
                            // is only printed, so the view gets no callback from onNext.
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            // The double cast through the raw Class lets the subclass's Class
                            // object pass where parse expects Class<BaseRes>; the result is then
                            // cast back to the concrete response type.
                            AuctionGoodsAllClassfyRes res = (AuctionGoodsAllClassfyRes) ResponseParser.parse(json,
                                    (Class<BaseRes>) (Class) AuctionGoodsAllClassfyRes.class);
                            // Only code 0 delivers res.getMsg(); any other code sends null, so the
                            // view must treat null as failure.
                            if (code == 0)
                                view.getAuctionGoodsAllClassfy(res.getMsg());
                            else {
                                view.getAuctionGoodsAllClassfy(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // For one stream, onError and onComplete never both run, so the failure
                        // path reports null and hides loading itself.
                        view.getAuctionGoodsAllClassfy(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext has already delivered the result.
                        view.hideLoading();
                    }
                });
    }

    /**
     * Requests one page of a group's goods filtered by classfyId and ordered by orderBy, with num
     * fixed at 10. loading shows the progress indicator first, and reset restarts paging. Example:
     * with reset true the request sends pgNo 1, and a following call without reset sends pgNo 2.
     * If that second call fails, pageNo drops back to 1 and the next call sends pgNo 2 again.
     */
    public void loadGroupGoodsList(int groupId, int classfyId, int orderBy, boolean loading, boolean reset) {
        // Returning before the increment leaves pageNo unchanged when there is no view.
        if (view == null)
            return;
        if (loading)
            view.showLoading(null);
        if (reset)
            pageNo = 0;
        // pageNo advances before the response arrives and steps back when the request fails, so
        // the next call without reset asks for the failed page again.
        pageNo++;
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("classfyId", classfyId);
        map.put("orderBy", orderBy);
        map.put("pgNo", pageNo);
        map.put("num", 10);
        parmBean.setParm(map);
        parmBeanList.add(parmBean);
        baseReq.setParams(parmBeanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionGroupGoodsList(RequestParams.buildRequestBody(baseReq))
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
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            AuctionGroupGoodsListRes res = (AuctionGroupGoodsListRes) ResponseParser.parse(json,
                                    (Class<BaseRes>) (Class) AuctionGroupGoodsListRes.class);
                            if (code == 0)
                                view.getAuctionGroupGoodsList(res.getMsg());
                            else {
                                // A non-zero code counts as a failure here too, not only a
                                // transport error. pageNo is rolled back before null reaches the
                                // view, so a retry started from that callback sends the same pgNo.
                                pageNo--;
                                view.getAuctionGroupGoodsList(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport errors also roll pageNo back before the view is told.
                        pageNo--;
                        view.getAuctionGroupGoodsList(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Fetches one group's info by groupId. Code 0 gives res.getMsg(); any other code or an error
     * gives null.
     */
    public void loadGroupInfo(int groupId) {
        if (view == null)
            return;
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        parmBean.setParm(map);
        parmBeanList.add(parmBean);
        baseReq.setParams(parmBeanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionGroupInfo(RequestParams.buildRequestBody(baseReq))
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
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            AuctionGroupInfoRes res = (AuctionGroupInfoRes) ResponseParser.parse(json,
                                    (Class<BaseRes>) (Class) AuctionGroupInfoRes.class);
                            if (code == 0)
                                view.getAuctionGroupInfo(res.getMsg());
                            else {
                                view.getAuctionGroupInfo(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.getAuctionGroupInfo(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Looks up a bid limit for itemId and type, with isOnline fixed at 1, and shows loading first.
     * The raw JSON string goes to updateData without a code being read, so parsing is left to the
     * view.
     */
    public void loadBidLimit(String itemId, String type) {
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("isOnline", 1);
        map.put("itemId", itemId);
        map.put("type", type);
        parmBean.setParm(map);
        parmBeanList.add(parmBean);
        baseReq.setParams(parmBeanList);
        // Loading is shown after the request is built but before subscribing; onComplete or
        // onError hides it.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .bidLimit(RequestParams.buildRequestBody(baseReq))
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
                            String json = responseBody.string();
                            // The view gets the whole response text, whatever code it carries;
                            // null is sent only from onError.
                            view.updateData(json);
                        } catch (IOException e) {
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

    /**
     * Records a share of contentId by userId, with contentType fixed at 9 and dest set from tag.
     * The response code is read and discarded, and onError and onComplete do nothing, so the view
     * hears nothing either way.
     */
    public void share3(int userId, int contentId, int tag) {
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("contentType", 9);
        map.put("contentId", contentId);
        map.put("dest", tag);
        parmBean.setParm(map);
        parmBeanList.add(parmBean);
        baseReq.setParams(parmBeanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .share(RequestParams.buildRequestBody(baseReq))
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
                            String json = responseBody.string();
                            ResponseParser.getCode(json);
                        } catch (IOException e) {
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
}
