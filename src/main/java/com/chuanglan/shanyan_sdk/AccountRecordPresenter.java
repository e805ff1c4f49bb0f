/*
 * Pages through two lists of one meeting for an account-record view. Both methods share the same
 * steps: return if the view is gone, show loading if asked, reset the page counter on refresh,
 * advance it and request that page. Recharge records go through the Retrofit API with a JSON body
 * and are parsed by hand. Bid records go through an auction service whose observer hands over data
 * and a code. In both, only code 0 counts as success.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBidRecordBean;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.OnlineAuctionAmountBidRecordRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.offlineLiveauction.account.IAccountRecordView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * A bidder's records in one auction meeting, 10 a page: the deposit (bid limit) recharges and the
 * bids on lots. Each result goes to the view, null when the request failed.
 */
public class AccountRecordPresenter extends BasePresenter<IAccountRecordView, AccountModel> {
    /** The last page requested of each list; 0 means none yet. */
    public int rechargePage = 0;
    public int auctionPage = 0;

    public AccountRecordPresenter(IAccountRecordView view, AccountModel model) {
        super(view, model);
    }

    /** The deposit recharge records (the meeting's bid-limit list). */
    public void loadRecords(boolean showLoading, boolean refresh, int meetingId) {
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.showLoading(null);
        }
        // Refresh restarts from 0 and the increment below makes the first request page 1; without
        // refresh each call asks for the next page, so after pages 1 and 2 the next call sends
        // pgNo 3.
        if (refresh) {
            rechargePage = 0;
        }
        rechargePage++;
        CommonReq request = new CommonReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        // The parameters travel as a map inside a single ParmBean in the request's params list:
        // meetingId, the page number and a page size of 10.
        HashMap<String, Object> map = new HashMap<>();
        map.put("meetingId", meetingId);
        map.put("pgNo", rechargePage);
        map.put("num", 10);
        parmBean.setParm(map);
        parms.add(parmBean);
        request.setParams(parms);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .bidLimitListOnline(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription joins the presenter's other disposables through
                        // addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // An OkHttp body can be read only once, so the code and the typed
                            // result are both parsed from this one string.
                            String json = body.string();
                            int code = ResponseParser.getCode(json);
                            OnlineAuctionAmountBidRecordRes res = ResponseParser.parse(json, OnlineAuctionAmountBidRecordRes.class);
                            // The view gets the message part only when the code is 0 and parsing
                            // gave an object; every other case passes null.
                            view.updateRechargeRecord(code == 0 && res != null ? res.getMsg() : null);
                        } catch (IOException e) {
                            // A failure reading the body is reported to the view as null instead
                            // of leaving onNext with an exception.
                            e.printStackTrace();
                            view.updateRechargeRecord(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // In RxJava onComplete doesn't follow onError, so loading has to be hidden
                        // here too.
                        view.updateRechargeRecord(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Hides loading after a finished stream, including one where onNext caught
                        // a read failure.
                        view.hideLoading();
                    }
                });
    }

    /** The bids on the meeting's lots. */
    public void requestAuctionRecord(boolean showLoading, boolean refresh, int meetingId) {
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.showLoading(null);
        }
        if (refresh) {
            auctionPage = 0;
        }
        auctionPage++;
        ServiceLocator.getService(AuctionService.class).reqBidRecord(meetingId, auctionPage, 10)
                .subscribe(new ResponseObserver<OnlineAuctionGoodsBidRecordBean>() {
                    @Override
                    public void onResult(OnlineAuctionGoodsBidRecordBean data, int code) {
                        // Any nonzero code hands the view null, and loading is hidden after either
                        // outcome.
                        AccountRecordPresenter.this.view.updateAuctionRecord(code == 0 ? data : null);
                        AccountRecordPresenter.this.view.hideLoading();
                    }
                });
    }
}
