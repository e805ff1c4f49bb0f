/*
 * Presenter for a system-message screen that runs three network calls and reports each result to a
 * NewsSystemConcernsView: auth info, a paged system-message list, and a live detail. Each call
 * builds a request body, sends it through the Api taken from the repository manager on the io
 * scheduler, delivers results on the main scheduler, and registers its subscription with
 * addDisposable. Response bodies are read as raw strings and passed to ResponseParser, where code
 * 0 means success. pageNo is the only state shared across calls: loadSystemList resets it on
 * refresh, raises it before each request and lowers it again on any failure, so the next call asks
 * for the same page.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.LiveDetailRes;
import com.zentarex.yj.common.bean.respose.NewsSystemListRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.message.system.NewsSystemConcernsView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 系统消息Presenter
 */
public class NewsSystemPresenter2 extends BasePresenter<NewsSystemConcernsView, DataRepository> {

    /**
     * The number of the last page requested. It is 0 before any load, so the first request sends
     * page 1.
     */
    public int pageNo = 0;

    public NewsSystemPresenter2(NewsSystemConcernsView view, DataRepository repository) {
        super(view, repository);
    }

    /**
     * 获取认证信息
     */
    public void requestAuthInfo() {
        // Returns without sending anything when no view is attached.
        if (this.view == null) {
            return;
        }
        this.view.showLoading(null);
        CommonReq req = new CommonReq();
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveAuthInfo(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    // string() reads the whole body. An IOException is reported like a network
                    // error, and onComplete still hides loading.
                    String rs = responseBody.string();
                    // The raw body text is passed on unparsed. Every failure path passes null
                    // instead.
                    view.getAuthInfo(rs);
                } catch (IOException e) {
                    e.printStackTrace();
                    NewsSystemPresenter2.this.view.getAuthInfo(null);
                }
            }

            // onError has to hide loading itself, because an Observer receives either onError or
            // onComplete, never both.
            @Override
            public void onError(@NonNull Throwable e) {
                NewsSystemPresenter2.this.view.getAuthInfo(null);
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }

        });
    }

    /**
     * 获取系统消息
     *
     * @param showLoading 显示加载
     * @param IsRefresh   是否下拉刷新
     * @param type        系统消息类型(1:serviceNotice；其他：notice)
     */
    public void loadSystemList(boolean showLoading, boolean IsRefresh, int type) {
        if (this.view == null) {
            return;
        }
        // showLoading only controls the indicator. Both onError and onComplete call hideLoading
        // whatever this flag was.
        if (showLoading) {
            this.view.showLoading(null);
        }
        if (IsRefresh) {
            // For example, with pages 1 to 3 loaded pageNo is 3. A refresh sets it to 0, and the
            // increment below then requests page 1.
            pageNo = 0;
        }

        // pageNo advances before the request and steps back when the request fails.
        pageNo += 1;

        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();

        map.put("pgNo", pageNo);
        // Pages hold 20 items.
        map.put("num", 20);
        // type 1 maps to "serviceNotice"; every other value maps to "notice".
        map.put("itemType", type == 1 ? "serviceNotice" : "notice");
        // The user id is read from UserCache when the request is built, not when it is sent.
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
                            int code = ResponseParser.getCode(rs);
                            NewsSystemListRes msgRes = (NewsSystemListRes) ResponseParser.parse(rs, (Class<BaseRes>) (Class) NewsSystemListRes.class);

                            if (code == 0) {
                                // A success with no msg body still sends null to updateData but
                                // keeps the page count, so the next load moves on to the following
                                // page.
                                if (msgRes.getMsg() == null) {
                                    NewsSystemPresenter2.this.view.updateData(null);
                                } else {
                                    NewsSystemPresenter2.this.view.updateData(msgRes.getMsg());
                                }
                            } else {
                                // Undoes the increment. For example, pageNo goes from 2 to 3, the
                                // server answers with a nonzero code, and pageNo returns to 2, so
                                // the next load asks for page 3 again.
                                pageNo -= 1;
                                NewsSystemPresenter2.this.view.updateData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            pageNo -= 1;
                            NewsSystemPresenter2.this.view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The same rollback happens when the request itself fails, and loading is
                        // hidden here because onComplete will not follow.
                        pageNo -= 1;
                        NewsSystemPresenter2.this.view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 获取直播详情
     *
     * @param liveId 直播Id
     */
    public void loadLiveDetail(int liveId) {
        // The view is not null-checked and no loading indicator is shown, yet onError and
        // onComplete still call hideLoading. Results come through liveDetailUpdate(success,
        // message, detail).
        BaseReq req = new CommonReq();
        List<ParmBean> list = new ArrayList<>();
        ParmBean bean = new ParmBean();
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        bean.setParm(map);
        list.add(bean);
        req.setParams(list);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).liveSelectByLiveId(RequestParams.buildRequestBody(req)).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.getMainScheduler()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    String rs = responseBody.string();
                    int code = ResponseParser.getCode(rs);
                    String errorMsg = ResponseParser.getMessage(rs);
                    LiveDetailRes msgRes = (LiveDetailRes) ResponseParser.parse(rs, (Class<BaseRes>) (Class) LiveDetailRes.class);
                    // Success needs both code 0 and a non-null parse result. The server's message
                    // is passed along in both branches.
                    if (code == 0 && msgRes != null) {
                        view.liveDetailUpdate(true, errorMsg, msgRes.getMsg());
                    } else {
                        view.liveDetailUpdate(false, errorMsg, null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A body-read failure and a transport error (onError) both report the same
                    // fixed network-error text with no detail.
                    view.liveDetailUpdate(false, "网络异常", null);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.liveDetailUpdate(false, "网络异常", null);
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }

        });
    }

}
