/*
 * Sends the URLs of the front and back images of an identity card to the server for recognition
 * and reports the outcome to an IPhotoAuthenticationView. identifyIdCard shows a loading state,
 * wraps both URLs in a request, and calls cardIdentify on the Api obtained through the model's
 * repository manager. The call runs on the IO scheduler and its results arrive on the main
 * scheduler. There the raw body is read, and its code decides between a tip, a data update or a
 * toast.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.PhotoAuthenticationReq;
import com.zentarex.yj.common.bean.respose.PhotoAuthenticationRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.widget.authentication.view.IPhotoAuthenticationView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class PhotoAuthenticationPresenter extends BasePresenter2<IPhotoAuthenticationView, AccountModel> {
    public PhotoAuthenticationPresenter(IPhotoAuthenticationView view, AccountModel model) {
        super(view, model);
    }

    public void identifyIdCard(String imageUrlFront, String imageUrlReverse) {
        view.showLoading(null);

        PhotoAuthenticationReq req = new PhotoAuthenticationReq();
        // Only one map holding both URL keys goes into the params list, so the request always
        // carries exactly one ParmBean.
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("imageUrlFront", imageUrlFront);
        objectHashMap.put("imageUrlReverse", imageUrlReverse);
        parmBean.setParm(objectHashMap);
        params.add(parmBean);
        req.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class).cardIdentify(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // The body is read into a string once, and that same string feeds the
                            // code check, the message lookups and the full parse below.
                            String strRes = responseBody.string();
                            int code = ResponseParser.getCode(strRes);
                            // Code 2039 ends loading and routes the server message to
                            // authenticationTip instead of showing it as a toast.
                            if (2039 == code) {
                                view.hideLoading();
                                String msg = ResponseParser.getMsg(strRes);
                                view.authenticationTip(msg);
                            } else if (0 == code) {
                                // Code 0 parses the whole body into the request's response class
                                // and passes its msg to updateData.
                                PhotoAuthenticationRes res = ResponseParser.fromJson(strRes, req.getResClass());
                                view.updateData(res.getMsg());
                            } else {
                                view.hideLoading();
                                String content = ResponseParser.getMsg(strRes);
                                ShortToastHelper.show(content);
                            }
                        } catch (Exception e) {
                            // A failure while reading or parsing the body only ends loading and
                            // prints the stack trace; no message is shown.
                            view.hideLoading();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or transport errors end loading and show a fixed toast text.
                        view.hideLoading();
                        ShortToastHelper.show("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to addDisposable from the base presenter.
                        addDisposable(d);
                    }
                });
    }
}
