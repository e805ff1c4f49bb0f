/*
 * Loads one page of a live session's goods list from the server and hands the parsed result to the
 * view. requestGoodsList builds a single-parameter request, sends it through the API on an IO
 * thread and delivers the body on the main scheduler, where the observer parses it and calls
 * updateData with the message or null. The disposable field and the presenter's disposable list
 * are shared across requests, and each observer removes only its own subscription when it ends.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.LiveGoodsListReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.LiveGoodsListRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.live.fragment.ILiveGoodsListView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class LiveGoodsListPresenter extends BasePresenter<ILiveGoodsListView, DataRepository> {
    /**
     * Handle of the most recently started request; cleared on completion or error only if no newer
     * request has replaced it.
     */
    public Disposable disposable;
    /**
     * Last page number requested; pages start at 1 because the counter is bumped before each send.
     */
    public int pageNo = 0;

    public LiveGoodsListPresenter(ILiveGoodsListView view, DataRepository repository) {
        super(view, repository);
    }

    public void requestGoodsList(boolean isLoading, boolean isRefresh, int liveId, String type) {
        if (view == null) return;
        if (isLoading) {
            view.showLoading(null);
        }
        // A refresh restarts at page 1: pageNo 3 with isRefresh becomes 0, then 1. Without a
        // refresh the next page, 4, is requested. Each page holds ten items.
        if (isRefresh) pageNo = 0;
        pageNo = pageNo + 1;
        LiveGoodsListReq message = new LiveGoodsListReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean pamrBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("liveId", liveId);
        parm.put("goodsType", type);
        parm.put("pgNo", pageNo);
        parm.put("num", 10);
        pamrBean.setParm(parm);
        params.add(pamrBean);
        message.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .liveGoodsList(RequestParams.buildRequestBody(message))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // This request's own subscription, kept so cleanup can tell it apart from a
                    // newer one stored in the shared field.
                    private Disposable own;
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        disposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String res = responseBody.string();
                            int code = ResponseParser.getCode(res);
                            LiveGoodsListRes response = (LiveGoodsListRes) ResponseParser.parse(res, message.getResClass());
                            // A nonzero code or a null parse result both yield updateData(null),
                            // so the view sees server errors and parse failures the same way.
                            if (code == 0 && response != null ) {
                                view.updateData(response.getMsg());
                            }else{
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updateData(null);
                        view.hideLoading();
                        removeDisposable(own);
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        removeDisposable(own);
                        if (disposable == own) disposable = null;
                    }
                });

    }
}
