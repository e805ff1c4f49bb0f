/*
 * Presents the personal settings screen. It sends profile queries, profile and intro edits,
 * real-name status checks and account cancellation through the Api from the repository manager,
 * and reports the results to IPersonalSettingView. Every call subscribes on the IO scheduler,
 * observes on the main scheduler and registers its Disposable with the base presenter through
 * addDisposable. Each response body is read as raw JSON, with code 0 treated as success. On
 * failure, the two modify methods and the status check report false to the view with a fixed
 * message. queryUserInfo gives no view callback on failure, and cancelUserAccount gives only a
 * toast, when the code is not 0.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ModiuserinfoReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.RealNameStatusReq;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.common.bean.respose.UserCancellationRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.setting.IPersonalSettingView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class PersonalSettingPresenter  extends BasePresenter<IPersonalSettingView, DataRepository> {
    /**
     * Holds the subscription of the latest queryUserInfo call; the other methods only pass their
     * Disposable to addDisposable. It is set in onSubscribe and removed and nulled in onError and
     * onComplete.
     */
    public Disposable disposable;

    public PersonalSettingPresenter(IPersonalSettingView view, DataRepository dataRepository) {
        super(view, dataRepository);
    }

    /**
     * 获取用户资料
     */
    public void queryUserInfo(int id){

        // Every request here uses the same shape: a one-element list of ParmBean, each wrapping a
        // map of parameters. Here the map holds only "id".
        BaseReq request = new CommonReq();
        List<ParmBean> listParms=new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",id);
        parmBean.setParm(params);
        listParms.add(parmBean);
        request.setParams(listParms);
        // The cast requires the repository manager to be a RetrofitHolder; any other type throws
        // ClassCastException.
        Api api = ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
        api.qryuserinfo(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<okhttp3.ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                        addDisposable(disposable);

                    }

                    @Override
                    public void onNext(@NonNull  okhttp3.ResponseBody responseBody) {
                        try {
                            // Reading the body can throw IOException, which is only printed here
                            // and gives the view no callback.
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            LoginRes info = (LoginRes) ResponseParser.parse(json, (Class<BaseRes>) (Class) LoginRes.class);
                            // Both the view and UserCache are updated only when the code is 0 and
                            // the parsed msg is present; any other outcome changes nothing.
                            if (code == 0 && info != null && info.getMsg() != null) {
                                view.updateData(info.getMsg());
                                UserCache.getInstance().updateUserInfo(info.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The Disposable is removed from the base presenter's set and the field is
                        // cleared, so a finished query no longer holds a reference.
                        removeDisposable(disposable);
                        disposable = null;

                    }

                    @Override
                    public void onComplete() {
                        removeDisposable(disposable);
                        disposable = null;

                    }
                });
    }

    /**
     * 修改用户资料
     * 头像、昵称、手机
     */
    public void modifyUserInfo(int id,String niCheng,String txImg,String shPhone,String checkNumber){
        BaseReq request = new ModiuserinfoReq();
        List<ParmBean> listParms=new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        // The id is always sent. Nickname, avatar and phone are sent only when non-empty. For
        // example, niCheng "A", txImg "" and shPhone null send {id, nickname:"A"}.
        params.put("id",id);
        if (!TextUtils.isEmpty(niCheng)){
            params.put("nickname",niCheng);}
        if (!TextUtils.isEmpty(txImg)){
            params.put("avatar",txImg);
        }
        if (!TextUtils.isEmpty(shPhone)){
            params.put("phone",shPhone);
            // The verification code travels only with a phone number and is sent even when
            // checkNumber is empty or null.
            params.put("code",checkNumber);
        }
        parmBean.setParm(params);
        listParms.add(parmBean);
        request.setParams(listParms);
        RetrofitHolder repositoryManager = (RetrofitHolder) model.getRepositoryManager();
        Api api = repositoryManager.getApi(Api.class);
        api.modiuserinfo(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<okhttp3.ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull okhttp3.ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            String msg = ResponseParser.getMessage(json);
                            // The view gets back the arguments it sent, plus a success flag and
                            // the server's message, so it can apply only the confirmed changes.
                            view.onModiuserInfo(code == 0,niCheng,txImg,shPhone,msg);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onModiuserInfo(false,niCheng,txImg,shPhone,"网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network and stream errors both reach the view with false and the fixed
                        // message "网络异常".
                        view.onModiuserInfo(false,niCheng,txImg,shPhone,"网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 修改用户简介
     */
    public void modifyUserIntro(int id,String sIntro) {
        BaseReq request = new ModiuserinfoReq();
        List<ParmBean> listParms=new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        // The intro is put as given, even when null or empty, unlike modifyUserInfo which skips
        // empty values.
        params.put("shortDesc",sIntro);
        parmBean.setParm(params);
        listParms.add(parmBean);
        request.setParams(listParms);
        RetrofitHolder repositoryManager = (RetrofitHolder) model.getRepositoryManager();
        Api api = repositoryManager.getApi(Api.class);
        // This request goes to modiuserinfr, a separate endpoint from modiuserinfo.
        api.modiuserinfr(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<okhttp3.ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull okhttp3.ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);


                            // The message text is taken by getMsgString on success and by
                            // getMessage on failure.
                            String msg = code==0?ResponseParser.getMsgString(json):ResponseParser.getMessage(json);

                            view.onModiuserIntr(code == 0,sIntro,msg);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onModiuserIntr(false,sIntro,"网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onModiuserIntr(false,sIntro,"网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     *  获取用户实名认证状态
     */
    public void getRealNameStatus(){
        // The status request sends an empty CommonReq with no parameters.
        CommonReq request = new CommonReq();
        Api api = ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
        api
                .realStatus(RequestParams.buildRequestBody(request))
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
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            RealNameStatusReq info = (RealNameStatusReq) ResponseParser.parse(json, (Class<BaseRes>) (Class) RealNameStatusReq.class);
                            // The view gets true only when the code is 0, msg is present and its
                            // status is 11. A nonzero code or a missing msg gives false with null.
                            if (code == 0) {
                                if (info.getMsg() ==null){
                                    view.onRealNameStatus(false,null);
                                }else {
                                    view.onRealNameStatus(info.getMsg().getStatus() == 11, info.getMsg());
                                }
                            }else {
                                view.onRealNameStatus(false,null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onRealNameStatus(false,null);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onRealNameStatus(false,null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 用户注销
     */
    public void cancelUserAccount(){
        CommonReq request = new CommonReq();
        Api api = ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
        api.userCancellation(RequestParams.buildRequestBody(request))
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
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            UserCancellationRes info = (UserCancellationRes) ResponseParser.parse(json, (Class<BaseRes>) (Class) UserCancellationRes.class);
                            // When the code is 0 but msg is missing, the method returns with no
                            // toast and no view callback.
                            if (code == 0 ) {
                                if (info.getMsg() == null){
                                    return;
                                }
                                // The toast shows the result flag, and the view then receives the
                                // same flag.
                                ToastUtils.showShort(info.getMsg().isResult()?"注销成功":"注销失败");
                                view.userCancellationSuccess(info.getMsg().isResult());
                            }else {
                                // A nonzero code shows a toast only; the view is not called.
                                ToastUtils.showShort("网络异常");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
