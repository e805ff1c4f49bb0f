/*
 * Sends a sign-in credits request for the logged-in user and reports the outcome to an untyped
 * IView. Nothing is sent when there is no view or no cached login info. The request carries one
 * ParmBean with an empty map, runs on the io scheduler and is observed on the main scheduler, and
 * its subscription goes to the presenter's addDisposable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.SignInReq;
import com.zentarex.yj.common.bean.respose.SignInRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class SignInPresenter extends BasePresenter<IView, DataRepository> {

    public SignInPresenter(IView view, DataRepository model) {
        super(view, model);
    }

    public void requestSignIn() {
        if (view == null || UserCache.getInstance().getUserLoginInfo() == null) {
            return;
        }
        final SignInReq req = new SignInReq();
        List<ParmBean> list = new ArrayList();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> paramsMap = new HashMap();
        // The map is left empty, so the request carries a single parameter entry with no keys.
        bean.setParm(paramsMap);
        list.add(bean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .signInCredits(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            String responseBody = value.string();
                            int code = ResponseParser.getCode(responseBody);
                            // The view is updated only for code 0 with a non-null message: a
                            // non-zero isSuc delivers the message and zero delivers null. Any
                            // other code, a null message or an IOException leaves the view
                            // untouched.
                            if (code == 0) {
                                SignInRes res = (SignInRes) ResponseParser.parse(responseBody, req.getResClass());
                                if(res.getMsg() != null) {
                                    if(res.getMsg().getIsSuc() != 0) {
                                        view.updateData(res.getMsg());
                                    } else {
                                        view.updateData(null);
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors only hide the loading indicator; updateData is not called, so the
                        // view gets no result for a failed request.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
