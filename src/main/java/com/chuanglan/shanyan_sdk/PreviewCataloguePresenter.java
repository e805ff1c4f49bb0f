/*
 * Sends group requests and reports the results to the view: the category list, a paged goods list
 * and group info for a group id, plus a share report whose result is dropped. Each call builds a
 * CommonReq holding one ParmBean whose map carries the parameters, sends it through the Api taken
 * from the repository, runs the request on the io scheduler and delivers the result on the main
 * scheduler. Every subscription is passed to addDisposable. The three load calls give the view the
 * parsed msg when the code is 0 and null on a nonzero code. pageNo is the only state kept between
 * calls, and only loadGroupGoods changes it.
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
import com.zentarex.yj.offlineLiveauction.details.IPreviewCataloguePresenterView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The generic parameters fix the view interface and the repository type; the view and model fields
 * are inherited from BasePresenter.
 */
public class PreviewCataloguePresenter extends BasePresenter<IPreviewCataloguePresenterView, DataRepository> {


    /**
     * Passes both to BasePresenter, whose view and model fields the request methods below read.
     */
    public PreviewCataloguePresenter(IPreviewCataloguePresenterView view, DataRepository model) {
        super(view, model);
    }
    /**
     * 分类列表
     * 集合列表
     * 集合信息
     * 分享
     */

    public int pageNo = 0;
    /**
     * 分类列表
     *
     * @param group
     */
    public void loadAllClassify(final int group) {
        // With a null view there is nothing to report to, so the request is skipped. This method
        // never calls showLoading, yet its callbacks call hideLoading.
        if (view == null) return;
        // All four methods use this request shape: one ParmBean whose map holds the named
        // parameters, placed in a list on a CommonReq. Here the map holds only groupId.
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("groupId",group);
        parmBean.setParm(maps);
        parmBeanList.add(parmBean);
        baseReq.setParams(parmBeanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionGoodsAllClassfy(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error in the stream reaches the view as null, the same signal as a
                        // nonzero code, so the view cannot tell the two apart.
                        view.getAuctionGoodsAllClassfy( null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            // The body can be read only once. On IOException the view gets null;
                            // onComplete still hides loading.
                            String response = value.string();
                            int code = ResponseParser.getCode(response);
                            // The double cast through raw Class lets the subtype's Class pass as
                            // Class<BaseRes>, and the result is cast back down. Parsing runs
                            // before the code check, so it also runs for error responses.
                            AuctionGoodsAllClassfyRes auctionGoodsAllClassfyRes = (AuctionGoodsAllClassfyRes) ResponseParser.parse(response, (Class<BaseRes>) (Class) AuctionGoodsAllClassfyRes.class);
                            if (code == 0) {
                                view.getAuctionGoodsAllClassfy(auctionGoodsAllClassfyRes.getMsg());
                            } else {
                                view.getAuctionGoodsAllClassfy( null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.getAuctionGoodsAllClassfy( null);
                        }
                    }
                });
    }

    /**
     * 商品列表
     *
     * @param group
     */
    public void loadGroupGoods(int group, final int classfy,int orderBy,boolean showLoading,boolean isRefresh) {
        if (view == null) return;
        // showLoading is optional, but hideLoading runs on both the completion path and the error
        // path either way.
        if(showLoading) {
            view.showLoading(null);
        }

        // A refresh restarts paging: pageNo goes to 0, and the increment below makes this request
        // ask for page 1.
        if (isRefresh) {
            pageNo = 0;
        }
        // The page advances before the request is sent and is rolled back if it fails, so the
        // next call asks for the same page again.
        pageNo++;
        // Captures the page this request asked for, so onError can tell whether pageNo moved on in
        // the meantime.
        final int requestedPage = pageNo;

        BaseReq baseReq = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("groupId", group);
        maps.put("classfyId", classfy);
        maps.put("orderBy", orderBy);
        // Example: a call with isRefresh sends pgNo 1 and the next call sends pgNo 2, each asking
        // for 10 items.
        maps.put("pgNo", pageNo);
        maps.put("num", 10);
        parmBean.setParm(maps);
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
                    public void onError(@NonNull Throwable e) {
                        // Rolls back only if no later call changed pageNo. Example: page 3 fails
                        // while pageNo is still 3, so pageNo becomes 2 and the next call asks for
                        // 3 again; after an intervening refresh the value is left alone. A nonzero
                        // code or an IOException in onNext does not roll back.
                        if (pageNo == requestedPage) pageNo--;
                        view.getAuctionGroupGoodsList( null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            String response = value.string();
                            int code = ResponseParser.getCode(response);
                            // Same parse-then-check order as the category request.
                            AuctionGroupGoodsListRes auctionGroupGoodsListRes = (AuctionGroupGoodsListRes) ResponseParser.parse(response, (Class<BaseRes>) (Class) AuctionGroupGoodsListRes.class);
                            if (code == 0) {
                                view.getAuctionGroupGoodsList(auctionGroupGoodsListRes.getMsg());
                            } else {
                                view.getAuctionGroupGoodsList( null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.getAuctionGroupGoodsList( null);
                        }
                    }
                });
    }


    /**
     * 分组信息
     *
     * @param group
     */
    public void loadGroupInfo(int group) {
        // Like the other loads, skipped when there is no view; this request does not touch pageNo.
        if (view == null) return;
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("groupId", group);
        parmBean.setParm(maps);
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
                    public void onError(@NonNull Throwable e) {
                        view.getAuctionGroupInfo( null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            String response = value.string();
                            int code = ResponseParser.getCode(response);
                            AuctionGroupInfoRes auctionGroupInfoRes = (AuctionGroupInfoRes) ResponseParser.parse(response, (Class<BaseRes>) (Class) AuctionGroupInfoRes.class);
                            if (code == 0) {
                                view.getAuctionGroupInfo( auctionGroupInfoRes.getMsg());
                            } else {
                                view.getAuctionGroupInfo( null);
                            }
                        } catch (IOException e) {
                            // Unlike the other two loads, a failed body read here only prints the
                            // trace, and the view gets no callback; onComplete still hides
                            // loading.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reports a share of contentId to dest for userId, with contentType fixed at 9. There is no
     * view check and no loading state. The reply is read only to get its code, which is discarded,
     * and errors are ignored.
     */
    public void shareContent(int userId, int contentId, int dest){
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("userId", userId);
        maps.put("contentType", 9);
        maps.put("contentId", contentId);
        maps.put("dest", dest);

        parmBean.setParm(maps);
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
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            ResponseParser.getCode(value.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
