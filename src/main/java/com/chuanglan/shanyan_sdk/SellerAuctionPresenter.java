/*
 * Drives a seller's auction screen: it asks the server to add auction authority and loads the
 * seller's auctions page by page, reporting results to an ISellerAuctionView. Each call builds a
 * request body and gets Api from the repository's RetrofitHolder. The call runs on the io
 * scheduler, delivers callbacks on the main scheduler and hands its subscription to addDisposable.
 * Responses are read as text, ResponseParser's code 0 means success, and pageNo is the only state
 * kept between calls.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AuctionAuthorityRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.MyAuctionListRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.v3seller.ISellerAuctionView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class SellerAuctionPresenter extends BasePresenter<ISellerAuctionView, DataRepository> {
    /**
     * Holds the last page number requested and not failed. It is 0 before the first load, and
     * each request increments it first, so page numbering starts at 1.
     */
    public int pageNo = 0;

    public SellerAuctionPresenter(ISellerAuctionView view, DataRepository repository) {
        super(view, repository);
    }

    /**
     * 启动拍卖授权
     */
    public void requestAddAuthority() {
        CommonReq req = new CommonReq();

        // Returns before showing loading when no view is attached, so no request is sent.
        if (view == null) return;
        view.showLoading(null);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).auctionAddAuthority(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Transport or HTTP failures report false with a fixed error text, then hide
                // loading.
                view.onAuthority(false, null, "网络异常");
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                // Loading is hidden here after onNext has run, or in onError; onNext itself never
                // hides it.
                view.hideLoading();
            }

            @Override
            public void onNext(@NonNull ResponseBody body) {
                try {
                    String s = body.string();
                    int code = ResponseParser.getCode(s);
                    AuctionAuthorityRes res = (AuctionAuthorityRes) ResponseParser.parse(s, (Class<BaseRes>) (Class) AuctionAuthorityRes.class);
                    // Success is code 0. Either way, the parsed payload from res.getMsg() and the
                    // server's message are both passed on.
                    view.onAuthority(code == 0, res.getMsg(), ResponseParser.getMessage(s));
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failure reading the body is printed and reported as a failure with the
                    // same fixed text.
                    view.onAuthority(false, null, "网络异常");
                }
            }

        });
    }
    /**
     * Loads one page of 10 auctions with the given auction status. loadStart only controls the
     * loading indicator, and isRefresh restarts at page 1. Example: after two loads pageNo is 2; a
     * refresh sets it to 0, the increment makes it 1, and pgNo 1 is sent.
     */
    public void loadMyAuctions(boolean loadStart, boolean isRefresh, int status) {
        if(view == null){
            return;
        }
        if(loadStart){
            view.showLoading(null);
        }
        if(isRefresh){
            pageNo = 0;
        }
        // pageNo advances before the request is sent and steps back when the request fails, so
        // the next load asks for the failed page again.
        pageNo++;
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parm = new ParmBean();
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The body is one ParmBean whose map carries the page number, a page size of 10 and the
        // status filter.
        map.put("pgNo", pageNo);
        map.put("num", 10);
        map.put("auctionStatus", status);
        parm.setParm(map);
        list.add(parm);
        req.setParams(list);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).getMyAuction(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                pageNo--;
                // A null list tells the view the load failed. The same happens below for a
                // non-zero code or an unreadable body.
                view.getAuctionList(null);
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }

            @Override
            public void onNext(@NonNull ResponseBody body) {
                try {
                    String s = body.string();
                    int code = ResponseParser.getCode(s);
                    MyAuctionListRes res = (MyAuctionListRes) ResponseParser.parse(s, (Class<BaseRes>) (Class) MyAuctionListRes.class);
                    if(code == 0){
                        view.getAuctionList(res.getMsg());
                    }else{
                        pageNo--;
                        view.getAuctionList(null);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    pageNo--;
                    view.getAuctionList(null);
                }
            }

        });
    }
}
