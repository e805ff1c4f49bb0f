/*
 * Fetches comment replies for CommentReplyFragment through the Api interface and delivers them on
 * the main scheduler. loadComments builds one ParmBean holding pgNo and num, sends it on the io
 * scheduler and registers the subscription with addDisposable. The reply body is read as a string,
 * its code is checked, and it is parsed into CommentReplyListRes. The view then receives the rows,
 * or null when there is nothing usable. hideLoading runs on completion or error.
 */
package com.zentarex.yj.tab4.mvp.message.comment;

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
import com.zentarex.yj.common.bean.respose.CommentReplyListRes;
import com.zentarex.yj.config.Api;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Requests comment replies ten per page. pageNo is the last page requested that did not fail,
 * and it is 1 right after a refresh.
 */
public class CommentReplyPresenter extends BasePresenter<ICommentReplyView, DataRepository> {

    /**
     * 0 before the first request. loadComments increments it before each send, so the first
     * request asks for page 1.
     */
    public int pageNo = 0;
    public CommentReplyPresenter(ICommentReplyView view, DataRepository model) {
        super(view, model);
    }

    public void loadComments(boolean isShowLoading, boolean isRefresh) {
        // With no view attached, nothing is sent and pageNo keeps its value.
        if (view == null) {
            return;
        }
        if (isShowLoading) {
            ((ICommentReplyView) view).showLoading(null);
        }
        // A refresh restarts at page 1, otherwise the next page is requested. Example: two
        // loadComments(false, false) calls after a refresh send pgNo 2, then 3. pageNo advances
        // before the request and steps back if the request fails.
        final int prevPageNo = pageNo;
        if (isRefresh) {
            pageNo = 0;
        }
        pageNo = pageNo + 1;
        // requestedPage lets the error callback tell whether a later call has moved pageNo since
        // this request was sent.
        final int requestedPage = pageNo;
        BaseReq baseReq = new CommonReq();
        List<ParmBean> params = new ArrayList();
        ParmBean pb = new ParmBean();
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("pgNo", pageNo);
        // The page size is fixed at ten rows per request.
        parms.put("num", 10);
        pb.setParm(parms);
        params.add(pb);
        baseReq.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .getArticleUgcCommentList(RequestParams.buildRequestBody(baseReq))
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
                                    // string() reads the whole body and can throw IOException. In
                                    // that case the catch below runs and onNext makes no view
                                    // callback.
                                    String s = responseBody.string();
                                    int code = ServerReplyReader.code(s);
                                    CommentReplyListRes data = (CommentReplyListRes) ServerReplyReader.parse(s, ((Class) (CommentReplyListRes.class)));
                                    // Only code 0 with a non-null msg passes rows on. Any other
                                    // code, or a missing msg, sends null, which the fragment
                                    // ignores.
                                    if (code == 0){//请求成功
                                        if (data == null || data.getMsg() == null) {
                                            ((ICommentReplyView) view).getCommentListSuccess(null);
                                        } else {
                                            ((ICommentReplyView) view).getCommentListSuccess(data.getMsg().getRows());
                                        }
                                    } else {
                                        ((ICommentReplyView) view).getCommentListSuccess(null);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // pageNo is rolled back only if no other call has changed it
                                // meanwhile. Example: with pageNo 3, load-more sends page 4 and
                                // fails, so pageNo returns to 3 and the next load-more asks for
                                // page 4 again. If a refresh set pageNo to 1 in between, it stays
                                // 1.
                                if (pageNo == requestedPage) {
                                    pageNo = prevPageNo;
                                }
                                ((ICommentReplyView) view).getCommentListSuccess(null);
                                ((ICommentReplyView) view).hideLoading();
                            }

                            // Runs after onNext on success, so the spinner stops and the empty
                            // view appears if no rows were added.
                            @Override
                            public void onComplete() {
                                ((ICommentReplyView) view).hideLoading();
                            }
                        }
                );
    }
}
