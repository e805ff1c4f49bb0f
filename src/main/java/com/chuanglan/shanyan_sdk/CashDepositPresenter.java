/*
 * Presenter that sends three requests through the Api taken from the model's repository manager
 * and passes the parsed results to a CashDepositView. Each request wraps one parameter map in a
 * single-element ParmBean list. It is subscribed on the io scheduler and observed on the main
 * scheduler, and its Disposable is handed to addDisposable. Each response body is read as a raw
 * string, its code is checked with ResponseParser, and a code of 0 counts as success. Only
 * loadAuctionDetail shows and hides a loading indicator.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.ExplainBean;
import com.zentarex.yj.common.bean.request.AuctionDetailReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.CreditInfoReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AuctionDetailRes;
import com.zentarex.yj.common.bean.respose.CreditInfoRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.cashdeposit.CashDepositView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class CashDepositPresenter extends BasePresenter<CashDepositView, DataRepository> {
    public CashDepositPresenter(CashDepositView view, DataRepository dataRepository) {
        super(view, dataRepository);
    }

    /**
     * Requests explanation data with the single parameter type set to apply. On code 0 it passes
     * the result of fromJsonOrNull for ExplainBean to view.updateData.
     */
    public void loadData() {
        BaseReq req = new CommonReq();
        // The list holds exactly one ParmBean whose map carries every field. The other two methods
        // build the same shape.
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "apply");
        parmBean.setParm(map);
        parmBeans.add(parmBean);
        req.setParams(parmBeans);

        ((RetrofitHolder)model.getRepositoryManager()).getApi(Api.class)
                .explain(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Hands the subscription to addDisposable so the presenter keeps a handle
                        // to it, as in every call of this class.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once. The same text serves both the
                            // code check and the deserialization.
                            String resStr = responseBody.string();

                            // A non-zero code produces no view update at all, unlike the other two
                            // methods, which report failure.
                            if(ResponseParser.getCode(resStr) == 0) {
                                view.updateData(JsonUtils.fromJsonOrNull(resStr, ExplainBean.class));
                            }
                        } catch (Exception ex) {
                            // A read or parse failure is only printed, and the view gets no
                            // callback.
                            ex.printStackTrace();
                        }
                    }

                    // A transport error leaves the view as it was, with no callback.
                    @Override
                    public void onError(@NonNull Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends auctionId, creditType and isYoupin fixed at 0 to selectAuctionDeposit. It reports to
     * the view through updateCreditInfoBean with a success flag and, on success, the parsed
     * message.
     */
    public void loadCreditInfo(int auctionId, String type) {
        CreditInfoReq creditInfoReq = new CreditInfoReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("isYoupin", 0);
        map.put("auctionId", auctionId);
        map.put("creditType", type);
        parmBean.setParm(map);
        parmBeans.add(parmBean);
        creditInfoReq.setParams(parmBeans);

        ((RetrofitHolder)model.getRepositoryManager()).getApi(Api.class)
                .selectAuctionDeposit(RequestParams.buildRequestBody(creditInfoReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                    try {
                        String res = responseBody.string();
                        int code = ResponseParser.getCode(res);
                        // Parsing runs before the code check and uses the class given by
                        // creditInfoReq.getResClass(). That class must be CreditInfoRes for the
                        // cast to hold.
                        CreditInfoRes dataResponse = (CreditInfoRes) ResponseParser.parse(res, creditInfoReq.getResClass());
                        // Example: code 0 gives updateCreditInfoBean(true, msg), and code 1 gives
                        // updateCreditInfoBean(false, null).
                        if(code == 0) {
                            view.updateCreditInfoBean(true, dataResponse.getMsg());
                        } else {
                            view.updateCreditInfoBean(false, null);
                        }
                    } catch (IOException e) {
                        // On an IOException while reading, the view receives no callback.
                        e.printStackTrace();
                    }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // A transport error reports the same false and null as a non-zero code.
                        view.updateCreditInfoBean(false, null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches auction details for pid and keeps a loading indicator visible until the stream ends.
     */
    public void loadAuctionDetail(int pid) {
        // With no view it returns before showLoading, so no request is sent.
        if(view == null){
            return;
        }
        view.showLoading(null);

        AuctionDetailReq auctionDetailReq = new AuctionDetailReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("auctionId", pid);
        parmBean.setParm(map);
        parmBeans.add(parmBean);
        auctionDetailReq.setParams(parmBeans);
        ((RetrofitHolder)model.getRepositoryManager()).getApi(Api.class)
                .auctionDetail(RequestParams.buildRequestBody(auctionDetailReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String res = responseBody.string();
                            int code = ResponseParser.getCode(res);
                            AuctionDetailRes dataResponse = (AuctionDetailRes) ResponseParser.parse(res, auctionDetailReq.getResClass());

                            // Code 0 passes the parsed message to updatDetail. Any other code
                            // passes null, so updatDetail must accept null.
                            if(code == 0) {
                                view.updatDetail(dataResponse.getMsg());
                            } else {
                                view.updatDetail(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // hideLoading is called here because in RxJava onComplete does not follow
                        // onError. Without it the indicator would stay visible.
                        view.updatDetail(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // On normal completion the indicator is hidden. The success and failure
                        // code paths both end here.
                        view.hideLoading();
                    }
                });
    }
}
