/*
 * Presenter that requests three paged auction order lists from the Api service and hands the
 * results to the view. Each method puts its filters and paging keys in one map inside one
 * ParmBean, wraps it in a list on the request, and serialises it with
 * RequestParams.buildRequestBody. The call runs on the io scheduler and its callbacks arrive on
 * the main scheduler. Each response is read as JSON and its code checked via ResponseParser, and
 * the view receives either the parsed payload or null. The loading indicator is hidden when the
 * stream completes or fails.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.OrderListReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.GroupOrderListRes;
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

public class AuctionOrderPresenter2 extends BasePresenter2<IView, AccountModel> {

    public AuctionOrderPresenter2(IView v, AccountModel m) {
        super(v, m);
    }

    /**
     * 拍卖订单列表
     */
    public void fetchAuctionOrderList(
            int currentPage,
            boolean showLoading,
            boolean clean,
            int status,
            int isOver,
            int sellerUserId) {
        // Without an attached view nothing is sent and no loading indicator is shown, so none of
        // the callbacks below run for this call.
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.showLoading(null);
        }

        // Filters and paging travel as a single map inside one ParmBean; pgNo is the caller's page
        // and num fixes the page size at 10.
        OrderListReq req = new OrderListReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("isOver", isOver);
        map.put("sellerUserId", sellerUserId);
        map.put("pgNo", currentPage);
        map.put("num", 10);
        parmBean.setParm(map);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionOrderList(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(
                        new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                // Hands the subscription to addDisposable from the base presenter
                                // so the request can be disposed from there.
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(@NonNull ResponseBody responseBody) {
                                try {
                                    // ResponseBody.string() consumes the body, so the status code
                                    // and the typed result are both parsed from this one string.
                                    String json = responseBody.string();
                                    int code = ResponseParser.parseCode(json);
                                    // The result class comes from the request and the cast assumes
                                    // OrderListRes. A code other than 0 or a null parse both send
                                    // null to the view instead of a page.
                                    OrderListRes res = (OrderListRes) ResponseParser.parse(json, req.getResClass());
                                    if (code == 0 && res != null) {
                                        view.updateData(res.getMsg());
                                    } else {
                                        view.updateData(null);
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Clears the loading indicator on failure; it runs whether or not
                                // showLoading asked for it.
                                view.hideLoading();
                            }

                            @Override
                            public void onComplete() {
                                // onComplete follows onNext under the Observer contract, so the
                                // view already has its data when the indicator is hidden.
                                view.hideLoading();
                            }
                        });
    }

    /**
     * 拍卖退款列表
     */
    public void fetchAuctionRefundOrderList(
            int currentPage, boolean showLoading, boolean clean, int isOver, int sellerUserId) {
        // Same flow as the order list, but the map carries no status key, so only isOver and
        // sellerUserId filter the refunds.
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.showLoading(null);
        }

        OrderListReq req = new OrderListReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("isOver", isOver);
        map.put("sellerUserId", sellerUserId);
        map.put("pgNo", currentPage);
        map.put("num", 10);
        parmBean.setParm(map);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionRefundOrderList(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(
                        new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(@NonNull ResponseBody responseBody) {
                                try {
                                    String json = responseBody.string();
                                    int code = ResponseParser.parseCode(json);
                                    OrderListRes res = (OrderListRes) ResponseParser.parse(json, req.getResClass());
                                    if (code == 0 && res != null) {
                                        view.updateData(res.getMsg());
                                    } else {
                                        view.updateData(null);
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                view.hideLoading();
                            }

                            @Override
                            public void onComplete() {
                                view.hideLoading();
                            }
                        });
    }


    /**
     * 拍卖 待发货列表
     */
    public void fetchWaitSendOrderList(
            int currentPage,
            boolean showLoading,
            boolean clean,
            int status,
            int isOver,
            int sellerUserId) {
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.showLoading(null);
        }

        // Uses CommonReq, and the response class is named explicitly below rather than taken from
        // the request.
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("isOver", isOver);
        map.put("sellerUserId", sellerUserId);
        map.put("pgNo", currentPage);
        // This list pages five items at a time, while the other two methods ask for ten.
        map.put("num", 5);
        parmBean.setParm(map);
        list.add(parmBean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .auctionOrderListWaitsend(RequestParams.buildRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(
                        new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(@NonNull ResponseBody responseBody) {
                                try {
                                    String json = responseBody.string();
                                    int code = ResponseParser.parseCode(json);
                                    // The double cast through raw Class is needed to pass
                                    // GroupOrderListRes.class where a Class<BaseRes> is expected.
                                    GroupOrderListRes res = (GroupOrderListRes) ResponseParser.parse(json,
                                            (Class<BaseRes>) (Class) GroupOrderListRes.class);
                                    // Requires code 0, a parsed result and a non-null msg. Only
                                    // the buyer list inside msg goes to the view, and null is sent
                                    // otherwise.
                                    if (code == 0 && res != null && res.getMsg() != null) {
                                        view.updateData(res.getMsg().getBuyerList());
                                    } else {
                                        view.updateData(null);
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // A failed body read also sends null to the view, the same
                                    // signal as a bad code.
                                    view.updateData(null);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Failure sends null before hiding the indicator, so this list's
                                // view gets a data callback on every outcome.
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
