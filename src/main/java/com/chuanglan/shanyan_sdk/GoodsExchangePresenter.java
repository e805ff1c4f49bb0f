/*
 * Makes three network calls for a goods-exchange screen: goods detail, starting an exchange and
 * the user's shipping address. Each builds a request whose params list holds one ParmBean with a
 * key/value map, sends it through the Api service on an io scheduler and handles the raw
 * ResponseBody on the main scheduler, passing results to view.updateData. Every subscription is
 * registered with addDisposable. The detail and exchange calls also record theirs in the shared
 * disposable field and drive the view's loading indicator, while the address call does neither.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.GoodsDetailReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.GoodsDetailRes;
import com.zentarex.yj.common.bean.respose.ShippingAddressRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class GoodsExchangePresenter extends BasePresenter2<IView<Object>, AccountModel> {

    /**
     * Shared by loadGoodsDetail and startExchange. Each sets it on subscribe and clears it when
     * its request terminates, if it still holds that request's subscription.
     */
    public Disposable disposable;


    public void loadGoodsDetail(int goodsId) {
        // Loading is shown before the request; onNext and both terminal callbacks hide it again.
        view.showLoading("");
        GoodsDetailReq req = new GoodsDetailReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean params = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        params.setParm(map);
        list.add(params);
        // Request shape: params is a one-element list, e.g. goodsId 12 gives
        // [ParmBean{parm={goodsId=12}}].
        req.setParams(list);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .exchangeGoodsDetail(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // This request's own subscription, kept so the terminal callbacks can tell
                    // whether the shared field still points at it.
                    private Disposable own;

                    @Override
                    public void onComplete() {
                        removeDisposable(own);
                        // If a later call has replaced the shared field, that entry is left alone;
                        // only this request's own reference is cleared.
                        if (disposable == own) {
                            disposable = null;
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        removeDisposable(own);
                        if (disposable == own) {
                            disposable = null;
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            // Code 0 means success: the body is parsed with the request's response
                            // class and its msg is forwarded. Any other code shows the server
                            // message as a toast instead.
                            if (ResponseParser.getCode(str) == 0) {
                                GoodsDetailRes goodsDetailRes = (GoodsDetailRes)ResponseParser.parse(str, req.getResClass());
                                // A null msg leaves the view unchanged.
                                if (goodsDetailRes.getMsg() != null){
                                    view.updateData(goodsDetailRes.getMsg());
                                }
                            } else {
                                ShortToastHelper.show(ResponseParser.getMessage(str));
                            }
                        } catch (IOException e) {
                            // A failed body read is only logged; loading is still hidden below.
                            e.printStackTrace();
                        }

                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        disposable = d;
                        addDisposable(d);
                    }
                });
    }


    public void startExchange(int goodsId, int addressId) {
        view.showLoading("");
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();

        HashMap<String, Object> map = new HashMap<>();
        // buyerNickname is added only when login info exists and its nickname is non-empty;
        // goodsType, goodsId and addressId are always sent.
        if (UserCache.getInstance().getUserLoginInfo() != null){
            String nickName = UserCache.getInstance().getUserLoginInfo().getNickname();
            if (!TextUtils.isEmpty(nickName)){
                map.put("buyerNickname", nickName);
            }
        }
        map.put("goodsType", 0);
        map.put("goodsId", goodsId);
        map.put("addressId", addressId);
        parmBean.setParm(map);
        list.add(parmBean);
        req.setParams(list);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .exchangeGoodsStart(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable own;

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            // The view receives the whole response text, result code included,
                            // with no code check or parsing here.
                            view.updateData(str);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        view.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        removeDisposable(own);
                        if (disposable == own) {
                            disposable = null;
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(own);
                        if (disposable == own) {
                            disposable = null;
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        disposable = d;
                        addDisposable(d);
                    }
                });
    }

    public void loadShippingAddress() {
        // With no view there is nowhere to deliver the result, so no request is made.
        if (view == null){
            return;
        }
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();

        HashMap<String, Object> map = new HashMap<>();
        // A logged-in user with an id of 0 or less stops the call; with no login info the request
        // is still sent with an empty map.
        if (UserCache.getInstance().getUserLoginInfo() != null) {
            int userId = UserCache.getInstance().getUserLoginInfo().getId();
            if (userId <= 0){
                return;
            }
            map.put("userId", userId);
        }
        parmBean.setParm(map);
        list.add(parmBean);
        req.setParams(list);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .liveUserAddress(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            int code = ResponseParser.getCode(str);
                            ShippingAddressRes shippingAddressRes = (ShippingAddressRes)ResponseParser.parse(str,
                                    (Class<BaseRes>) (Class) ShippingAddressRes.class);
                            // The body is parsed whatever the code, but only code 0 forwards its
                            // msg; any other code sends null to the view.
                            view.updateData(code == 0 ? shippingAddressRes.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors get no handling here; this call shows no loading state, so there is
                    // nothing to hide and the view gets no update.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // This subscription is only registered with the presenter and is not
                        // stored in the shared field, so it never touches the other two calls'
                        // bookkeeping.
                        addDisposable(d);
                    }
                });
    }



    public GoodsExchangePresenter(IView<Object> view, AccountModel model) {
        super(view, model);
    }

}
