/*
 * Loads the user's follow list page by page and sends follow actions for an anchor, reporting
 * results to the view. Each request is built as a single ParmBean map, sent through the Retrofit
 * API on the io scheduler and observed on the main scheduler. Each subscription is passed to
 * addDisposable. pageNo is the only shared state: loadFollowList advances it before sending, can
 * reset it, and steps it back when the request errors. Both methods return at once when the view
 * is null.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.annotation.NonNull;

import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.FollowUserAnchorReq;
import com.zentarex.yj.common.bean.request.FollowUserReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.FollowUserRes;
import com.zentarex.yj.common.bean.respose.FolowUserAnchorRes;
import com.zentarex.yj.common.bean.user.FollowInfo;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.message.follow.AddFollowConcernsView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class FollowPresenter extends BasePresenter<AddFollowConcernsView, DataRepository> {
    /**
     * Holds the last page requested; 0 means none yet, so the first request sends page 1.
     */
    public int pageNo = 0;

    public FollowPresenter(AddFollowConcernsView view, DataRepository model) {
        super(view, model);
    }

    /**
     * With isResetPageNo true, pageNo goes 0 to 1 and pgNo is 1; a later call without reset sends
     * 2; if that call errors, pageNo returns to 1 and the next call asks for 2 again.
     */
    public void loadFollowList(boolean isShowLoading, boolean isResetPageNo) {
        if (view == null) return;
        if (isShowLoading) {
            view.showLoading(null);
        }
        if (isResetPageNo) {
            pageNo = 0;
        }
        // The page advances before the request is sent and is moved back when the request ends
        // in onError.
        pageNo = pageNo + 1;
        BaseReq baseReq = new FollowUserReq();
        List<ParmBean> params = new ArrayList<ParmBean>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmMap = new HashMap<>();
        parmMap.put("pgNo", pageNo);
        // The page size is fixed at 10 items per request.
        parmMap.put("num", 10);
        parmBean.setParm(parmMap);
        params.add(parmBean);
        baseReq.setParams(params);

        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class)
                .getFollowList(RequestParams.buildRequestBody(baseReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody r) {
                        try {
                            // string() reads the whole body and can be read only once, so the text
                            // is kept and used for both the code and the parse.
                            String response = r.string();
                            int responseCode = ResponseParser.getCode(response);
                            // The double cast through a raw Class makes FollowUserRes.class fit
                            // the parse signature, which expects a Class of BaseRes.
                            FollowUserRes res = (FollowUserRes) ResponseParser.parse(response, (Class<BaseRes>) (Class) FollowUserRes.class);
                            // A non-zero code and a null message both reach the view as null, so
                            // null means that no list came back this time.
                            if (responseCode == 0 && res.getMsg() != null) {
                                view.updateFansConcernsListData(res.getMsg());
                            } else {
                                view.updateFansConcernsListData(null);
                            }
                        } catch (IOException e) {
                            // A read failure is logged and the view gets null, and
                            // loading is hidden only by onComplete.
                            e.printStackTrace();
                            view.updateFansConcernsListData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        pageNo = pageNo - 1;
                        view.updateFansConcernsListData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // In RxJava onError and onComplete are exclusive, so hideLoading runs once
                        // on each path.
                        view.hideLoading();
                    }
                });
    }


    public void followAnchor(int followUserId, int followStatus, String liveId) {
        if (view == null) return;

        FollowUserAnchorReq followUserReq = new FollowUserAnchorReq();
        List<ParmBean> params = new ArrayList<ParmBean>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> parmMap = new HashMap<>();
        // The three values go into one parameter map, in the same request shape the list call
        // uses.
        parmMap.put("followUserId", followUserId);
        parmMap.put("followStatus", followStatus);
        parmMap.put("liveId", liveId);
        parmBean.setParm(parmMap);
        params.add(parmBean);
        followUserReq.setParams(params);
        ((RetrofitHolder) model.getRepositoryManager())
                .getApi(Api.class).setfollowUserAnchor(RequestParams.buildRequestBody(followUserReq))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody r) {
                        try {
                            String response = r.string();
                            int responseCode = ResponseParser.getCode(response);
                            // The response class comes from the request's getResClass rather than
                            // a literal class.
                            FolowUserAnchorRes res = (FolowUserAnchorRes) ResponseParser.parse(response, followUserReq.getResClass());
                            // Only code 0 reaches the view and the toasts; any other code just
                            // hides loading.
                            if(responseCode == 0){
                                FollowInfo info = res.getMsg();
                                int result = info.getFollowResult();
                                // The view gets the follow result before any toast, whether or not
                                // the user ended up followed.
                                view.focusOnReturn(result);
                                if(info.isFollowed()){
                                    // A follow that also granted a coupon shows the longer coupon
                                    // toast instead of the plain one.
                                    if(info.gotCoupon()){
                                        ShortToastHelper.show("关注成功, 获得无门槛券一张");
                                    }else{
                                        ShortToastHelper.show("关注成功");
                                    }
                                }
                            }
                            // An IOException skips this call, but onComplete still hides loading
                            // afterwards.
                            view.hideLoading();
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
}
