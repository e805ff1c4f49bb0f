/*
 * Sends the requests behind the live-streaming application screen and reports each outcome to the
 * view. Every method builds a request object, either holding a single ParmBean with a key-value
 * map or carrying no parameters. It posts that object through the Api on the io scheduler,
 * observes on the main scheduler, and registers the subscription through addDisposable. A response
 * counts as a success only when ResponseParser reads a code of 0. Otherwise the view gets a
 * fallback such as false, null, 0 or -1 with a fixed error text. Methods that show a loading
 * indicator hide it in onError and in onComplete.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import android.text.TextUtils;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.request.ApplySortRes;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.LiveApplyPermissionReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.request.RealNameStatusReq;
import com.zentarex.yj.common.bean.respose.CatalogCountRes;
import com.zentarex.yj.common.bean.respose.LoginRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.live.ILiveApplyView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class LiveApplyPresenter extends BasePresenter2<ILiveApplyView,AccountModel> {
    public LiveApplyPresenter(ILiveApplyView view, AccountModel model) {
        super(view, model);
    }
    /**
     * Submits the application with the phone and live type. The view null check only guards
     * showing the indicator; the later callbacks call the view without checking it.
     */
    public void applyLivePermission(String phone,String liveType,String introduce){
        if (view!=null){
            view.showLoading(null);
        }
        BaseReq baseReq = new LiveApplyPermissionReq();
        List<ParmBean> pars = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("phone",phone);
        hashMap.put("liveType",liveType);
        // TextUtils.isEmpty treats null and "" alike, so a missing introduction leaves the key out
        // of the request rather than sending a blank value.
        if (!TextUtils.isEmpty(introduce)){
            hashMap.put("introduce",introduce);
        }
        parmBean.setParm(hashMap);
        pars.add(parmBean);
        baseReq.setParams(pars);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .liveApplyAdd(RequestParams.buildRequestBody(baseReq))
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
                            String message = ResponseParser.getMessage(json);
                            // Success is judged from the code alone. The server's code and message
                            // are passed through so the view can show why a request was refused.
                            view.applyPermission(code==0,code,message);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body that cannot be read is reported the same way as a network
                            // failure: false, code -1 and the fixed error text.
                            view.applyPermission(false,-1,"网络异常");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.applyPermission(false,-1,"网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 检查是否绑定地址
     */
    public void checkUserAddress(int userId){
        if (view!=null){
            view.showLoading(null);
        }
        // Only the user id is sent. The answer is reduced to a single boolean given to updateData.
        BaseReq baseReq = new CommonReq();
        List<ParmBean> pars = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("userId",userId);
        parmBean.setParm(hashMap);
        pars.add(parmBean);
        baseReq.setParams(pars);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .liveUserAddress(RequestParams.buildRequestBody(baseReq))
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
                            // Any code other than 0 counts as no bound address. A body that cannot
                            // be read sends no result at all and leaves hiding the indicator to
                            // onComplete.
                            if (code==0) {
                                view.updateData(true);
                            }else{
                                view.updateData(false);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateData(false);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 获取实名认证状态
     */
    public void loadRealNameStatus() {
        // No loading indicator is shown and the request carries no parameters, which is why
        // onComplete below is empty.
        BaseReq baseReq = new CommonReq();
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .realStatus(RequestParams.buildRequestBody(baseReq))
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
                            RealNameStatusReq res = ResponseParser.parse(json,RealNameStatusReq.class);
                            boolean isAuth = false;
                            // Outcomes: code 0 with status 11 gives true plus the server's comment
                            // and status. Code 0 with another status, say 5, gives false with that
                            // comment and 5. A missing msg or a non-zero code gives false, the
                            // fixed error text and -1.
                            if (code==0) {
                                if (res.getMsg()==null){
                                    view.onRealNameStatus(isAuth,"网络异常",-1);
                                    return;
                                }
                                // status 11: verified
                                if (res.getMsg().getStatus()== 11){
                                    isAuth=true;
                                }
                                view.onRealNameStatus(isAuth,res.getMsg().getComment(),res.getMsg().getStatus());
                            }else{
                                view.onRealNameStatus(isAuth,"网络异常",-1);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport failure maps to the same fallback as a non-zero code, so the
                        // view cannot tell the two apart.
                        view.onRealNameStatus(false,"网络异常",-1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取开播品类
     */
    public void loadLiveSorts(){
        if (view!=null){
            view.showLoading(null);
        }
        // Posts an empty request; the categories come back as the msg of an ApplySortRes.
        CommonReq baseReq = new CommonReq();
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .getLiveSorts(RequestParams.buildRequestBody(baseReq))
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
                            ApplySortRes applySortRes = ResponseParser.parse(json,ApplySortRes.class);
                            // Only the code decides the result: a non-zero code hands the view
                            // null instead of a list.
                            if (code==0) {
                                view.applySorts(applySortRes.getMsg());
                            }else{
                                view.applySorts(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.applySorts(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 获取个人信息
     */
    public void loadPersonalInfo(int userId){
        // Unlike the methods above, a null view skips the request entirely, and this method uses
        // no loading indicator.
        if (view==null){
            return;
        }
        BaseReq baseReq = new CommonReq();
        List<ParmBean> pars = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> hashMap = new HashMap<>();
        // The user id is sent under the key "id", not under "userId" as in checkUserAddress.
        hashMap.put("id",userId);
        parmBean.setParm(hashMap);
        pars.add(parmBean);
        baseReq.setParams(pars);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .qryuserinfo(RequestParams.buildRequestBody(baseReq))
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
                            LoginRes loginRes = ResponseParser.parse(json,LoginRes.class);
                            if (code==0&&loginRes!=null) {
                                // The shared UserCache is updated before the view is told, so the
                                // view can already read the refreshed user from the cache inside
                                // its callback.
                                UserCache.getInstance().updateUserInfo(loginRes.getMsg());
                                view.onPersonalInfo(loginRes.getMsg());
                            }else{
                                // A non-zero code or an unparsed body yields null, and the cache
                                // keeps its previous contents.
                                view.onPersonalInfo(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onPersonalInfo(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 获取目录数量
     */
    public void loadCatalogCount(int liveId){
        // Returns early when there is no view. The callbacks check the view again before each use.
        if (view==null){
            return;
        }
        BaseReq baseReq = new CommonReq();
        List<ParmBean> pars = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("liveId",liveId);
        parmBean.setParm(hashMap);
        pars.add(parmBean);
        baseReq.setParams(pars);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .catalogCount(RequestParams.buildRequestBody(baseReq))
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
                            CatalogCountRes catalogCountRes = ResponseParser.parse(json,CatalogCountRes.class);
                            if (view!=null){
                                // Any missing piece falls back to 0. For example, code 0 with a
                                // null msg reports 0, the same result as a failed request in
                                // onError.
                                if (code==0&&catalogCountRes!=null&&catalogCountRes.getMsg()!=null) {
                                    view.getCatalogCount(catalogCountRes.getMsg().getCatalogCnt());
                                }else{
                                    view.getCatalogCount(0);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view!=null){
                            view.getCatalogCount(0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
