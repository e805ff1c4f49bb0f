/*
 * Fetches pages of a live room's active users and searches them by nickname, posting each request
 * through Api.liveImuserGetActive on the io scheduler and handling the reply on the main
 * scheduler. Both methods build the same request shape: a LiveMaijiaReq holding a list with one
 * ParmBean whose map carries the query fields. Each reply is read as text, and ResponseParser
 * gives its code and a LiveMaijiaRes. Only code 0 passes msgRes.getMsg() to the view; any other
 * code, a body read failure or a stream error passes null. pageNo is the one piece of state kept
 * between calls to loadActiveUsers.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.LiveMaijiaReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.LiveMaijiaRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.live.ILiveMaijiaView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class LiveMaijiaPresenter extends BasePresenter<ILiveMaijiaView, DataRepository> {

    /**
     * Page number of the last page requested by loadActiveUsers. It starts at 0 and is raised
     * before each request, so the first page sent is 1. A refresh sets it back to 0 first, so a
     * refresh always asks for page 1; later calls ask for 2, 3 and so on.
     */
    public int pageNo = 0;

    public LiveMaijiaPresenter(ILiveMaijiaView iView, DataRepository dataRepository) {
        super(iView, dataRepository);
    }

    public void loadActiveUsers(boolean isShowDialog, boolean isRefresh, int liveId){
        // With no view there is nothing to show loading or results on, so no request is sent and
        // pageNo is left as it was.
        if (view == null) {
            return;
        }
        if (isShowDialog) {
            view.showLoading(null);
        }
        if (isRefresh) {
            pageNo = 0;
        }
        pageNo++;
        LiveMaijiaReq request = new LiveMaijiaReq();
        // The page size is fixed at 10 items, sent as num next to pgNo.
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("liveId", liveId);
        params.put("pgNo", pageNo);
        params.put("num", 10);
        bean.setParm(params);
        parmBeans.add(bean);
        request.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .liveImuserGetActive(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // The body is read once into text. It is parsed before the code is checked,
                    // but msgRes is only used when the code is 0. An IOException while reading the
                    // body also reports null, so the view gets a callback on every path through
                    // this method.
                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String text = body.string();
                            int code = ResponseParser.getCode(text);
                            LiveMaijiaRes msgRes = (LiveMaijiaRes)ResponseParser.parse(text, request.getResClass());
                            if (code == 0) {
                                view.updateData(msgRes.getMsg());
                            } else {
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateData(null);
                        }
                    }

                    // Loading is hidden on both error and completion, even when isShowDialog was
                    // false and showLoading was never called.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    // The subscription goes to the base presenter's addDisposable.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Always shows loading. The map sends only liveId and nickname, with no pgNo or num, and
     * pageNo is not touched, so a search does not move the paging of loadActiveUsers. Results go
     * to view.onsearch instead of updateData.
     */
    public void searchUsers(int liveId, String nickname){
        if (view == null) {
            return;
        }
        view.showLoading(null);
        LiveMaijiaReq request = new LiveMaijiaReq();
        List<ParmBean> parmBeans = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("liveId", liveId);
        params.put("nickname", nickname);
        bean.setParm(params);
        parmBeans.add(bean);
        request.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .liveImuserGetActive(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // Same code check as the page load: code 0 passes the message list to
                    // onsearch, while any other code or a read failure passes null.
                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String text = body.string();
                            int code = ResponseParser.getCode(text);
                            LiveMaijiaRes msgRes = (LiveMaijiaRes) ResponseParser.parse(text, request.getResClass());
                            if (code == 0) {
                                view.onsearch(msgRes.getMsg());
                            } else {
                                view.onsearch(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onsearch(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onsearch(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}
