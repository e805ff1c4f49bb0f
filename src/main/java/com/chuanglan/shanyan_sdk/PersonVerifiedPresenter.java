/*
 * Presenter of the real-name verification form: each public method packs its arguments into a
 * HashMap, body wraps that map into one request body, and the matching Api call goes to send. send
 * runs the call on the IO scheduler, reads the reply text on the main scheduler and hands it to a
 * Reply lambda, or hands over null on a read or network failure. Each lambda turns the reply code
 * into a view callback. Each subscription is passed to addDisposable, and callbacks are skipped
 * while view is null.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.RealNameStatusReq;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.widget.authentication.view.IPersonaVerifiedView;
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
 * Real-name form: looks up an ID number's real-name status, sends the SMS code, and submits the
 * form with the three ID photos.
 */
public class PersonVerifiedPresenter extends BasePresenter<IPersonaVerifiedView, DataRepository> {

    public PersonVerifiedPresenter(IPersonaVerifiedView view, DataRepository model) {
        super(view, model);
    }

    /** The real-name status of this ID number: its status type and the server's comment. */
    public void loadRealNameStatus(String idNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("idNumber", idNumber);
        // A null reply covers both a failed call and an unreadable body; the view then gets a
        // failure with status 0.
        send(api().realStatus(body(map)), json -> {
            if (json == null) {
                view.onRealNameStatus(false, "网络异常", 0);
                return;
            }
            // The reply is parsed as a RealNameStatusReq; success needs code 0 and a non-null msg,
            // whose comment and status go to the view.
            RealNameStatusReq res = (RealNameStatusReq) ResponseParser.parse(json, (Class<BaseRes>) (Class) RealNameStatusReq.class);
            if (ResponseParser.getCode(json) == 0 && res != null && res.getMsg() != null) {
                view.onRealNameStatus(true, res.getMsg().getComment(), res.getMsg().getStatus());
            } else {
                // On any other code, or when parsing gave no msg, the server's message is passed
                // on and the status falls back to 0.
                view.onRealNameStatus(false, ResponseParser.getMessage(json), 0);
            }
        });
    }

    /** Sends an SMS code of this type to the phone. */
    public void sendSmsCode(String phone, String smsType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsType", smsType);
        send(api().smsCode(body(map)), json -> {
            if (json == null) {
                view.onSendSms(false, "网络异常");
            } else {
                // Success means a reply code of 0; the server's message goes to the view in both
                // cases.
                view.onSendSms(ResponseParser.getCode(json) == 0, ResponseParser.getMessage(json));
            }
        });
    }

    /** Submits the form; an accepted form is confirmed, a refused one shows the reason. */
    public void submitRealName(String realName, String phone, String smsCode, String idNumber,
                  String frontUrl, String backUrl, String handheldUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("phone", phone);
        map.put("smsCode", smsCode);
        map.put("idNumber", idNumber);
        // The three photo URLs go under the server's corpIdCard keys: Copy for the front, National
        // for the back, Handy for the handheld photo.
        map.put("corpIdCardCopy", frontUrl);
        map.put("corpIdCardNational", backUrl);
        map.put("corpIdCardHandy", handheldUrl);
        // The loading indicator shown here is hidden first when the reply handler runs, whatever
        // the outcome.
        view.showLoading(null);
        send(api().userRealName(body(map)), json -> {
            view.hideLoading();
            if (json == null) {
                view.authenticationTip("网络异常");
            } else if (ResponseParser.getCode(json) == 0) {
                view.successTip(ResponseParser.getMessage(json));
            } else {
                view.authenticationTip(ResponseParser.getMessage(json));
            }
        });
    }

    /** A request body holding one parameter map. */
    private static RequestBody body(HashMap<String, Object> map) {
        // The server takes params as a list; here the list always holds a single ParmBean whose
        // parm is the whole map.
        BaseReq req = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean bean = new ParmBean();
        bean.setParm(map);
        params.add(bean);
        req.setParams(params);
        return RequestParams.buildRequestBody(req);
    }

    private Api api() {
        // The model's repository manager must be a RetrofitHolder, or this cast throws.
        return ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    }

    /** Sends the call and hands the reply's text (null when it can't be read or sent) to done. */
    private void send(Observable<ResponseBody> call, final Reply done) {
        // The request runs on the IO thread, and results are delivered on the main scheduler, so
        // view callbacks run there.
        call.subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to addDisposable in the base class.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        String json;
                        try {
                            // string() reads the whole body; an IOException here is treated like a
                            // failed call and reported as null.
                            json = body.string();
                        } catch (IOException e) {
                            json = null;
                        }
                        // When view is null the reply is dropped.
                        if (view != null) done.on(json);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error from the call reaches the handler as null, so each caller's
                        // null branch covers it.
                        if (view != null) done.on(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private interface Reply {
        void on(String json);
    }
}
