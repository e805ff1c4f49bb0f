/*
 * Presenter that runs two requests through the Api taken from the model's RetrofitHolder, on the
 * io scheduler, with results delivered on the MainSchedulers scheduler. Each subscription goes to
 * addDisposable. Each reply body is read as a string and parsed with ResponseParser, and the
 * outcome is pushed to the IObjectDetailNetView. Only requestAuthority shows a loading state.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BalanceReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.respose.AuctionAuthorityRes;
import com.zentarex.yj.common.bean.respose.BalanceRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.presenter.IObjectDetailNetView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ObjectDetailPresenter extends BasePresenter<IObjectDetailNetView, AccountModel> {


    public ObjectDetailPresenter(IObjectDetailNetView view, AccountModel model) {
        super(view, model);
    }


    public void requestAuthority() {
        CommonReq req = new CommonReq();
        // Loading is shown before subscribing and hidden in onComplete or onError, the two
        // terminal callbacks.
        view.showLoading(null);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionAddAuthority(RequestParams.buildRequestBody(req))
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
                            // ResponseBody.string() consumes the body, so the JSON is read once
                            // and reused for the code, the object and the message.
                            String json = responseBody.string();
                            int code = ResponseParser.parseCode(json);
                            AuctionAuthorityRes res = (AuctionAuthorityRes) ResponseParser.parse(json,
                                    (Class<BaseRes>) (Class) AuctionAuthorityRes.class);
                            // Success means code == 0; the view also gets the parsed object's
                            // message and the message read straight from the JSON.
                            view.onAuthority(code == 0, res.getMsg(), ResponseParser.parseMessage(json));
                        } catch (IOException e) {
                            // An IOException is only printed, so the view gets no onAuthority call
                            // for this reply; hiding loading is left to onComplete.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport failures report failure with no parsed message and a fixed
                        // network-error text.
                        view.onAuthority(false, null, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    public void requestBalance() {
        BalanceReq req = new BalanceReq();
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionUserBalance(RequestParams.buildRequestBody(req))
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
                            int code = ResponseParser.parseCode(json);
                            // The result type comes from the request's getResClass rather than
                            // from a fixed class.
                            BalanceRes res = (BalanceRes) ResponseParser.parse(json, req.getResClass());
                            // Any nonzero code sends null to the view in place of the message.
                            view.updateBalance(code == 0 ? res.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors also send null, so the view sees the same value as for a failed
                        // code.
                        view.updateBalance(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
