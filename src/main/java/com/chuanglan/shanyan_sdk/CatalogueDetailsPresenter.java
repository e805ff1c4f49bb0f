/*
 * Drives an auction item's detail screen: each public method sends one HTTP request and passes the
 * parsed result to the attached ICataLogueDetailsView. Every method puts its arguments into one
 * HashMap inside one ParmBean, places that bean in a one-element list on a request object, and
 * turns it into a body with RequestParams.buildRequestBody. It then calls the matching Api
 * endpoint obtained from the repository manager. Network work runs on the RxJava io scheduler, and
 * results are observed on the scheduler from MainSchedulers, so all view callbacks arrive there.
 * Most subscriptions are registered through the base presenter's addDisposable. The
 * detailDisposable, explainDisposable and pushDisposable fields hold handles to particular
 * requests, which later callbacks read or clear.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.LiveDataOffLine;
import com.zentarex.yj.common.bean.request.AuctionDetailReq;
import com.zentarex.yj.common.bean.request.AuctionInstructionsRes;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.GroupStatusRes;
import com.zentarex.yj.common.bean.request.NextBidPriceRes;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AuctionDetailRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.BidRes;
import com.zentarex.yj.common.bean.respose.OnlineAuctionBidLimitRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.offlineLiveauction.details.ICataLogueDetailsView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 拍品详情
 */
public class CatalogueDetailsPresenter extends BasePresenter2<ICataLogueDetailsView, DataRepository> {
    /**
     * Handle of the most recent loadAuctionDetail request. It is set in onSubscribe, and when that
     * request ends it is removed from the base presenter and reset to null, so a null value means
     * no detail request is tracked.
     */
    public Disposable detailDisposable;
    /**
     * Handle of the most recent pushAuction request. It is never passed to addDisposable, so
     * pushAuction's own terminal callbacks dispose and clear it.
     */
    public Disposable pushDisposable;
    /**
     * Written by both loadOfflineAuctionInfo and loadAuctionExplain, so it holds whichever of
     * those two requests subscribed last. Neither method resets it when its request ends.
     */
    public Disposable explainDisposable;


