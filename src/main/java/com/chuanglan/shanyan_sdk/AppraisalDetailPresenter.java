/*
 * Drives a detail screen by sending network requests for auction detail, auction balance, an
 * appraisal record, a read mark and a share, then pushing the results to the view. Each method
 * wraps its arguments in a map inside one ParmBean, serialises the request with
 * RequestParams.buildRequestBody and calls the Api taken from the model's repository manager. Each
 * request subscribes on the IO scheduler and is observed on the main scheduler. Every subscription
 * is registered through addDisposable, and four of them are also kept in public fields that the
 * callbacks release when the stream ends. A response counts as successful only when
 * ResponseParser.getCode returns 0.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.AppraisalDetailReq;
import com.zentarex.yj.common.bean.request.AuctionDetailReq;
import com.zentarex.yj.common.bean.request.BalanceReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AppraisalDetailRes;
import com.zentarex.yj.common.bean.respose.AuctionDetailRes;
import com.zentarex.yj.common.bean.respose.BalanceRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.treasurehouse.IAppraisalDetailView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AppraisalDetailPresenter extends BasePresenter2<IAppraisalDetailView, AccountModel> {

    /**
     * Handles of the latest auction-detail, appraisal-detail, share and read-mark subscriptions;
     * each is set in onSubscribe and reset to null when that stream terminates, while
     * loadAuctionBalance keeps no such handle.
     */
    public Disposable auctionDisposable;
    public Disposable appraisalDisposable;
    public Disposable shareDisposable;
    public Disposable readDisposable;

    public AppraisalDetailPresenter(IAppraisalDetailView view, AccountModel model) {
        super(view, model);
    }

    /**
     * Shows the loading indicator and requests the auction for taskId. It calls view.updateData
     * with the parsed message when the code is 0, or with null for any other code or a failed
     * request. The indicator is hidden as soon as a body arrives, or on error.
     */
    public void loadAuctionDetail(int taskId) {
        view.showLoading(null);
        AuctionDetailReq request = new AuctionDetailReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("taskId", taskId);
        parmBean.setParm(parm);
        parms.add(parmBean);

        request.setParams(parms);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionDetail(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Remembering this subscription lets onError and onComplete tell whether
                        // auctionDisposable still refers to it or to a later call's subscription.
                        self = d;
                        auctionDisposable = d;
                        addDisposable(d);
                    }

                    private Disposable self;

                    @Override
                    public void onNext(@NonNull ResponseBody rs) {
                        view.hideLoading();
                        try {
                            // string() reads the whole body; an IOException here is only printed,
                            // so the view gets no updateData call for this response.
                            String str = rs.string();
                            int code = ResponseParser.getCode(str);
                            // The body is parsed into the class given by the request before the
                            // code is checked, and the result is cast to AuctionDetailRes.
                            AuctionDetailRes res = (AuctionDetailRes) ResponseParser.parse(str, request.getResClass());
                            if (code == 0) {
                                view.updateData(res.getMsg());
                            } else {
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateData(null);
                        // The identity check clears the field only when it still holds this call's
                        // handle; if loadAuctionDetail was called again meanwhile, the newer
                        // subscription's handle stays in place.
                        if (auctionDisposable != null && auctionDisposable == self) {
                            if (!auctionDisposable.isDisposed()) {
                                auctionDisposable.dispose();
                            }
                            auctionDisposable = null;
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (auctionDisposable != null && auctionDisposable == self) {
                            if (!auctionDisposable.isDisposed()) {
                                auctionDisposable.dispose();
                            }
                            auctionDisposable = null;
                        }
                    }
                });

    }

    /**
     * Requests the user's auction balance with a BalanceReq whose parameters are never set, and
     * passes the message to view.updateBalance on code 0, otherwise null. No loading indicator is
     * shown, and the handle is only registered through addDisposable.
     */
    public void loadAuctionBalance() {
        BalanceReq request = new BalanceReq();
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionUserBalance(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody rs) {
                        try {
                            String str = rs.string();
                            int code = ResponseParser.getCode(str);
                            BalanceRes res = (BalanceRes) ResponseParser.parse(str, request.getResClass());
                            view.updateBalance(code == 0 ? res.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateBalance(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Asks the server to mark item id as read; the response code is parsed but not used and the
     * view is never notified. On either termination the handle held in readDisposable is passed to
     * removeDisposable and the field is cleared.
     */
    public void markRead(int id) {
        BaseReq request = new CommonReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("id", id);
        parmBean.setParm(parm);
        parms.add(parmBean);

        request.setParams(parms);


        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .setread(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        readDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody rs) {
                        try {
                            String str = rs.string();
                            ResponseParser.getCode(str);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        removeDisposable(readDisposable);
                        readDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(readDisposable);
                        readDisposable = null;
                    }
                });

    }

    /**
     * Reports a share of contentId by userId to dest, with contentType always sent as 5. As with
     * markRead, the response is read only to parse its code, and nothing reaches the view.
     */
    public void share2(int userId, int contentId, int dest) {
        BaseReq request = new CommonReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("userId", userId);
        parm.put("contentType", 5);
        parm.put("contentId", contentId);
        parm.put("dest", dest);

        parmBean.setParm(parm);
        parms.add(parmBean);

        request.setParams(parms);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .share(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The field refers to the most recent share call, and termination of any
                        // share call removes and clears whatever handle the field holds at that
                        // moment.
                        shareDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody rs) {
                        try {
                            String str = rs.string();
                            ResponseParser.getCode(str);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        removeDisposable(shareDisposable);
                        shareDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(shareDisposable);
                        shareDisposable = null;
                    }
                });

    }

    /**
     * Builds the request first, then shows the loading indicator before fetching appraisal
     * appraisalId; the indicator is hidden on error or completion rather than when the body
     * arrives.
     */
    public void loadAppraisalDetail(int appraisalId) {

        AppraisalDetailReq request = new AppraisalDetailReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        // The id is sent as a string, so 42 becomes "42", whereas the other methods put raw ints
        // in their maps.
        parm.put("id", appraisalId + "");
        parmBean.setParm(parm);
        parms.add(parmBean);

        request.setParams(parms);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .getAppraisalDetail(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        appraisalDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody rs) {

                        try {
                            String str = rs.string();
                            int code = ResponseParser.getCode(str);
                            AppraisalDetailRes res = (AppraisalDetailRes) ResponseParser.parse(str, request.getResClass());
                            // Code 0 delivers the parsed message to updateDataAppraisal; any other
                            // code delivers null, the same value onError sends.
                            view.updateDataAppraisal(code == 0 ? res.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateDataAppraisal(null);
                        view.hideLoading();
                        removeDisposable(appraisalDisposable);
                        appraisalDisposable = null;

                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        removeDisposable(appraisalDisposable);
                        appraisalDisposable = null;
                    }
                });

    }
}
