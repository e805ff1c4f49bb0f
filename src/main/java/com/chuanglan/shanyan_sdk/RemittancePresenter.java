/*
 * Presenter that sends three remittance requests and reports their results to an IRemittanceView.
 * Each method packs its arguments into one map inside a single ParmBean, wraps it in a request and
 * posts it through the Api taken from the repository manager. The call runs on the io scheduler
 * and its results arrive on the main scheduler. Every subscription goes to addDisposable, and
 * network errors reach the view as null. The transfer-account and submit calls show a loading
 * indicator before the request and hide it when the stream ends.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.OrderDetailReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.OrderDetailRes;
import com.zentarex.yj.common.bean.respose.TransferAccountRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.account.IRemittanceView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class RemittancePresenter extends BasePresenter<IRemittanceView, DataRepository> {
    public RemittancePresenter(IRemittanceView view, DataRepository dataRepository){
        super(view, dataRepository);
    }

    /**
     * 查询订单详情**/
    public void queryOrderDetail(String orderSn, int isRefund){
        // Parameters travel as a one-element list of ParmBean whose map holds orderSn and
        // isRefund; the other two methods build the same shape.
        final  OrderDetailReq request = new OrderDetailReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("isRefund", isRefund);
        bean.setParm(map);
        params.add(bean);
        request.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionOrderDetail(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to addDisposable, inherited from BasePresenter,
                        // before any data arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body and may throw IOException; that case
                            // is only printed, so the view gets no updateOrderDetail call.
                            String responseString = responseBody.string();
                            // The status code is read from the raw string, apart from the typed
                            // parse below.
                            int code = ResponseParser.getCode(responseString);

                            // Parsed with the class the request reports through getResClass and
                            // cast to OrderDetailRes; parsing runs even when the code is nonzero.
                            OrderDetailRes body = (OrderDetailRes) ResponseParser.parse(responseString, request.getResClass());
                            // Only code 0 counts as success; any other code, say 1, gives the view
                            // the same null that onError sends.
                            if(code ==0) {
                                view.updateOrderDetail(body.getMsg());
                            } else {
                                view.updateOrderDetail(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // This method shows no loading indicator, so only the null result is
                        // reported.
                        view.updateOrderDetail(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取转账账号
     *
     * @param bankAccType 帐号类型
     */
    public void requestTransferAccount(String bankAccType) {
        final BaseReq request = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", bankAccType);
        bean.setParm(map);
        params.add(bean);
        request.setParams(params);
        // Shown before subscribing and hidden in onError or onComplete, whichever ends the stream.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionUnauthTransferAccount(RequestParams.buildRequestBody(request))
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
                            String responseString = responseBody.string();
                            int code = ResponseParser.getCode(responseString);
                            // The double cast through the raw Class type lets
                            // TransferAccountRes.class fit a Class<BaseRes> parameter; the result
                            // is cast back.
                            TransferAccountRes body = (TransferAccountRes)ResponseParser.parse(responseString,
                                    (Class<BaseRes>) (Class) TransferAccountRes.class);

                            // Code 0 forwards the parsed message; any other code forwards null.
                            view.updateTransferAccount(code == 0 ? body.getMsg():null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateTransferAccount(null);
                        // onError ends the stream without onComplete, so loading has to be hidden
                        // here as well.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**提交转账**/
    public void submitTransfer(String orderSn, final int couponId, final int sellerCouponId,
                               final int fidelityCouponId, String accName, int amount, String bankName,
                               String transferDate, String contact, String remark, String proofImg, boolean isSettlement){
        final BaseReq request = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);
        // Coupon ids are sent only when positive; 0 or a negative id leaves the key out entirely.
        if(couponId > 0) { // 优惠券
            map.put("couponId",couponId);
        }

        if(sellerCouponId > 0) { // 卖家券
            map.put("sellerCouponId",sellerCouponId);
        }

        // Unlike the two coupons above, fidelityCouponId is always sent, even when it is 0.
        map.put("fidelityCouponId",fidelityCouponId);
        map.put("accName",accName);
        map.put("amount",amount);
        map.put("bankName",bankName);
        map.put("transferDate",transferDate);
        map.put("contact",contact);
        // remark is left out when null or empty, since TextUtils.isEmpty covers both.
        if(!TextUtils.isEmpty(remark)){
            map.put("remark",remark);
        }
        map.put("proofImg",proofImg);
        // The boolean travels as an integer: true sends 1, false sends 0.
        map.put("deductionBidLimit",isSettlement ? 1 : 0);
        bean.setParm(map);
        params.add(bean);
        request.setParams(params);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .auctionUnauthTransferSubmit(RequestParams.buildRequestBody(request))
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
                            String responseString = responseBody.string();
                            // The raw response string goes to the view unparsed, so any code check
                            // is left to updateData.
                            view.updateData(responseString);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // null marks a failed submit for updateData; loading is hidden here
                        // because onComplete does not follow an error.
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });


    }
}
