/*
 * Sends one modiuserinfo request whose single ParmBean carries the user id and the new phone. The
 * request runs on the io scheduler and reports back on the main scheduler, and its subscription is
 * registered through addDisposable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.ModiuserinfoReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Saves a phone number to the user's profile (the same user-info update as PhoneModiPresenter).
 * The view gets the raw reply through updateData, or null when the request fails.
 */
public class FillinPhoneNumPresenter extends BasePresenter<IView, DataRepository> {

    public FillinPhoneNumPresenter(IView view, DataRepository model) {
        super(view, model);
    }

    public void savePhone(int userId, String phone) {
        BaseReq req = new ModiuserinfoReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        // The server receives exactly these two fields, id and phone, as the one parameter map of
        // the request.
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("id", userId);
        parm.put("phone", phone);
        parmBean.setParm(parm);
        params.add(parmBean);
        req.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .modiuserinfo(RequestParams.buildRequestBody(req))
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
                            // Passes the body text unparsed, so the view decides success or
                            // failure from the reply itself; string() consumes the body, so it is
                            // read only once here.
                            view.updateData(responseBody.string());
                        } catch (IOException e) {
                            // A failure while reading the body and a failed request (onError) both
                            // end in updateData(null), so the view must accept a null argument.
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateData(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
