/*
 * Presenter that sends two auction requests and hands the outcome to the view as a string or null:
 * one cancels an item by id, the other loads details by task id. Each method wraps its single
 * parameter in a map inside a one-element ParmBean list and builds the request body from it. The
 * call runs on the io scheduler and is delivered on the main scheduler. The view's loading
 * indicator is shown at the start and hidden in onError or onComplete.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.request.AuctionDetailReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AuctionDetailRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AuctionDetailPresenter extends BasePresenter2<IView, AccountModel> {
    /**
     * Handle of the most recently subscribed request, written by both methods' observers and reset
     * to null when that request ends.
     */
    public Disposable disposable;

    public AuctionDetailPresenter(IView mView, AccountModel mModel) {
        super(mView, mModel);
    }

    /**
     * Asks the server to cancel the item with this id. The view receives
     * "auctionDetailCancleSuccess", or "auctionDetailCancleFail&" followed by the server
     * description, or null on a read or network error.
     */
    public void cancelAuctionDetail(int id) {
        this.view.showLoading(null);
        final AuctionDetailReq req = new AuctionDetailReq();
        // The request carries a list with one ParmBean whose map holds the single key "id".
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", id);
        ParmBean parmBean = new ParmBean();
        parmBean.setParm(param);
        List<ParmBean> parameters = new ArrayList<>();
        parameters.add(parmBean);
        req.setParams(parameters);
        ((RetrofitHolder) this.model.getRepositoryManager()).getApi(Api.class).auctionDetailCancle(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            // This observer's own handle, compared with the shared field so that a finished call
            // never clears the handle of a newer request.
            private Disposable own;

            @Override // io.reactivex.rxjava3.core.Observer
            public void onSubscribe(@NonNull Disposable d) {
                own = d;
                AuctionDetailPresenter.this.disposable = d;
                AuctionDetailPresenter.this.addDisposable(d);
            }

            @Override // io.reactivex.rxjava3.core.Observer
            public void onNext(@NonNull ResponseBody s) {
                try {
                    // The body is read once. An IOException sends null, as a network error does,
                    // and onComplete still hides the loading view.
                    String json = s.string();
                    int code = ResponseParser.getCode(json);
                    BaseRes baseRes = ResponseParser.parse(json, req.getResClass());
                    // Code 0 is checked before the parsed object, so success is reported even when
                    // the body did not parse into the response class.
                    if (code == 0) {
                        AuctionDetailPresenter.this.view.updateData("auctionDetailCancleSuccess");
                    } else if (baseRes != null) {
                        // A non-zero code with a parsed body gives the view the fail prefix, an
                        // "&" and then the server's description.
                        AuctionDetailPresenter.this.view.updateData("auctionDetailCancleFail&" + baseRes.getDesc());
                    } else {
                        // With neither success nor a parsed body the view gets no update; only a
                        // toast with the message read from the raw json is shown.
                        ShortToastHelper.show(ResponseParser.getMessage(json));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    AuctionDetailPresenter.this.view.updateData(null);
                }
            }

            @Override // io.reactivex.rxjava3.core.Observer
            public void onError(@NonNull Throwable throwable) {
                // The view is told of the failure with null before the loading view is hidden.
                AuctionDetailPresenter.this.view.updateData(null);
                // The shared handle is cleared only if it is still this request's; if a later call
                // has overwritten it, that call's handle is left running.
                if (AuctionDetailPresenter.this.disposable != null && AuctionDetailPresenter.this.disposable == own) {
                    if (!AuctionDetailPresenter.this.disposable.isDisposed()) {
                        AuctionDetailPresenter.this.disposable.dispose();
                    }
                    AuctionDetailPresenter.this.disposable = null;
                }
                AuctionDetailPresenter.this.view.hideLoading();
            }

            @Override // io.reactivex.rxjava3.core.Observer
            public void onComplete() {
                if (AuctionDetailPresenter.this.disposable != null && AuctionDetailPresenter.this.disposable == own) {
                    if (!AuctionDetailPresenter.this.disposable.isDisposed()) {
                        AuctionDetailPresenter.this.disposable.dispose();
                    }
                    AuctionDetailPresenter.this.disposable = null;
                }
                AuctionDetailPresenter.this.view.hideLoading();
            }
        });
    }

    /**
     * Loads details for a task id and gives the view the parsed response's msg value. It passes
     * null when the code is non-zero, when the body did not parse, or when reading it failed.
     */
    public void queryAuctionDetail(int taskId) {
        this.view.showLoading(null);
        final AuctionDetailReq req = new AuctionDetailReq();
        List<ParmBean> parameters = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> param = new HashMap<>();
        param.put("taskId", taskId);
        parmBean.setParm(param);
        parameters.add(parmBean);
        req.setParams(parameters);
        ((RetrofitHolder) this.model.getRepositoryManager()).getApi(Api.class).auctionDetail(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            private Disposable own;

            @Override // io.reactivex.rxjava3.core.Observer
            public void onSubscribe(@NonNull Disposable d) {
                own = d;
                AuctionDetailPresenter.this.disposable = d;
                AuctionDetailPresenter.this.addDisposable(d);
            }

            @Override // io.reactivex.rxjava3.core.Observer
            public void onNext(@NonNull ResponseBody s) {
                try {
                    String json = s.string();
                    int code = ResponseParser.getCode(json);
                    // The parsed object is cast to AuctionDetailRes, so the request's result class
                    // must be that type or a subclass.
                    AuctionDetailRes auctionDetail = (AuctionDetailRes) ResponseParser.parse(json, req.getResClass());
                    if (code == 0 && auctionDetail != null) {
                        // On code 0 the parsed body is used. Any other code, or an unparsed body,
                        // sends null, the same as a network error.
                        AuctionDetailPresenter.this.view.updateData(auctionDetail.getMsg());
                    } else {
                        AuctionDetailPresenter.this.view.updateData(null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    AuctionDetailPresenter.this.view.updateData(null);
                }
            }

            @Override // io.reactivex.rxjava3.core.Observer
            public void onError(@NonNull Throwable throwable) {
                AuctionDetailPresenter.this.view.updateData(null);
                // Same ownership check as in the cancel call, since both observers share the one
                // field.
                if (AuctionDetailPresenter.this.disposable != null && AuctionDetailPresenter.this.disposable == own) {
                    if (!AuctionDetailPresenter.this.disposable.isDisposed()) {
                        AuctionDetailPresenter.this.disposable.dispose();
                    }
                    AuctionDetailPresenter.this.disposable = null;
                }
                AuctionDetailPresenter.this.view.hideLoading();
            }

            @Override // io.reactivex.rxjava3.core.Observer
            public void onComplete() {
                // On completion the handle is disposed and cleared under the same check, then the
                // loading view is hidden.
                if (AuctionDetailPresenter.this.disposable != null && AuctionDetailPresenter.this.disposable == own) {
                    if (!AuctionDetailPresenter.this.disposable.isDisposed()) {
                        AuctionDetailPresenter.this.disposable.dispose();
                    }
                    AuctionDetailPresenter.this.disposable = null;
                }
                AuctionDetailPresenter.this.view.hideLoading();
            }
        });
    }
}
