/*
 * Submits an identity-card number and name for verification and routes the reply to the
 * authentication view. Both values travel as one parameter map in a CommonReq, posted through the
 * Api on the io scheduler and handled on the scheduler from MainSchedulers. Result code 0 passes
 * the returned userRealId to faceRecognition. Code 2039 shows the server message through
 * authenticationTip. Any other code, a parse failure or a stream error hides loading and shows a
 * toast.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.widget.authentication.view.IManualAuthenticationView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class IdCardAuthPresenter extends BasePresenter<IManualAuthenticationView, DataRepository> {


    public IdCardAuthPresenter(IManualAuthenticationView iView, DataRepository dataRepository) {
        super(iView, dataRepository);
    }

    public void authenticateIdCard(String IdCardNo, String IdCardName) {
        // The loading indicator is shown before the request is built, so each failure branch below
        // hides it again.
        view.showLoading(null);
        BaseReq baseReq = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        // The server keys are idCardNum and name, filled from the first and second parameters in
        // that order.
        parm.put("idCardNum", IdCardNo);
        parm.put("name", IdCardName);
        parmBean.setParm(parm);
        params.add(parmBean);
        baseReq.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .cardTextIdentify(RequestParams.buildRequestBody(baseReq))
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
                            String responseStr = responseBody.string();
                            int resCode = ResponseParser.getCode(responseStr);

                            if (resCode == 2039) {
                                view.hideLoading();
                                view.authenticationTip(ResponseParser.getMessage(responseStr));
                            } else if (resCode == 0) {
                                // getMsg yields the JSON payload, which must hold a string
                                // userRealId; a missing key or malformed JSON throws and lands in
                                // the catch below.
                                String resData = ResponseParser.getMsg(responseStr);
                                JSONObject jsonObject = new JSONObject(resData);
                                String userRealId = jsonObject.getString("userRealId");
                                // This branch does not call hideLoading, so the indicator is still
                                // showing when faceRecognition runs.
                                view.faceRecognition(userRealId);
                            } else {
                                view.hideLoading();
                                ShortToastHelper.show(ResponseParser.getMessage(responseStr));
                            }

                        } catch (Exception e) {
                            view.hideLoading();
                            e.printStackTrace();
                            ShortToastHelper.show("网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.hideLoading();
                        ShortToastHelper.show("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
