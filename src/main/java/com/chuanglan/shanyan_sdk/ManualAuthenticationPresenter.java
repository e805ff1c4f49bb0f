package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.widget.authentication.view.IManualAuthenticationView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Checks a typed name and ID number. A match moves the screen on to the face check; anything
 * else shows the server's reason.
 */
public class ManualAuthenticationPresenter extends BasePresenter<IManualAuthenticationView, DataRepository> {

    public ManualAuthenticationPresenter(IManualAuthenticationView view, DataRepository model) {
        super(view, model);
    }

    public void checkIdentity(String idNumber, String realName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("idNumber", idNumber);
        map.put("realName", realName);
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean bean = new ParmBean();
        bean.setParm(map);
        params.add(bean);
        req.setParams(params);
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .cardTextIdentify(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        if (view == null) return;
                        view.hideLoading();
                        try {
                            String json = body.string();
                            String message = ResponseParser.getMessage(json);
                            if (ResponseParser.getCode(json) == 0) {
                                view.faceRecognition(message);
                            } else {
                                view.authenticationTip(message);
                            }
                        } catch (IOException e) {
                            view.authenticationTip("网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view == null) return;
                        view.hideLoading();
                        view.authenticationTip("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
