/*
 * Builds a request carrying a catalogue item's id and the live's id, posts it to Api.catalogDetail
 * on the io scheduler and handles the reply on the main scheduler. The body is read as a string,
 * its code is taken with ResponseParser.getCode, and it is also parsed into
 * CatalogAuctionDetailRes. The subscription's Disposable goes to the base presenter through
 * addDisposable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.CatalogAuctionDetailRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.live.catalogue.ILiveAuctionDetailView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Loads one catalogue item of a live room for LiveAuctionDetailActivity. On a failed code, a null
 * parse or a transport error the view gets null.
 */
public class LiveCatalogDetailPresenter extends BasePresenter2<ILiveAuctionDetailView, DataRepository> {

    public LiveCatalogDetailPresenter(ILiveAuctionDetailView view, DataRepository model) {
        super(view, model);
    }

    public void loadDetail(int id, int liveId) {
        // With no view there is no one to deliver to, so no request is sent.
        if (view == null) return;
        BaseReq req = new CommonReq();
        List<ParmBean> parmList = new ArrayList<>();
        ParmBean parm = new ParmBean();
        HashMap<String, Object> pm = new HashMap<>();
        pm.put("id", id);
        pm.put("liveId", liveId);
        parm.setParm(pm);
        parmList.add(parm);
        // The params are a list holding one ParmBean; for example, loadDetail(7, 3) sends a single
        // map with id 7 and liveId 3.
        req.setParams(parmList);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .catalogDetail(RequestParams.buildRequestBody(req))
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
                            // string() reads the whole body and may throw IOException, which is
                            // caught below.
                            String json = responseBody.string();
                            int code = ResponseParser.getCode(json);
                            CatalogAuctionDetailRes res = (CatalogAuctionDetailRes) ResponseParser.parse(json,
                                    (Class<BaseRes>) (Class) CatalogAuctionDetailRes.class);
                            // msg reaches the view only when the code is 0 and parsing gave an
                            // object; a nonzero code or a null parse both give null.
                            view.getAuctionDetail(code == 0 && res != null ? res.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.getAuctionDetail(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport and HTTP errors end here rather than in onNext, and the view
                        // gets null as well.
                        view.getAuctionDetail(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
