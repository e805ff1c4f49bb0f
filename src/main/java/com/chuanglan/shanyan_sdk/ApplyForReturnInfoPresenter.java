/*
 * Fetches the application info for one order and reports it to the view. requestReturnInfo wraps
 * the order number in a request and shows loading. It then sends the request through the
 * repository's API on the io scheduler and handles the reply on the main scheduler. The observer
 * reads and parses the body, then calls onApplicationInfo with the message on success or with null
 * on any failure. Loading is hidden from onError or onComplete.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.ApplyForReturnInfoReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.ApplyForReturnInfoRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.order.returngoods.IApplyForReturnInfoView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class ApplyForReturnInfoPresenter extends BasePresenter<IApplyForReturnInfoView, DataRepository> {

    /**
     * The view and repository go to BasePresenter, which supplies the view and model fields used
     * below.
     */
    public ApplyForReturnInfoPresenter(IApplyForReturnInfoView view, DataRepository repository){
        super(view,repository);
    }

    /**
     * 获取售后申请信息
     */
    public void requestReturnInfo(String orderSn) {
        // The request carries a params list of one ParmBean whose map holds the single key
        // orderSn.
        ApplyForReturnInfoReq req = new ApplyForReturnInfoReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parm = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderSn",orderSn);
        parm.setParm(map);
        list.add(parm);
        req.setParams(list);

        // Loading is shown before subscribing; hideLoading follows only in onError or onComplete,
        // never in onNext.
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .applicationInfo(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        String s = null;
                        try {
                            // A response body can be read only once, and string() may throw the
                            // IOException caught below.
                            s = responseBody.string();
                            int code = ResponseParser.parseCode(s);
                            ApplyForReturnInfoRes result = (ApplyForReturnInfoRes) ResponseParser.parseResult(s, req.getResClass());
                            // The result is parsed before the code is checked. The view gets the
                            // message for code 0 and null otherwise.
                            if (code == 0) {
                                view.onApplicationInfo(result.getMsg());
                            } else {
                                view.onApplicationInfo(null);
                            }
                        } catch (IOException e) {
                            // A read failure is logged and reported to the view with null.
                            e.printStackTrace();
                            view.onApplicationInfo(null);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // onError ends the stream without a following onComplete, so loading must
                        // be hidden here as well.
                        view.onApplicationInfo(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
