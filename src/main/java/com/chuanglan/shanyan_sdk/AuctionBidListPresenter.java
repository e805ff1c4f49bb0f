/*
 * Loads pages of auction bids for a view. Each method builds a request whose single parameter bean
 * carries the page number, page size and auction id. It posts the request through the Api taken
 * from the model's repository manager and hands the parsed result, or null, to view.updateData.
 * Both methods share the pageNo field, so a reset or advance in one changes the page the other
 * requests next. The request runs on the io scheduler, the callbacks run on the main scheduler,
 * and the loading indicator is hidden on completion or on error.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.request.AuctionBidListReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AuctionBidListRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class AuctionBidListPresenter extends BasePresenter2<IView, AccountModel> {
    /**
     * Last page requested. It starts at 0, so the first load asks for page 1 whether or not it
     * resets.
     */
    public int pageNo=0;

    public AuctionBidListPresenter(IView iView, AccountModel model) {
        super(iView, model);
    }

    public void loadBidList(boolean isShowLoading, final boolean isInit, int auctionId) {
        // With no view attached, nothing is sent and pageNo is left unchanged.
        if (view == null) {
            return;
        }
        if (isShowLoading) {
            view.showLoading(null);
        }
        // A reset sets pageNo to 0 and the increment below makes it 1. Without a reset, a call
        // made after page 2 asks for page 3. pageNo advances before the request is sent, and no
        // callback moves it back.
        if (isInit) {
            pageNo = 0;
        }
        pageNo++;
        AuctionBidListReq request=new AuctionBidListReq();
        List<ParmBean> parmBeans=new ArrayList<>();
        ParmBean parmBean=new ParmBean();
        // Page size is fixed at 10 here. The map is wrapped in one ParmBean inside a one-element
        // list, which becomes the request params.
        HashMap<String, Object> parmMap = new HashMap<>();
        parmMap.put("pgNo",pageNo);
        parmMap.put("num",10);
        parmMap.put("auctionId",auctionId);
        parmBean.setParm(parmMap);
        parmBeans.add(parmBean);
        request.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionBidList(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    // The request runs on the io scheduler and these callbacks run on the main
                    // scheduler, so the view is touched from the main scheduler only.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        // value.string() reads the whole body. An IOException from it is only
                        // printed, so onNext makes no updateData call for that response.
                        try {
                            String txt=value.string();
                            int code =ResponseParser.getCode(txt);
                            // The body is parsed before the code is checked. Only a code of 0
                            // sends res.getMsg() to the view; any other code sends null.
                            AuctionBidListRes res=(AuctionBidListRes)ResponseParser.parse(txt, request.getResClass());
                            if (code==0){
                                view.updateData(res.getMsg());
                            }else {
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error sends null, the same value a non-zero code sends, and then
                        // hides the indicator. hideLoading is called even when isShowLoading was
                        // false.
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Follows the same flow as loadBidList, but the page size and response class depend on isSelf,
     * and the whole parsed response goes to the view, not only its message.
     */
    public void loadBidListPaged(boolean isShowLoading, final boolean isInit, int auctionId,int isSelf) {
        if (view == null) {
            return;
        }
        if (isShowLoading) {
            view.showLoading(null);
        }
        if (isInit) {
            pageNo = 0;
        }
        pageNo++;
        AuctionBidListReq request=new AuctionBidListReq();
        List<ParmBean> parmBeans=new ArrayList<>();
        ParmBean parmBean=new ParmBean();
        HashMap<String, Object> parmMap = new HashMap<>();
        parmMap.put("pgNo",pageNo);
        // isSelf 0 asks for 3 bids per page and any other value asks for 10. Because pageNo is
        // shared, switching isSelf without a reset keeps the old page count with the new size.
        if (isSelf==0){
            parmMap.put("num",3);
        }else {
            parmMap.put("num",10);
        }
        parmMap.put("auctionId",auctionId);
        parmBean.setParm(parmMap);
        parmBeans.add(parmBean);
        request.setParams(parmBeans);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionBidList(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            String txt=value.string();
                            int code =ResponseParser.getCode(txt);
                            BaseRes res=null;
                            // The response class uses the same split as the page size: 0 parses
                            // with getResClass, and any other value parses with getResClass2.
                            if (isSelf==0){
                                res=ResponseParser.parse(txt, request.getResClass());
                            }else {
                                res=ResponseParser.parse(txt, request.getResClass2());
                            }
                            if (code==0){
                                view.updateData(res);
                            }else {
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
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
