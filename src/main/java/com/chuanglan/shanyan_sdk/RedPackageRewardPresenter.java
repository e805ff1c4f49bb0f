/*
 * Calls the isShowRedPackage endpoint for one order number and passes the server's message to the
 * view when the reply code is 0. The request is sent on the IO scheduler and the reply is handled
 * on the main scheduler, and the subscription is handed to addDisposable. Only code 0 leads to
 * view.onReward; other codes, a failed body read, errors and completion produce no view call.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.App;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.RedPackageRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.main.IRewardView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class RedPackageRewardPresenter extends BasePresenter2<IRewardView, AccountModel> {
    public RedPackageRewardPresenter(IRewardView view, AccountModel model) {
        super(view, model);
    }

    public void checkRedPackage(String orderSn) {
        CommonReq req = new CommonReq();
        // The body is a CommonReq whose params list holds one ParmBean with a single "orderSn"
        // entry.
        List<ParmBean> list=new ArrayList<>();
        ParmBean pb = new ParmBean();
        HashMap<String, Object>map=new HashMap<>();
        map.put("orderSn",orderSn);
        pb.setParm(map);
        list.add(pb);
        req.setParams(list);
        ((RetrofitHolder) App.getComponent().getRepositoryManager()).getApi(Api.class).isShowRedPackage(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Passes the subscription to the base presenter's addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    // An OkHttp body can be read only once, so the string is kept and both the
                    // code and the typed object are parsed from it.
                    String str=responseBody.string();
                    int code= ResponseParser.getCode(str);
                    RedPackageRes redPackageRes= ResponseParser.parse(str, RedPackageRes.class);
                    if(code==0){
                        view.onReward(redPackageRes.getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
