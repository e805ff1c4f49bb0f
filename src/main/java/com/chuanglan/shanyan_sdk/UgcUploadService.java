/*
 * Sends two kinds of UGC requests to the Api service and reports the outcome through an
 * IViewCallBack. Each public method wraps the caller's map as the single ParmBean in a request's
 * params list and turns the request into a body with RequestParams. It then runs the call on the
 * io scheduler and delivers results on the main scheduler. A response whose parsed code is 0
 * passes one string from its "msg" object to sucess; any other code, any read or JSON failure, and
 * any stream error go to fail. One shared instance lives in InstanceHolder.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.App;
import com.zentarex.yj.common.bean.request.AddUGCReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.UploadSignReq;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.topic.upload.IViewCallBack;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UgcUploadService extends AccountModel {


    public UgcUploadService(RetrofitHolder repositoryManager) {
        super(repositoryManager);
    }

    public static UgcUploadService getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * The instance is created when InstanceHolder is first initialized, which the JVM does
         * once and under a lock, using the application's repository manager.
         */
        public static final UgcUploadService instance = new UgcUploadService(App.getApp().getRepositoryManager());

        public static UgcUploadService getInstance() {
            return instance;
        }
    }


    /**
     * 添加UGC内容
     */
    public void addUgcContent(HashMap<String, Object> reqMap, IViewCallBack callBack) {
        BaseReq req = new AddUGCReq();
        List<ParmBean> paramsList = new ArrayList<>();
        // The request carries exactly one ParmBean, whose parameters come from reqMap.
        ParmBean parmBean = new ParmBean();
        parmBean.setParm(reqMap);
        paramsList.add(parmBean);
        req.setParams(paramsList);
        ((RetrofitHolder) getRepositoryManager()).getApi(Api.class)
                .addUGC(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {


                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            // string() reads and consumes the whole body, so the text is kept in
                            // resp and parsed twice: once for the code, once as JSON.
                            String resp = value.string();
                            int code = ResponseParser.getCode(resp);
                            if (code == 0) {
                                JSONObject jsonObject = new JSONObject(resp);
                                JSONObject jsonObject1 = jsonObject.getJSONObject("msg");
                                // Example: if the code is 0 and msg is {"resutlt":"ok"}, the
                                // callback receives sucess(0, "ok"); a missing msg object or key
                                // throws JSONException and ends in fail("-1", null).
                                String result = jsonObject1.getString("resutlt");
                                callBack.sucess(code, result);
                            } else {
                                // A nonzero code such as 5 is passed on as the string "5", with no
                                // data.
                                callBack.fail(code + "", null);
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            // -1 + "" yields "-1", the same value onError reports for network or
                            // stream errors.
                            callBack.fail(-1 + "", null);
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        callBack.fail(-1 + "", null);
                    }

                    // Results arrive only through onNext or onError, so completion needs no
                    // action.
                    @Override
                    public void onComplete() {


                    }
                });

    }


    /**
     * 获取上传签名
     */
    public void fetchUploadSign(int type, HashMap<String, Object> reqMap, IViewCallBack callBack) {
        // Builds the same single-ParmBean request as addUgcContent, but as an UploadSignReq sent
        // to getUploadSign.
        BaseReq req = new UploadSignReq();
        List<ParmBean> paramsList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        parmBean.setParm(reqMap);
        paramsList.add(parmBean);
        req.setParams(paramsList);
        ((RetrofitHolder) getRepositoryManager()).getApi(Api.class)
                .getUploadSign(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {


                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            String resp = value.string();
                            int code = ResponseParser.getCode(resp);
                            if (code == 0) {
                                JSONObject jsonObject = new JSONObject(resp);
                                JSONObject jsonObject1 = jsonObject.getJSONObject("msg");
                                // On code 0 the "sign" string inside msg is returned; for example
                                // msg {"sign":"abc"} gives sucess(0, "abc").
                                String sign = jsonObject1.getString("sign");
                                callBack.sucess(code, sign);
                            } else {
                                callBack.fail(code + "", null);
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            callBack.fail(-1 + "", null);
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        callBack.fail(-1 + "", null);
                    }

                    @Override
                    public void onComplete() {


                    }
                });

    }


}
