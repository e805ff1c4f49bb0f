/*
 * Loads paged order lists for a view, ten rows per page. Each call builds an OrderListReq holding
 * one parameter map, posts it through the Api from the repository's RetrofitHolder, and parses the
 * raw JSON body on the main scheduler. A code of 0 passes the parsed message to view.updateData;
 * any other code passes null. The two load methods differ in endpoint and filters and share one
 * pageNo counter, so paging continues across them unless a refresh resets it.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.OrderListBean;
import com.zentarex.yj.common.bean.request.OrderListReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.OrderListRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class OrderListPresenter extends BasePresenter<IView<List<OrderListBean>>, DataRepository> {

    /**
     * Number of the last page requested, 0 before any request; reset by a refresh and stepped back
     * on failure.
     */
    public int pageNo = 0;

    public OrderListPresenter(IView<List<OrderListBean>> iView, DataRepository dataRepository) {
        super(iView, dataRepository);
    }

    public void loadOrderList(boolean isShowLoading, boolean isRefresh, int status, int isOver, int sellerUserId) {

        // With no view attached, the call returns before touching pageNo or sending anything.
        if (view == null) return;
        if (isShowLoading) view.showLoading(null);
        // A refresh restarts from 0, so this request asks for page 1 whatever was loaded before.
        if (isRefresh) pageNo = 0;

        // Incremented before the request is sent and stepped back if it fails; first call sends
        // page 1, the next page 2.
        pageNo += 1;



        final OrderListReq request = new OrderListReq();
        List<ParmBean> dataList = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> param = new HashMap<>();
        // status, isOver and sellerUserId are sent as given; pgNo carries the page and num fixes
        // the page size at 10.
        param.put("status", status);
        param.put("isOver", isOver);
        param.put("sellerUserId", sellerUserId);
        param.put("pgNo", pageNo);
        param.put("num", 10);
        bean.setParm(param);
        dataList.add(bean);
        request.setParams(dataList);



        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionOrderList(RequestParams.buildRequestBody(request))
                .subscribeOn(BackgroundSchedulers.get())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {

                        try {
                            // Reading the body can throw IOException; then updateData is not
                            // called and pageNo steps back. For example, a failed page 3 leaves
                            // pageNo at 2, so the next call asks for 3 again.
                            String json = responseBody.string();

                            int code = ResponseParser.parseCode(json);

                            // The body is parsed before the code is checked, so parsing runs even
                            // for non-zero codes.
                            OrderListRes res = (OrderListRes) ResponseParser.parseBody(json, request.getResClass());

                            if (code == 0) {
                                view.updateData(res.getMsg());
                            } else {
                                // For a non-zero code the view receives null, while pageNo keeps
                                // the page that was requested.
                                view.updateData(null);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            pageNo -= 1;
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // An error steps the page back and hides loading; updateData is not called.
                        pageNo -= 1;
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                        // Loading is hidden here and in onError, not in onNext.
                        view.hideLoading();
                    }
                });
    }

    /**
     * Follows the same flow as loadOrderList with another endpoint and only pgNo and num sent. It
     * shares pageNo, so after loadOrderList fetched page 2, a non-refresh call here asks for page
     * 3.
     */
    public void loadSuccessOrderList(boolean isShowLoading, boolean isRefresh) {

        if (view == null) return;
        if (isShowLoading) view.showLoading(null);
        if (isRefresh) pageNo = 0;

        pageNo += 1;



        final OrderListReq request = new OrderListReq();
        List<ParmBean> dataList = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> param = new HashMap<>();
        param.put("pgNo", pageNo);
        param.put("num", 10);
        bean.setParm(param);
        dataList.add(bean);
        request.setParams(dataList);



        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionOrderListSuccess(RequestParams.buildRequestBody(request))
                .subscribeOn(BackgroundSchedulers.get())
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

                            int code = ResponseParser.parseCode(json);

                            OrderListRes res = (OrderListRes) ResponseParser.parseBody(json, request.getResClass());

                            if (code == 0) {
                                view.updateData(res.getMsg());
                            } else {
                                view.updateData(null);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            pageNo -= 1;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        pageNo -= 1;
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                        view.hideLoading();
                    }
                });
    }
}
