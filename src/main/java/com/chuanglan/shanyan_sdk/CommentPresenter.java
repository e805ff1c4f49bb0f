/*
 * Sends three kinds of network request for a view: a paged comment list, a course detail and a
 * like. Each builds one parameter map, wraps it in a list inside a CommonReq, and sends it through
 * Api on the io scheduler. Results arrive on the main scheduler, where the response string is read
 * once. ResponseParser.getCode gives the status, and 0 counts as success. Every subscription is
 * handed to addDisposable. The course-detail one is also kept in detailDisposable until it
 * finishes.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.ArticleCommentRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.XueguanRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.home.school.ICommentView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class CommentPresenter extends BasePresenter<ICommentView, DataRepository>  {

    /**
     * Page of the last comment request; it starts at 0, so the first call asks for page 1.
     */
    public int pageNo;

    public CommentPresenter(ICommentView view, DataRepository model) {
        super(view, model);
    }

    /**
     * isUpDownLoad restarts paging: pageNo goes to 0 and then 1. Without it each call asks for the
     * next page, e.g. 1 then 2. The counter moves before the request is sent, whatever the
     * outcome.
     */
    public void loadArticleComments(boolean showLoading, boolean isUpDownLoad, int contentId, int contentType) {
        // With no view, nothing is sent and pageNo stays unchanged.
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.showLoading(null);
        }
        if (isUpDownLoad) {
            pageNo = 0;
        }
        pageNo = pageNo + 1;
        BaseReq reqBody = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        // A contentId of 0 leaves the contentId key out of the request.
        if (contentId != 0) {
            parm.put("contentId", contentId);
        }
        // The contentType argument is sent under the commentType key.
        parm.put("commentType", contentType);
        parm.put("pgNo", pageNo);
        // Ten comments per page.
        parm.put("num", 10);
        parmBean.setParm(parm);
        parmBeanList.add(parmBean);
        reqBody.setParams(parmBeanList);

        RetrofitHolder apiService = model.getRepositoryManager();
        apiService.getApi(Api.class).articleCommentList(RequestParams.buildRequestBody(reqBody))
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
                            // The body is read into one string and used for both the code and the
                            // parsed result.
                            String s = value.string();
                            int code = ResponseParser.getCode(s);
                            // The cast through the raw Class lets ArticleCommentRes.class pass
                            // where Class<BaseRes> is expected.
                            ArticleCommentRes res = (ArticleCommentRes) ResponseParser.parse(s,
                                    (Class<BaseRes>) (Class) ArticleCommentRes.class);
                            // Success needs both code 0 and a parsed result; otherwise the view
                            // gets null.
                            if (code == 0 && res != null) {
                                view.updateListData(res.getMsg());
                            } else {
                                view.updateListData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The view gets null and loading is hidden here, because RxJava does not
                        // call onComplete after onError.
                        view.updateListData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Subscription of the newest course-detail request; it is cleared when that request ends and
     * is left alone when an older one ends.
     */
    public Disposable detailDisposable;

    public void loadCourseDetail(int courseId) {
        if (view == null) {
            return;
        }
        // Loading is always shown here, unlike loadArticleComments, which takes a flag.
        view.showLoading(null);
        BaseReq reqBody = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        parm.put("courseId", courseId);
        parmBean.setParm(parm);
        parmBeanList.add(parmBean);
        reqBody.setParams(parmBeanList);

        RetrofitHolder apiService = model.getRepositoryManager();
        apiService.getApi(Api.class).courseUnauthDetail(RequestParams.buildRequestBody(reqBody))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {

                    // This request's own subscription, compared with detailDisposable when the
                    // request ends.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                        // A newer call overwrites the field, replacing any earlier request's
                        // subscription.
                        detailDisposable = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody value) {
                        try {
                            String s = value.string();
                            int code = ResponseParser.getCode(s);
                            XueguanRes res = (XueguanRes) ResponseParser.parse(s,
                                    (Class<BaseRes>) (Class) XueguanRes.class);
                            if (code == 0 && res != null) {
                                view.updatDetail(res.getMsg());
                            } else {
                                view.updatDetail(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.updatDetail(null);
                        view.hideLoading();
                        // Once finished, the subscription is untracked and the field cleared, if it
                        // still holds it, so it is not held.
                        removeDisposable(disposable);
                        if (detailDisposable == disposable) {
                            detailDisposable = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        removeDisposable(disposable);
                        // Comparing identity keeps a newer request's entry: with call A then call
                        // B, A finishing leaves B's disposable in place.
                        if (detailDisposable == disposable) {
                            detailDisposable = null;
                        }
                    }
                });
    }

    /**
     * No loading is shown here, but the finish handlers still call hideLoading.
     */
    public void likeArticle(int contentId, String type) {
        if (view == null) {
            return;
        }
        BaseReq reqBody = new CommonReq();
        List<ParmBean> parmBeanList = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parm = new HashMap<>();
        // A contentId of 0 leaves the itemId key out of the request.
        if (contentId != 0) {
            parm.put("itemId", contentId);
        }
        parm.put("itemType", type);
        parmBean.setParm(parm);
        parmBeanList.add(parmBean);
        reqBody.setParams(parmBeanList);

        RetrofitHolder apiService = model.getRepositoryManager();
        apiService.getApi(Api.class).articleLike(RequestParams.buildRequestBody(reqBody))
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
                            String s = value.string();
                            int code = ResponseParser.getCode(s);
                            // The parsed result is discarded; only the code decides what the view
                            // is told.
                            ResponseParser.parse(s, BaseRes.class);
                            // Code 0 reports a successful like, and any other code reports false.
                            view.like(code == 0 ? true : false);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport failure is reported as an unsuccessful like.
                        view.like(false);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }


}
