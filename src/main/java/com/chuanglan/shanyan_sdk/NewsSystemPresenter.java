/*
 * Loads order messages page by page from the message-list API and hands each page, or null on
 * failure, to the view's upOrderListdata. loadNews builds a request with one parameter map: the
 * page number, a page size of 20, the item type "order" and the logged-in user's id. The request
 * runs on the IO scheduler and its result is delivered on the main thread. pageNo is advanced
 * before the call and stepped back when reading the body or the stream fails, so the next load
 * asks for that page again. Each subscription is registered with the presenter's disposables.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.NewsSystemListRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.message.order.OrderMessageView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Order messages (NewsSystemFragment): pages of platform/msg/list with itemType "order", 20 a page,
 * handed to the view through upOrderListdata.
 */
public class NewsSystemPresenter extends BasePresenter<OrderMessageView, DataRepository> {

    /** Last page requested; a refresh starts again from page 1. */
    public int pageNo = 0;

    public NewsSystemPresenter(OrderMessageView view, DataRepository repository) {
        super(view, repository);
    }

    public void loadNews(boolean showLoading, boolean isRefresh) {
        // Without a view nothing is requested and pageNo keeps its value.
        if (this.view == null) {
            return;
        }
        if (showLoading) {
            this.view.showLoading(null);
        }
        if (isRefresh) {
            pageNo = 0;
        }
        // The increment comes after the reset, so a refresh requests page 1; e.g. after pages 1–3
        // have loaded, a refresh goes 0 then 1, while a plain load asks for page 4.
        pageNo += 1;

        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pgNo", pageNo);
        map.put("num", 20);
        map.put("itemType", "order");
        // The user id is read from the cached login info at the moment of the call.
        map.put("userId", UserCache.getInstance().getUserLoginInfo().getId());
        bean.setParm(map);
        list.add(bean);
        req.setParams(list);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .getSystemList(RequestParams.buildRequestBody(req))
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
                            String rs = responseBody.string();
                            NewsSystemListRes msgRes = (NewsSystemListRes) ResponseParser.parse(rs, (Class<BaseRes>) (Class) NewsSystemListRes.class);
                            // The list reaches the view only when the response code is 0 and
                            // parsing produced an object; any other code passes null.
                            view.upOrderListdata(ResponseParser.getCode(rs) == 0 && msgRes != null ? msgRes.getMsg() : null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Undoes the increment made before the request, so the page that
                            // failed is the one asked for next.
                            pageNo -= 1;
                            view.upOrderListdata(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        pageNo -= 1;
                        view.upOrderListdata(null);
                        // onError ends the stream without onComplete, so the loading indicator
                        // must be hidden here as well.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
