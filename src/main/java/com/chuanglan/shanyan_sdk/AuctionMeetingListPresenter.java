/*
 * Loads auction meetings one page at a time from the getAllMeeting endpoint and hands each page,
 * or null on any failure, to the view through updateData. loadMeetings builds the paged request,
 * sends it on the IO scheduler and delivers results on the main scheduler, while pageNo tracks
 * which page the next call asks for. A failed request rolls pageNo back, so the next call retries
 * the same page.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AuctionMeetingListRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AuctionMeetingListPresenter extends BasePresenter2<IView, AccountModel> {
    /**
     * Last page requested, 0 before the first load. It is incremented before each request
     * and set back if that request fails.
     */
    public int pageNo = 0;
    public AuctionMeetingListPresenter(IView view, AccountModel accountModel) {
        super(view, accountModel);
    }

    /**
     * forceRefresh only controls the loading indicator, while isFresh restarts paging, so
     * loadMeetings(true, true) shows loading and asks for page 1.
     */
    public void loadMeetings(boolean forceRefresh, boolean isFresh){
        // With no view attached nothing is sent and pageNo is left unchanged.
        if(this.view == null){return;}
        if(forceRefresh){
            this.view.showLoading(null);
        }
        if(isFresh){
            pageNo = 0;
        }
        pageNo++;
        // Captured so the callbacks know which page this request was for, even if a later call has
        // already moved pageNo on.
        final int requestedPage = pageNo;
        BaseReq request = new CommonReq();
        List<ParmBean> params = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("pgNo", pageNo);
        parm.put("num",20);
        parmBean.setParm(parm);
        params.add(parmBean);
        request.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .getAllMeeting(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        AuctionMeetingListPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                        try {
                            String data = o.string();
                            int code = ResponseParser.getCode(data);
                            AuctionMeetingListRes res = (AuctionMeetingListRes) ResponseParser.parse(data,
                                    (Class<BaseRes>) (Class) AuctionMeetingListRes.class);
                            // A non-zero code, a missing body or a null msg all reach the view as
                            // null, the same signal the failure paths use.
                            if(code == 0){
                                if (res == null || res.getMsg() == null){
                                    view.updateData(null);
                                }else {
                                    view.updateData(res.getMsg());
                                }
                            }else{
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Roll back only if no newer request has advanced pageNo: a failed
                            // page 3 sets pageNo to 2 so the next call asks for 3 again, but if
                            // another call already moved it to 4 it stays at 4.
                            if (pageNo == requestedPage) {
                                pageNo = requestedPage - 1;
                            }
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Same guarded rollback as the read-failure path in onNext, followed by
                        // hiding the loading indicator.
                        if (pageNo == requestedPage) {
                            pageNo = requestedPage - 1;
                        }
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
