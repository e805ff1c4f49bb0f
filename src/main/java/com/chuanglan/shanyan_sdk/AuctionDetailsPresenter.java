/*
 * Sends four auction requests (item details, an auction's item list, a bid limit and a share) and
 * hands their results to the view. Each method puts its arguments in one map inside one ParmBean
 * inside a CommonReq, turns that into a body with RequestParams.buildRequestBody, and calls Api
 * through the RetrofitHolder taken from the model's repository manager. Calls run on the io
 * scheduler and report on the main scheduler, and every Disposable goes to addDisposable from the
 * base presenter. The two fetch methods and submitBidLimit pass null to the view on failure and
 * end with hideLoading, while shareContent reports nothing.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.AuctionInfoListRes;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AuctionInfoRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.onlineauction.details.IAuctionDetailsView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 实现拍品详情的网络请求
 */

public class AuctionDetailsPresenter extends BasePresenter<IAuctionDetailsView, DataRepository> {

    public AuctionDetailsPresenter(IAuctionDetailsView view, DataRepository model) {
        super(view, model);
    }

    /**
     * 获取拍品信息
     * @param meetingItemId 拍品id
     */
    public void fetchAuctionInfo(int meetingItemId) {
        // With no view attached, nothing is built or sent, since every callback below writes to
        // the view.
        if (view == null)
            return;

        // The body is nested three deep: a map of named values inside one ParmBean inside the
        // params list of a CommonReq. Here the map holds only the item id, under the key id.
        BaseReq commonReq = new CommonReq();
        List<ParmBean> commonParams = new ArrayList<>();
        ParmBean commonParam = new ParmBean();
        HashMap<String, Object> commonParamData = new HashMap<>();
        commonParamData.put("id", meetingItemId);
        commonParam.setParm(commonParamData);
        commonParams.add(commonParam);
        commonReq.setParams(commonParams);

        // The repository manager is cast to RetrofitHolder, so a manager of another type throws
        // ClassCastException before any request is made.
        RetrofitHolder retrofitHolder = (RetrofitHolder) model.getRepositoryManager();
        // subscribeOn runs the network call on the io scheduler, and observeOn moves the callbacks
        // below to the main scheduler, so the view is touched only from there.
        retrofitHolder.getApi(Api.class)
                .auctionInfo(RequestParams.buildRequestBody(commonReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Each subscription is handed to addDisposable, and the Observer keeps no
                        // reference of its own.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // OkHttp lets a ResponseBody be read only once, so the text is read
                            // into json a single time and both parsers work on that string.
                            String json = responseBody.string();
                            int errno = ResponseParser.parseErrno(json);
                            AuctionInfoRes auctionInfoRes = ResponseParser.parseResponse(json, AuctionInfoRes.class);
                            // The message is delivered only when both checks pass. For example,
                            // errno 0 with a body that does not parse into AuctionInfoRes still
                            // sends null.
                            if (errno == 0 && auctionInfoRes != null) {
                                view.getAuctionInfo(auctionInfoRes.getMsg());
                            } else {
                                view.getAuctionInfo(null);
                            }
                        } catch (IOException e) {
                            // A failed body read sends null, as a network error does, and
                            // hideLoading still comes from onComplete.
                            e.printStackTrace();
                            view.getAuctionInfo(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // onError is terminal and onComplete does not follow it, so hideLoading
                        // has to be called here as well as in onComplete.
                        view.getAuctionInfo(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Reached after onNext when the call succeeds, including when onNext sent
                        // null for a bad errno or a failed read.
                        view.hideLoading();
                    }
                });
    }

    /**
     * 获取拍品列表数据
     * @param meetingId 专场id
     */
    public void fetchAuctionInfoList(int meetingId) {
        if (view == null)
            return;

        BaseReq commonReq = new CommonReq();
        List<ParmBean> commonParams = new ArrayList<>();
        ParmBean commonParam = new ParmBean();
        HashMap<String, Object> commonParamData = new HashMap<>();
        // Same nesting as fetchAuctionInfo, but the single key is meetingId.
        commonParamData.put("meetingId", meetingId);
        commonParam.setParm(commonParamData);
        commonParams.add(commonParam);
        commonReq.setParams(commonParams);

        RetrofitHolder retrofitHolder = (RetrofitHolder) model.getRepositoryManager();
        retrofitHolder.getApi(Api.class)
                .auctionInfoList(RequestParams.buildRequestBody(commonReq))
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
                            int errno = ResponseParser.parseErrno(json);
                            AuctionInfoListRes res = ResponseParser.parseResponse(json, AuctionInfoListRes.class);
                            // Any errno other than 0, or a body that fails to parse, is reported
                            // to the view as null.
                            if (errno == 0 && res != null) {
                                view.getAuctionInfoList(res.getMsg());
                            } else {
                                view.getAuctionInfoList(null);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            view.getAuctionInfoList(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.getAuctionInfoList(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Sends isOnline fixed at 1 together with the item id and the type string. Unlike the two
     * fetch methods, it shows the loading indicator itself before the call.
     */
    public void submitBidLimit(String type, int itemId) {
        BaseReq commonReq = new CommonReq();
        List<ParmBean> commonParams = new ArrayList<>();
        ParmBean commonParam = new ParmBean();
        HashMap<String, Object> commonParamData = new HashMap<>();
        commonParamData.put("isOnline", 1);
        commonParamData.put("itemId", itemId);
        commonParamData.put("type", type);
        commonParam.setParm(commonParamData);
        commonParams.add(commonParam);
        commonReq.setParams(commonParams);

        // Shown before subscribing, and hidden again by hideLoading in whichever of onError or
        // onComplete ends the call.
        view.showLoading(null);

        RetrofitHolder retrofitHolder = (RetrofitHolder) model.getRepositoryManager();
        retrofitHolder.getApi(Api.class)
                .bidLimit(RequestParams.buildRequestBody(commonReq))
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
                            // No errno check is made here: the unparsed JSON goes to updateData as
                            // is, and null stands only for a read failure or an error.
                            view.updateData(json);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateData(null);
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
     * 分享拍品
     * @param userId 用户id
     * @param contentId 拍品id
     * @param dest 分享方式
     */
    public void shareContent(int userId, int contentId, int dest) {
        // Sends the user id, the content id, the share destination and a fixed contentType of 9.
        // Nothing from the reply reaches the view, and no loading state is shown or hidden.
        BaseReq commonReq = new CommonReq();
        List<ParmBean> commonParams = new ArrayList<>();
        ParmBean commonParam = new ParmBean();
        HashMap<String, Object> commonParamData = new HashMap<>();
        commonParamData.put("userId", userId);
        commonParamData.put("contentType", 9);
        commonParamData.put("contentId", contentId);
        commonParamData.put("dest", dest);
        commonParam.setParm(commonParamData);
        commonParams.add(commonParam);
        commonReq.setParams(commonParams);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .share(RequestParams.buildRequestBody(commonReq))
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
                            // The errno is parsed, but its value is discarded.
                            ResponseParser.parseErrno(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors and completion are both dropped without any call to the view.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
