/*
 * Loads deposit account data for an IBondView: requestAuth and requestBalance send the same
 * balance request and differ only in how they report it, and requestBalanceRecords fetches
 * secureDeposit records page by page. Each call builds a request, sends it through the
 * repository's API on the io scheduler, handles the result on the main scheduler, and registers
 * the subscription with addDisposable. The response is read as text and its code is taken with
 * ResponseParser.getCode. A code of 0 counts as success, and on other codes or errors the view
 * receives null. pageNo is the only state shared between calls.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BalanceRecordReq;
import com.zentarex.yj.common.bean.request.BalanceReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BalanceRecordRes;
import com.zentarex.yj.common.bean.respose.BalanceRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.bond.IBondView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class BondPresenter extends BasePresenter<IBondView, DataRepository> {

    /**
     * Number of the last page requested, 0 before the first; requestBalanceRecords raises it
     * before sending and lowers it again on failure, so it stays advanced only for pages that
     * loaded.
     */
    public int pageNo = 0;

    public BondPresenter(IBondView iView, DataRepository dataRepository) {
        super(iView, dataRepository);
    }

    /**
     * Shows a loading indicator, then passes the balance message to updateAuth on success or null
     * otherwise; onComplete hides the indicator after a normal response and onError hides it on
     * failure.
     */
    public void requestAuth() {
        BalanceReq request = new BalanceReq();
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionUserBalance(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody responseBody) {
                        try {
                            // string() consumes the body, so it is read once and the same text
                            // feeds both the code lookup and the parse.
                            String msg = responseBody.string();
                            int ret = ResponseParser.getCode(msg);
                            BalanceRes balanceRes = (BalanceRes) ResponseParser.parse(msg, request.getResClass());
                            // The object is parsed even for a nonzero code, but its message
                            // reaches the view only when the code is 0.
                            view.updateAuth(ret == 0 ? balanceRes.getMsg() : null);
                        } catch (IOException e) {
                            // If the body cannot be read, the view gets null, and onComplete
                            // still hides the loading indicator.
                            e.printStackTrace();
                            view.updateAuth(null);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        view.updateAuth(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Sends the same request as requestAuth without a loading indicator and reports to
     * updateBalance; if reading the body throws, the view gets no update at all.
     */
    public void requestBalance() {
        BalanceReq request = new BalanceReq();
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionUserBalance(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody responseBody) {
                        try {
                            String msg = responseBody.string();
                            int ret = ResponseParser.getCode(msg);
                            BalanceRes balanceRes = (BalanceRes) ResponseParser.parse(msg, request.getResClass());
                            view.updateBalance(ret == 0 ? balanceRes.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        view.updateBalance(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one page of ten records; refresh restarts at page 1, otherwise the next page is asked
     * for. Example: after pages 1 and 2 have loaded, pageNo is 2. A call with refresh false asks
     * for page 3, and if that fails pageNo drops back to 2, so the next call asks for page 3
     * again. With refresh true, pageNo is reset to 0 and then raised to 1.
     */
    public void requestBalanceRecords(boolean showLoading, boolean refresh) {
        // Returns before pageNo changes, so a call made with no view does not skip a page.
        if (view == null) return;
        if (showLoading) view.showLoading(null);

        if (refresh) pageNo = 0;
        pageNo++;

        BalanceRecordReq request = new BalanceRecordReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean param = new ParmBean();
        HashMap<String, Object> orderParams = new HashMap<>();
        // pgNo carries the current pageNo and num is the fixed page size of 10.
        orderParams.put("pgNo", pageNo);
        orderParams.put("num", 10);
        orderParams.put("balanceType", "secureDeposit");
        param.setParm(orderParams);
        params.add(param);
        request.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionUserBalanceRecord(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody responseBody) {
                        try {
                            String msg = responseBody.string();
                            int ret = ResponseParser.getCode(msg);
                            BalanceRecordRes balanceRecordRes = (BalanceRecordRes) ResponseParser.parse(msg, request.getResClass());
                            if (ret == 0) {
                                view.updateBalanceRecord(balanceRecordRes.getMsg());
                            } else {
                                // Undoes the increment so the same page is requested again on the
                                // next load.
                                pageNo--;
                                view.updateBalanceRecord(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // pageNo is restored but the view gets no callback here; onComplete
                            // still hides the loading indicator.
                            pageNo--;
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        pageNo--;
                        view.updateBalanceRecord(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
