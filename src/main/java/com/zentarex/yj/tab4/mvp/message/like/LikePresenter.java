/*
 * Fetches the like list for LikeFragment through the Api interface, ten rows per page. loadLikes
 * sends pgNo and num on the io scheduler and delivers results on the main scheduler. The reply is
 * read as a string, checked for code 0 and parsed into LikeListRes. The view receives the rows, or
 * null when there is nothing usable. pageNo is rolled back when the server code is non-zero, when
 * reading fails, or when the request errors.
 */
package com.zentarex.yj.tab4.mvp.message.like;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.chuanglan.shanyan_sdk.BasePresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.MainSchedulers;
import com.chuanglan.shanyan_sdk.RetrofitHolder;
import com.chuanglan.shanyan_sdk.RequestParams;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.LikeListRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class LikePresenter extends BasePresenter<ILikeView, DataRepository> {

    /**
     * 0 before the first call. It is incremented before each request, so the first request asks
     * for page 1.
     */
    public int pageNo = 0;
    public LikePresenter(ILikeView view, DataRepository model) {
        super(view, model);
    }

    public void loadLikes(boolean isShowLoading, boolean isRefresh) {
        // With no view, nothing is sent and pageNo is unchanged.
        if (view == null) {
            return;
        }
        if (isShowLoading) {
            ((ILikeView) view).showLoading(null);
        }
        // A refresh restarts at page 1, otherwise the next page is requested. pageNo advances
        // before the request and goes back to its earlier value if the request fails.
        final int prevPageNo = pageNo;
        if (isRefresh) {
            pageNo = 0;
        }
        pageNo = pageNo + 1;
        // The callbacks compare pageNo with this value to avoid undoing a change made by a later
        // call.
        final int requestedPage = pageNo;
        BaseReq baseReq = new CommonReq();
        List<ParmBean> params = new ArrayList();
        ParmBean pb = new ParmBean();
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("pgNo", pageNo);
        // Each request asks for ten rows.
        parms.put("num", 10);
        pb.setParm(parms);
        params.add(pb);
        baseReq.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .getArticleUgcLikedList(RequestParams.buildRequestBody(baseReq))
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
                                    String s = responseBody.string();
                                    int code = ServerReplyReader.code(s);
                                    LikeListRes data = (LikeListRes) ServerReplyReader.parse(s, ((Class) (LikeListRes.class)));
                                    // Only code 0 with a non-null msg passes rows on. A missing
                                    // msg sends null but keeps the advanced pageNo.
                                    if (code == 0){//请求成功
                                        if (data == null || data.getMsg() == null) {
                                            ((ILikeView) view).getLikeListdata(null);
                                        } else {
                                            ((ILikeView) view).getLikeListdata(data.getMsg().getRows());
                                        }
                                    } else {
                                        // Example: with pageNo 2, load-more sends page 3 and gets
                                        // a non-zero code, so pageNo returns to 2 and the next
                                        // load-more asks for page 3 again.
                                        if (pageNo == requestedPage) pageNo = prevPageNo;
                                        ((ILikeView) view).getLikeListdata(null);
                                    }
                                } catch (IOException e) {
                                    // A failed body read also rolls back pageNo, but no view
                                    // callback is made here.
                                    if (pageNo == requestedPage) pageNo = prevPageNo;
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // The same guarded rollback applies. If a refresh has already
                                // reset pageNo to 1, that value is kept.
                                if (pageNo == requestedPage) pageNo = prevPageNo;
                                ((ILikeView) view).getLikeListdata(null);
                                ((ILikeView) view).hideLoading();
                            }

                            // Runs after a successful onNext, so the spinner stops and the empty
                            // view appears when no rows were added.
                            @Override
                            public void onComplete() {
                                ((ILikeView) view).hideLoading();
                            }
                        }
                );
    }
}
