/*
 * Presenter for account recharge that runs two network calls: a balance query and a payment start.
 * Each call shows loading, builds a request body, runs on the IO scheduler and delivers results on
 * the main scheduler. It registers its subscription through addDisposable. The response text is
 * parsed for a code and a typed result, and the view receives the result's message only when the
 * code is 0. Loading is hidden in onError or in onComplete, whichever ends the stream.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.encrypt.CaptchaBean;
import com.zentarex.yj.common.bean.request.BalanceReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.PayReq;
import com.zentarex.yj.common.bean.respose.BalanceRes;
import com.zentarex.yj.common.bean.respose.PayRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.account.IRechargeView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class RechargePresenter extends BasePresenter<IRechargeView, DataRepository> {

    public RechargePresenter(IRechargeView view, DataRepository model) {
        super(view, model);
    }

    /**
     * Sends an empty BalanceReq; the view gets either the balance message or null through
     * updateBalance.
     */
    public void requestBalance(){
        final BalanceReq balanceReq = new BalanceReq( );
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class).auctionUserBalance(RequestParams.buildRequestBody(balanceReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to addDisposable so the presenter holds a handle
                        // for cancelling the request.
                        addDisposable(d);
                    }
                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        String responseStr = null;
                        try {
                            responseStr = value.string( );
                            int code = ResponseParser.getCode(responseStr);
                            BalanceRes balanceRes = (BalanceRes) ResponseParser.parse(responseStr, balanceReq.getResClass());
                            // A non-zero code sends null, the same value onError sends, so the
                            // view cannot tell a server rejection from a network failure by this
                            // argument alone.
                            view.updateBalance(code==0?balanceRes.getMsg():null);
                        } catch (IOException e) {
                            // A read failure is only logged and the view is not updated;
                            // hideLoading is still reached through onComplete.
                            e.printStackTrace( );
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Loading must be hidden here because, under the Observer contract,
                        // onComplete does not follow an error.
                        view.updateBalance(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
    /**
     * Builds a PayReq with a single ParmBean whose map holds payType, amount and the fixed
     * serviceType "balance_recharge"; for example startRecharge(t, 100, null) sends exactly those
     * three entries.
     */
    public void startRecharge(String type, int value, CaptchaBean bean){
        view.showLoading(null);
        PayReq payReq = new PayReq();
        List<ParmBean> listParams = new ArrayList<>( );
        ParmBean parmBean = new ParmBean( );
        HashMap<String, Object> parmMap = new HashMap<>();
        parmMap.put("payType",type);
        parmMap.put("amount",value);
        parmMap.put("serviceType","balance_recharge");
        // Captcha ticket and randstr are added only when a bean is given, which brings the map to
        // five entries.
        if(bean!=null){
            parmMap.put("ticket", bean.getTicket());
            parmMap.put("randstr", bean.getRandstr());
        }
        parmBean.setParm(parmMap);
        listParams.add(parmBean);
        payReq.setParams(listParams);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).startpayv1(RequestParams.buildRequestBody(payReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody > ( ) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        String responseStr = null;
                        try {
                            responseStr = value.string( );
                            int code = ResponseParser.getCode(responseStr);
                            PayRes balanceRes = (PayRes) ResponseParser.parse(responseStr, payReq.getResClass());
                            // The server message and code are always passed; the first argument is
                            // the result's msg only when code is 0.
                            view.onPay(code==0?balanceRes.getMsg():null, ResponseParser.getMessage(responseStr), code);
                        } catch (IOException e) {
                            e.printStackTrace( );
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport error reports code 0, the same value that marks success in
                        // onNext, together with null data and a fixed network-error message.
                        view.onPay(null,"网络异常", 0);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

}
