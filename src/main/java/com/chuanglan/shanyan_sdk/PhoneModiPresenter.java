/*
 * Sends two account requests for a phone modification screen and reports each outcome to the
 * IPersonalPhoneModiView. Each method wraps its parameters in one ParmBean inside a single-item
 * list on a request object, turns that into a body with RequestParams.buildRequestBody and calls
 * the matching Api method from the model's repository manager. Work is subscribed on the io
 * scheduler and observed on MainSchedulers.getMainScheduler(), and each subscription's Disposable
 * goes to addDisposable. Response bodies are read as strings and their parsed code decides what
 * the view is told.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.util.Log;

import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.ModiuserinfoReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.SmsCodeReq;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.setting.IPersonalPhoneModiView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class PhoneModiPresenter extends BasePresenter<IPersonalPhoneModiView, DataRepository> {


    public PhoneModiPresenter(IPersonalPhoneModiView view, DataRepository model) {
        super(view, model);
    }


    /**
     * The caller's map is placed in the request as given, as the only entry of the parameter list.
     */
    public void modifyUserInfo(HashMap<String,Object> parm){
        BaseReq BaseReq = new ModiuserinfoReq();
        List<ParmBean> ParmBeanList = new ArrayList<ParmBean>();
        ParmBean ParmBean = new ParmBean();
        ParmBean.setParm(parm);
        ParmBeanList.add(ParmBean);
        // After the parameters are set, the chain below casts the repository manager to
        // RetrofitHolder; any other type throws ClassCastException before the request starts.
        BaseReq.setParams(ParmBeanList);
        ((RetrofitHolder) model
                .getRepositoryManager())
                .getApi(Api.class)
                .modiuserinfo(RequestParams.buildRequestBody(BaseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to the base presenter before any result
                        // arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody responseBody) {
                        try {
                            // string() reads the whole body and can be called only once per
                            // ResponseBody; a read failure throws IOException.
                            String result = responseBody.string();
                            Log.e("ht","更新资料返回："+result);
                            int  code = ResponseParser.getCode(result);
                            // Codes 0 and 2003 reach the view flagged true, any other code flagged
                            // false. The raw result is passed so the view can tell them apart by code.
                            if(code==  0){
                                view.onModiuserInfo(true , code ,result);
                            }
                            if(code == 2003){
                                view.onModiuserInfo(true , code ,result);
                            }
                            // The three checks cover every code exactly once, so the view receives
                            // a single call per response.
                            if(code != 0 && code != 2003){
                                view.onModiuserInfo(false , code ,result);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // -1 reports a failure where no server code was read, with a fixed message
                        // in place of a response body.
                        view.onModiuserInfo(false , -1,"更新失败");
                    }
                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * The parameter map has exactly the keys phone and smsType taken from the arguments; a null
     * argument goes in as a null value.
     */
    public  void sendSmsCode( String phone , String smsType){
        BaseReq BaseReq2 = new SmsCodeReq();
        List<ParmBean> ParmBeanList2 = new ArrayList<ParmBean>();
        ParmBean ParmBean2 = new ParmBean();

        HashMap<String,Object> parm2 = new HashMap<>();
        parm2.put("phone",phone);
        parm2.put("smsType",smsType);
        ParmBean2.setParm(parm2);
        ParmBeanList2.add(ParmBean2);
        BaseReq2.setParams(ParmBeanList2);
        ((RetrofitHolder) model
                .getRepositoryManager())
                .getApi(Api.class)
                .smsCode(RequestParams.buildRequestBody(BaseReq2))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            int  code = ResponseParser.getCode(result);
                            String message = ResponseParser.getMessage(result);
                            // Only code 0 counts as success here, so 2003, which modifyUserInfo
                            // treats as success, is reported as failure; the server's message is
                            // passed either way.
                            view.onSendSms((code ==0) ? true : false,  message);

                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body read failure and a transport error in onError give the view
                            // the same false result and fixed message, so the screen cannot tell
                            // them apart.
                            view.onSendSms( false ,"网络异常");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        view.onSendSms( false ,"网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
