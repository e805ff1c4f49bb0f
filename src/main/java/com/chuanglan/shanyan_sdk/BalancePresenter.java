/*
 * Fetches the current user's balance and passes it to the view. loadBalance builds a request from
 * an empty BalanceReq, sends it through the Api interface taken from the model's repository
 * manager, runs the call on the io scheduler and delivers the result on the main scheduler. The
 * raw JSON body is parsed into the request's response class, and the view gets either the response
 * message or null. Every failure path also ends in null, so updateBalance is the view's only
 * result channel.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BalanceReq;
import com.zentarex.yj.common.bean.respose.BalanceRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.v3seller.BalenceView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class BalancePresenter extends BasePresenter<BalenceView, AccountModel> {

    public BalancePresenter(BalenceView view, AccountModel model) {
        super(view, model);
    }

    /**
     * 查询我的余额
     */
    public void loadBalance() {
        BalanceReq request = new BalanceReq();
        // The same request object later supplies the response class for parsing, so the request
        // and the parse both follow BalanceReq.
        Observable<ResponseBody> observable = ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionUserBalance(RequestParams.buildRequestBody(request));
        observable.subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {//请求网络，返回json数据，解析成java对象
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the Disposable with the presenter lets it cancel this call
                        // later.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body and may throw IOException, which is
                            // handled below.
                            String s = responseBody.string();
                            int code = ResponseParser.getCode(s);
                            BalanceRes response = (BalanceRes) ResponseParser.parse(s, request.getResClass());
                            // The message is passed only when the code is 0 and parsing produced
                            // an object. For example, a body with code 1 still gives null.
                            view.updateBalance(code == 0 && response != null ? response.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateBalance(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or parse errors raised upstream also reach the view as null.
                        view.updateBalance(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