    /**
     * Fetches offline live-auction data for one meeting and hands the parsed LiveDataOffLine to
     * view.updateData. It shows no loading indicator and does not check the response code before
     * updating the view.
     */
    public void loadOfflineAuctionInfo(int meetingId) {
        // The next eight steps are the request shape every method here uses: named parameters go
        // into one map, the map into one ParmBean, and that bean into a single-element list set as
        // the request's params.
        BaseReq baseReq = new CommonReq();
        List<ParmBean> beanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("meetingId", meetingId);
        parmBean.setParm(map);
        beanList.add(parmBean);
        baseReq.setParams(beanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .getOfflineAuctionInfo(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The handle goes into the shared explainDisposable field and is also
                        // registered with the base presenter.
                        explainDisposable = d;
                        addDisposable(explainDisposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body at once, and whatever fromJsonOrNull
                            // returns is passed to updateData unchanged, with no code or null
                            // check in between.
                            LiveDataOffLine res = JsonUtils.fromJsonOrNull(responseBody.string(),LiveDataOffLine.class);
                            view.updateData(res);
                        } catch (IOException e) {
                            // A failure while reading the body is only printed, so the view
                            // receives no updateData call for this request.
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
     * 加载出价限制
     */
    public void loadBidLimit(String itemId, String type) {
        // Requests the bid limits of one item. isOnline is always sent as 1, and itemId and type
        // are passed through as given.
        BaseReq baseReq = new CommonReq();
        List<ParmBean> beanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("isOnline", 1);
        map.put("itemId", itemId);
        map.put("type", type);
        parmBean.setParm(map);
        beanList.add(parmBean);
        baseReq.setParams(beanList);
        // The loading indicator is shown before subscribing. It is hidden in onError or
        // onComplete, whichever ends the request.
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
                            String response = responseBody.string();
                            // Code, parsed object and message are all taken from the same saved
                            // string, because the body itself can only be read once.
                            int code = ResponseParser.parseCode(response);
                            // The cast through the raw Class type lets
                            // OnlineAuctionBidLimitRes.class fit parse's Class<BaseRes> parameter.
                            // This cast is unchecked, so the outer cast only holds while the class
                            // passed in matches it.
                            OnlineAuctionBidLimitRes res = (OnlineAuctionBidLimitRes) ResponseParser.parse(response, (Class<BaseRes>) (Class) OnlineAuctionBidLimitRes.class);
                            // All three values are forwarded whatever the code is, so the view
                            // itself decides how to treat a non-zero code or a null result.
                            view.updateOnlineBidLimit(code, res, ResponseParser.parseMessage(response));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On a transport failure the view gets code -1, no result and a fixed
                        // network-error message. Because onComplete does not follow onError, the
                        // indicator must be hidden here as well.
                        view.updateOnlineBidLimit(-1, null, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // After the single onNext, completion hides the indicator that was shown
                        // before the request.
                        view.hideLoading();
                    }
                });
    }


    /**
     * 加载拍品详情
     */
    public void loadAuctionDetail(int id) {
        // With no view attached the method returns before building the request, so neither the
        // indicator nor the network call happens.
        if (view == null) {
            return;
        }
        view.showLoading(null);

        // Uses AuctionDetailReq rather than CommonReq, because its getResClass() provides the type
        // that parse builds in onNext.
        AuctionDetailReq req = new AuctionDetailReq();
        List<ParmBean> beanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("auctionId", id);
        parmBean.setParm(map);
        beanList.add(parmBean);
        req.setParams(beanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The handle is kept in a field so that onError and onComplete can remove
                        // exactly this subscription from the base presenter.
                        detailDisposable = d;
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String response = responseBody.string();
                            int code = ResponseParser.parseCode(response);
                            AuctionDetailRes res = (AuctionDetailRes) ResponseParser.parse(response, req.getResClass());
                            // Only code 0 passes res.getMsg() to the view; any other code passes
                            // null. For example, code 0 gives updateDetail(res.getMsg()), while a
                            // code of 1 gives updateDetail(null).
                            if (code == 0) {
                                view.updateDetail(res.getMsg());
                            } else {
                                view.updateDetail(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request shows up to the view as a null detail. The handle is
                        // then removed and nulled, so the next loadAuctionDetail starts with
                        // detailDisposable empty.
                        view.updateDetail(null);
                        view.hideLoading();
                        removeDisposable(detailDisposable);
                        detailDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        // On success the cleanup matches the error path: hide the indicator,
                        // remove the handle from the base presenter, clear the field.
                        view.hideLoading();
                        removeDisposable(detailDisposable);
                        detailDisposable = null;
                    }

                });
    }

    /**
     * 加载说明
     */
    public void loadAuctionExplain(String type, int itemId) {
        // Fetches explanatory content for an item by type and itemId. A view call happens only
        // when the response code is 0.
        BaseReq baseReq = new CommonReq();
        List<ParmBean> beanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("itemId", itemId);
        parmBean.setParm(map);
        beanList.add(parmBean);
        baseReq.setParams(beanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionExplain(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // This overwrites the field that loadOfflineAuctionInfo also uses, so
                        // after this call it refers to the explain request.
                        explainDisposable = d;
                        addDisposable(explainDisposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String response = responseBody.string();
                            int code = ResponseParser.parseCode(response);
                            if (code == 0) {
                                // The whole response string is parsed into ExplainBean, not just a
                                // nested field. The result goes to the same updateData entry point
                                // that loadOfflineAuctionInfo uses.
                                ExplainBean explainBean = JsonUtils.fromJsonOrNull(response, ExplainBean.class);
                                view.updateData(explainBean);
                            }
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


    /**
     * 设置拍品推送
     */
    public void pushAuction(int auctionId, boolean isPush) {
        // When no user is logged in, the method returns silently without any request. Otherwise
        // the user id comes from UserCache.
        if (!AppCommonUtils.isLoggedIn()) {
            return;
        }
        int userId = UserCache.getInstance().getUserId();
        BaseReq req = new CommonReq();
        List<ParmBean> beanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("auctionId", auctionId);
        // The flag is the inverse of isPush: isPush true sends 0, and isPush false sends 1.
        map.put("flag", !isPush ? 1 : 0);
        parmBean.setParm(map);
        beanList.add(parmBean);
        req.setParams(beanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionPush(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // The response body is not read, and no view callback is made for this
                    // request.
                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The handle is only stored here, not given to addDisposable, so the
                        // presenter-level cleanup does not include this request.
                        pushDisposable = d;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Disposes the handle if it is still live and clears the field, so the
                        // next pushAuction begins with pushDisposable set to null.
                        if (pushDisposable != null) {
                            if (!pushDisposable.isDisposed()) pushDisposable.dispose();
                            pushDisposable = null;
                        }
                    }

                    @Override
                    public void onComplete() {

                        // Same cleanup as the error path, run when the request completes normally.
                        if (pushDisposable != null) {
                            if (!pushDisposable.isDisposed()) pushDisposable.dispose();
                            pushDisposable = null;
                        }
                    }
                });
    }

    /**
     * Records a share of an auction item. contentType is always 9, the auction id is sent as
     * contentId, and the platform argument is sent as dest. No result is sent to the view on any
     * path.
     */
    public void shareAuction(int userId, int auctionId, int platform) {
        BaseReq req = new CommonReq();
        List<ParmBean> beanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("contentType", 9);
        map.put("contentId", auctionId);
        map.put("dest", platform);
        parmBean.setParm(map);
        beanList.add(parmBean);
        req.setParams(beanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).share(RequestParams.buildRequestBody(req))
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
                            // The body is read into a string and its code parsed inside the try,
                            // so a read failure ends in the print below rather than escaping
                            // onNext.
                            String string = body.string();
                            int code = ResponseParser.parseCode(string);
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


    /**
     * 加载订阅状态
     */
    public void loadSubscribeStatus(int auctionId) {
        // Loads whether the current item is subscribed and reports the state as an int through
        // view.updateData.
        BaseReq req = new CommonReq();
        List<ParmBean> beanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("auctionId", auctionId);
        parmBean.setParm(map);
        beanList.add(parmBean);
        req.setParams(beanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).subscribe(RequestParams.buildRequestBody(req))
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
                            // The raw string is parsed twice: once by ResponseParser for the code,
                            // then by JSONObject to reach the nested msg.isSub value.
                            String result = body.string();
                            int code = ResponseParser.parseCode(result);
                            if (code == 0) {
                                JSONObject jsonObject = new JSONObject(result);
                                JSONObject msg = jsonObject.getJSONObject("msg");
                                // If msg is missing or is not an object, getJSONObject throws. The
                                // broad catch below then turns that into the -1 result.
                                if (msg != null){
                                    int subscribe = msg.getInt("isSub");
                                    // For example, code 0 with a msg holding isSub 1 gives
                                    // updateData(1), and the return skips the fallback call.
                                    view.updateData(subscribe);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached for a non-zero code, an unreadable body or any JSON error, so
                        // the view sees -1 for every case that did not yield an isSub value.
                        view.updateData(-1);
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
     * 加载拍品说明
     */
    public void loadAuctionInstructions(int auctionId, boolean isOnline) {
        // With no view attached the method returns before showing the indicator or sending
        // anything.
        if (view == null) {
            return;
        }
        view.showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> beanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        // The auctionId argument is sent under the key groupId, not auctionId.
        map.put("groupId", auctionId);
        //0 不是在线 1在线
        map.put("isOnline", isOnline ? 1 : 0);
        parmBean.setParm(map);
        beanList.add(parmBean);
        req.setParams(beanList);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionInstructions(RequestParams.buildRequestBody(req))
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
                            String response = responseBody.string();
                            int code = ResponseParser.parseCode(response);
                            // The parsed response is built before the code is checked, but its msg
                            // reaches the view only when the code is 0.
                            AuctionInstructionsRes res = (AuctionInstructionsRes) ResponseParser.parse(response, (Class<BaseRes>) (Class) AuctionInstructionsRes.class);
                            if (code == 0) {
                                // For example, code 0 gives getAuctionInstruction(res.getMsg()),
                                // and any other code gives getAuctionInstruction(null).
                                view.getAuctionInstruction(res.getMsg());
                            } else {
                                view.getAuctionInstruction(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network failure and a non-zero code look the same to the view, since
                        // both pass null.
                        view.getAuctionInstruction(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    /**
     * 加载分组状态
     */
    public void loadGroupStatus(int auctionId) {
        // With no view attached the method returns early, so no indicator or request is started.
        if (view == null) {
            return;
        }
        view.showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> beanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("auctionId", auctionId);
        parmBean.setParm(map);
        beanList.add(parmBean);
        req.setParams(beanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).groupStatus(RequestParams.buildRequestBody(req))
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
                            String response = responseBody.string();
                            int code = ResponseParser.parseCode(response);
                            // The response is parsed as GroupStatusRes, and the same code-0 rule
                            // applies: code 0 passes res.getMsg(), and any other code passes null.
                            GroupStatusRes res = (GroupStatusRes) ResponseParser.parse(response, (Class<BaseRes>) (Class) GroupStatusRes.class);
                            if (code == 0) {
                                view.getGroupStatus(res.getMsg());
                            } else {
                                view.getGroupStatus(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the view gets a null status, and the indicator is hidden here
                        // because onComplete will not run.
                        view.getGroupStatus(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    /**
     * 加载下次出价的价格
     */
    public void loadNextBidPrice(int auctionId) {
        // With no view attached the method returns before showing the indicator.
        if (view == null) {
            return;
        }
        view.showLoading(null);

        BaseReq req = new CommonReq();
        List<ParmBean> beanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("auctionId", auctionId);
        parmBean.setParm(map);
        beanList.add(parmBean);
        req.setParams(beanList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).nextBidPrice(RequestParams.buildRequestBody(req))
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
                            String response = responseBody.string();
                            int code = ResponseParser.parseCode(response);
                            // The parsed NextBidPriceRes is forwarded only on code 0. Otherwise
                            // getNextBidPrice receives null, the same value the error path sends.
                            NextBidPriceRes res = (NextBidPriceRes) ResponseParser.parse(response, (Class<BaseRes>) (Class) NextBidPriceRes.class);
                            if (code == 0) {
                                view.getNextBidPrice(res.getMsg());
                            } else {
                                view.getNextBidPrice(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network failure passes null, then hides the indicator that was shown
                        // before the request.
                        view.getNextBidPrice(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    /**
     * Places a bid through the online bid endpoint and reports the outcome with
     * updateOnlineResult(success, message, code, price).
     */
    public void submitOnlineBid(int auctionId, long bidPrice, String headImg, String userName) {
        BaseReq req = new CommonReq();
        List<ParmBean> beanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("auctionId", auctionId);
        map.put("bidAmount", bidPrice);
        map.put("headImg", headImg);
        map.put("nickname", userName);
        parmBean.setParm(map);
        beanList.add(parmBean);
        req.setParams(beanList);
        // The indicator is shown only after the request is built. Unlike the detail loaders, this
        // method has no view null check before this call.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).bidPriceOnline(RequestParams.buildRequestBody(req))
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
                            String response = responseBody.string();
                            int code = ResponseParser.parseCode(response);
                            BidRes res = (BidRes) ResponseParser.parse(response, (Class<BaseRes>) (Class) BidRes.class);
                            // There are three outcomes. Success needs both code 0 and a non-null
                            // res. Code 7005 with a non-null res passes the current price from
                            // res.getMsg(). Anything else passes the server message, the code and
                            // price 0. For example, code 7005 gives updateOnlineResult(false,
                            // message, 7005, curPrice).
                            if (code == 0 && res != null) {
                                //出价成功
                                view.updateOnlineResult(true, "出价成功", 0, 0);
                            } else if (res != null && code == 7005) {
                                //出价失败，带回当前价格
                                view.updateOnlineResult(false, ResponseParser.parseMessage(response), code, res.getMsg().getCurPrice());
                            } else {
                                view.updateOnlineResult(false, ResponseParser.parseMessage(response), code, 0);
                                //出价失败
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network error passes code 0 and price 0 with a fixed message. The view
                        // can therefore tell it apart from success only by the false flag and the
                        // message.
                        view.updateOnlineResult(false, "网络异常", 0, 0);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 提交出价
     */
    public void submitBid(int auctionId, long bidPrice, String headImg, String userName, AuctionBean bean) {
        // Places a bid through the main bid endpoint. Its result handling matches submitOnlineBid,
        // and it adds tracking fields and a device id to the request. On success it also reports a
        // behavior event.
        BaseReq req = new CommonReq();
        List<ParmBean> beanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("auctionId", auctionId);
        map.put("bidAmount", bidPrice);
        map.put("headImg", headImg);
        map.put("nickname", userName);
        // Tracking fields are added only when getPureTraceId() is non-null, while the values sent
        // come from getTraceId() and getTraceInfo(). A null sceneId is sent as an empty string.
        if (bean.getPureTraceId() != null) {
            map.put("traceId", bean.getTraceId()); //当前使用的埋点信息
            map.put("traceInfo", bean.getTraceInfo());//当前埋点信息
            String sceneId = bean.sceneId;
            map.put("sceneId", sceneId == null ? "" : sceneId);
        }
        // The device id from RecommendBehaviorReporter is always sent as imei, whether or not
        // tracking fields were added.
        String imei = RecommendBehaviorReporter.deviceId();
        map.put("imei", imei);
        parmBean.setParm(map);
        beanList.add(parmBean);
        req.setParams(beanList);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).bidPrice(RequestParams.buildRequestBody(req))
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
                            String response = responseBody.string();
                            int code = ResponseParser.parseCode(response);
                            BidRes res = (BidRes) ResponseParser.parse(response, (Class<BaseRes>) (Class) BidRes.class);
                            if (code == 0 && res != null) {
                                //出价成功
                                view.updateResult(true, "出价成功", 0, 0);
                                // After a successful bid, a cart event is reported with the item
                                // id as a string and the value "1," followed by bidPrice / 100.
                                // That is long integer division, so a bidPrice of 12345 produces
                                // "1,123". The event reads the same bean passed into submitBid.
                                RecommendBehaviorReporter.report(new ReportEvent(bean.getTraceId(),
                                        bean.getTraceInfo(),
                                        auctionId + "", bean.getRecType(),
                                        TrackEventType.cart, "1," + bidPrice / 100,
                                        PageSource.GoodsDetail, bean.sceneId, new HashMap<>()));

                            } else if (res != null && code == 7005) {
                                //出价失败，带回当前价格
                                view.updateResult(false, ResponseParser.parseMessage(response), code, res.getMsg().getCurPrice());
                            } else {
                                // Falls through to here for any non-zero code other than 7005, or
                                // when res is null, so the price passed is 0.
                                view.updateResult(false, ResponseParser.parseMessage(response), code, 0);
                                //出价失败
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport failure uses the same fixed network-error message as the
                        // online path, with code 0 and price 0, then hides the indicator.
                        view.updateResult(false, "网络异常", 0, 0);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


    /**
     * Hands the view and model to BasePresenter2, which supplies the view and model fields every
     * method above reads.
     */
    public CatalogueDetailsPresenter(ICataLogueDetailsView view, DataRepository model) {
        super(view, model);
    }
}
