/*
 * Sends four course requests to the server and reports the results to an ISingSchoolView: add a
 * comment, check whether a course is paid, create an order, and share. Each method puts its fields
 * in a map inside a single ParmBean within a CommonReq, turns that into a request body with
 * RequestParams, calls the Api endpoint on the IO scheduler and handles the reply on the main
 * scheduler. Every subscription is passed to addDisposable. Only submitComment and createOrder
 * show a loading indicator, and each hides it in onError or onComplete.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.XueguanHasPaidRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab1.mvp.home.school.ISingSchoolView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 课程评论
 *
 */
public class CommentPublishPresenter extends BasePresenter2<ISingSchoolView, AccountModel> {
    /**
     * The view and model fields used by every method below are inherited from BasePresenter2,
     * which receives them here.
     */
    public CommentPublishPresenter(ISingSchoolView view, AccountModel model) {
        super(view, model);
    }

    // 增加评论
    public void submitComment(int courseId, String content , int score) {
        // The loading indicator shown here is hidden only in onError or onComplete; a body read
        // failure in onNext is caught, so the stream still completes and hides it.
        view.showLoading(null);
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parm1 = new ParmBean();

        // Keys are the server's field names. Example: courseId 12, content "good" and score 5 give
        // {courseId=12, commentText=good, commentStar=5}.
        HashMap<String, Object> queryParms = new HashMap<>();
        queryParms.put("courseId", courseId);
        queryParms.put("commentText", content);
        queryParms.put("commentStar", score);

        parm1.setParm(queryParms);
        parms.add(parm1);
        baseReq.setParams(parms);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .courseCommentAdd(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody respose) {
                        // If the body cannot be read, the IOException is printed and
                        // commentResult gets null for this response.
                        try {
                            String data = respose.string();
                            // The returned code is ignored and the parsed BaseRes reaches the view
                            // whatever its code, so commentResult has to check the result itself.
                            ResponseParser.getCode(data);
                            BaseRes res = ResponseParser.fromJson(data, BaseRes.class);
                            view.commentResult(res);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.commentResult(null);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // A failed request also reports null, the same as an unreadable body, so
                        // commentResult must treat null as failure.
                        view.commentResult(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    // 检查是否已经购买。
    public void checkHasPaid(int courseId) {
        // Shows no loading indicator; the view hears the outcome only through updateData.
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parm1 = new ParmBean();

        HashMap<String, Object> queryParms = new HashMap<>();
        queryParms.put("courseId", courseId);

        parm1.setParm(queryParms);
        parms.add(parm1);
        baseReq.setParams(parms);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .courseHasPaid(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody respose) {
                        try {
                            String data = respose.string();
                            int code = ResponseParser.checkCode(data);
                            // The double cast through a raw Class lets XueguanHasPaidRes be passed
                            // where fromJson takes Class<BaseRes>; the result is cast back so its
                            // message can be read.
                            XueguanHasPaidRes res = (XueguanHasPaidRes) ResponseParser.fromJson(data,
                                    (Class<BaseRes>) (Class) XueguanHasPaidRes.class);
                            // Only code 0 passes the message to updateData; any other code passes
                            // null. Example: code 0 with msg "ok" calls updateData("ok"), while
                            // code 1 calls updateData(null).
                            if (code == 0) { // 已经购买过了
                                view.updateData(res.getMsg());
                            } else {
                                view.updateData(null);
                            }
                        } catch (IOException e) {
                            // On a read failure updateData is never called, unlike onError, so the
                            // view may get no answer at all.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Request errors report null, which the view cannot tell apart from a
                        // reply with a non-zero code.
                        view.updateData(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 生成订单
    public void createOrder(int chatId ) {
        // Nothing is shown or sent when no view is attached.
        if(view == null) {
            return;
        }
        view.showLoading(null);
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parm1 = new ParmBean();

        HashMap<String, Object> queryParms = new HashMap<>();
        // The chatId argument is sent under the courseId key.
        queryParms.put("courseId", chatId);

        parm1.setParm(queryParms);
        parms.add(parm1);
        baseReq.setParams(parms);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .courseOrderAdd(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody respose) {
                        try {
                            String data = respose.string();
                            int code = ResponseParser.getCode(data);
                            // Success means code 0, and the server message is passed either way.
                            // Example: code 0 gives updatOrder(true, msg); code 3 gives
                            // updatOrder(false, msg).
                            view.updatOrder(code == 0, ResponseParser.getMsg(data));
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Read failures and request errors both report false with the same
                            // fixed network-error text.
                            view.updatOrder(false, "网络异常");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        view.updatOrder(false, "网络异常");
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    // 分享
    public void shareCourse(int userId, int shareContentId, final int shareDest) {
        // Sends and forgets: no loading indicator and no view callback, so the caller never learns
        // whether sharing worked.
        BaseReq baseReq = new CommonReq();
        List<ParmBean> parms = new ArrayList<>();
        ParmBean parm1 = new ParmBean();
        HashMap<String, Object> queryParms = new HashMap<>();
        queryParms.put("userId", userId);
        // contentType is always 6 here; the content id and destination come from the caller.
        queryParms.put("contentType", 6);
        queryParms.put("contentId", shareContentId);
        queryParms.put("dest", shareDest);
        parm1.setParm(queryParms);
        parms.add(parm1);
        baseReq.setParams(parms);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class)
                .share(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResponseBody respose) {
                        try {
                            String data = respose.string();
                            // The code is checked but its value is dropped; read failures are only
                            // printed, and onError does nothing.
                            ResponseParser.checkCode(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
