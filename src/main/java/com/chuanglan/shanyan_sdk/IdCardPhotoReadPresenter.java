/*
 * One request carries both photo urls. send delivers the reply text on the main thread, or null
 * when the call fails or the body can't be read, and the callback hides loading itself because
 * onComplete does nothing. A null reply shows a fixed network-error tip, a usable reply passes the
 * parsed msg to updateData, and any other reply shows the server's message.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.PhotoAuthenticationRes;
import com.zentarex.yj.widget.authentication.view.IPhotoAuthenticationView;
import com.zentarex.yj.config.Api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Reads the two ID photos. A readable pair gives the identity found on them to the screen for
 * the face check; anything else shows the server's reason.
 */
public class IdCardPhotoReadPresenter extends BasePresenter<IPhotoAuthenticationView, DataRepository> {

    public IdCardPhotoReadPresenter(IPhotoAuthenticationView view, DataRepository model) {
        super(view, model);
    }

    public void readIdCardPhotos(String frontUrl, String backUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("corpIdCardCopy", frontUrl);
        map.put("corpIdCardNational", backUrl);
        view.showLoading(null);
        send(api().cardIdentify(body(map)), json -> {
            // Hidden first, so every path that reaches the callback, including null replies, ends
            // the loading state.
            view.hideLoading();
            if (json == null) {
                view.authenticationTip("网络异常");
                return;
            }
            PhotoAuthenticationRes res = (PhotoAuthenticationRes) ResponseParser.parse(json, (Class<BaseRes>) (Class) PhotoAuthenticationRes.class);
            // Success needs code 0, a parsed response and a non-null msg; missing any of these
            // falls through to the server's message.
            if (ResponseParser.getCode(json) == 0 && res != null && res.getMsg() != null) {
                view.updateData(res.getMsg());
            } else {
                view.authenticationTip(ResponseParser.getMessage(json));
            }
        });
    }

    /** A request body holding one parameter map. */
    private static RequestBody body(HashMap<String, Object> map) {
        // Both parameters travel in one ParmBean, in a one-element list on a CommonReq.
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean bean = new ParmBean();
        bean.setParm(map);
        params.add(bean);
        req.setParams(params);
        return RequestParams.buildRequestBody(req);
    }

    private Api api() {
        return ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    }

    /** Sends the call and hands the reply's text (null when it can't be read or sent) to done. */
    private void send(Observable<ResponseBody> call, final Reply done) {
        call.subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        String json;
                        try {
                            json = body.string();
                        } catch (IOException e) {
                            json = null;
                        }
                        // Skipped once the view is detached, so the callback may assume view is
                        // non-null.
                        if (view != null) done.on(json);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Every error becomes a null reply, which readIdCardPhotos shows as the
                        // network tip.
                        if (view != null) done.on(null);
                    }

                    // Left empty because loading is hidden by the callback in readIdCardPhotos.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A null argument means the call failed or the body could not be read.
     */
    private interface Reply {
        void on(String json);
    }
}
