/*
 * Loads the coupons that can be used for an order. requestCouponList puts the order price and
 * scene type into a parameter list with one entry. It sends that list through couponUsableList on
 * the Api taken from RetrofitHolder and gives the parsed result to the view. The request runs on
 * the io scheduler, callbacks run on the main scheduler, and the subscription goes to
 * addDisposable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.CouponList2Res;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class CouponListPresenter2 extends BasePresenter2<IView, AccountModel> {
    public CouponListPresenter2(IView view, AccountModel model) {
        super(view, model);
    }

    public void requestCouponList(int orderPrice,String sceneType) {
        // With no view attached the method returns at once, before showing loading or sending a
        // request.
        if (view == null) {
            return;
        }
        view.showLoading(null);
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean param = new ParmBean();
        // A single ParmBean carries both keys in one map. orderPrice is stored there as a boxed
        // Integer.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("orderPrice", orderPrice);
        hashMap.put("sceneType",sceneType);
        param.setParm(hashMap);
        list.add(param);

        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
            .couponUsableList(RequestParams.buildRequestBody(req))
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.getMainScheduler())
            .subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Passes the subscription to the base presenter through addDisposable.
                    addDisposable(d);
                }

                @Override
                public void onNext(@NonNull ResponseBody responseBody) {
                    try {
                        // The body can be read only once; an IOException here prints a trace and
                        // passes null to updateData.
                        String str = responseBody.string();
                        int code = ResponseParser.parseCode(str);
                        // The double cast through the raw Class type lets CouponList2Res.class go
                        // where a Class<BaseRes> is expected. The returned BaseRes is then cast
                        // back to CouponList2Res.
                        CouponList2Res couponListRes = (CouponList2Res) ResponseParser.parse(str, (Class<BaseRes>) (Class) CouponList2Res.class);
                        // Both a zero code and a non-null parse result are needed. For example,
                        // code 1 with readable JSON still sends null to the view.
                        if (code == 0 && couponListRes != null) {
                            view.updateData(couponListRes.getMsg());
                        } else {
                            view.updateData(null);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.updateData(null);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // An error clears the data and hides loading. onNext never hides it, so after
                    // a successful response loading stays up until onComplete.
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
