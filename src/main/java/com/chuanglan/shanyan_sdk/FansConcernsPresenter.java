/*
 * Drives a fans and follows list screen. loadFollowList posts a paged list request and followUser
 * posts a follow toggle; each goes through the repository's Retrofit Api on an IO thread, and
 * results arrive on the main scheduler. Each subscription is handed to addDisposable so the base
 * presenter tracks it. Follow replies adjust cancelFollowCount, which every later list request
 * sends as cancelFollowNum, and write the new state into the bean through updateFollowState. List
 * replies advance pageNo when non-empty and reach the view as a list or as null.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.FansConcernsBean;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.FansConcernsReq;
import com.zentarex.yj.common.bean.request.FansConcernsRes;
import com.zentarex.yj.common.bean.request.FollowUserAnchorReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.bean.respose.FolowUserAnchorRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.fansandconcerns.IFansConcernsView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class FansConcernsPresenter extends BasePresenter<IFansConcernsView, DataRepository> {

    /**
     * Counts list replies that carried at least one item; loadFollowList increments it, but the
     * page value it sends comes from its own argument.
     */
    public int pageNo = 0;

    /**
     * Running balance of follow results: result 1 adds one, results 2 or 3 subtract one, and any
     * other result leaves it. Example: results 1, 1, 3 give 1, which the next loadFollowList sends
     * as cancelFollowNum.
     */
    public int cancelFollowCount = 0;

    public FansConcernsPresenter(IFansConcernsView view, DataRepository model) {
        super(view, model);
    }

    /**
     * Sends a follow request for the bean's user and, on a code-0 reply with a msg, writes the
     * returned result into the bean and reports it to the view at index 0. Returns at once without
     * a view, and shows a toast instead of sending when the target is the logged-in user.
     */
    public void followUser(final FansConcernsBean bean) {
        if (view == null) {
            return;
        }
        final int followAnchorId = bean.getUserId();
        // When no login info is cached the self check is skipped, so the request still goes out.
        if (UserCache.getInstance().getUserLoginInfo() != null && followAnchorId == UserCache.getInstance().getUserLoginInfo().getId()) {
            ShortToastHelper.show("不能关注自己哦");
            return;
        }

        view.showLoading(null);
        final FollowUserAnchorReq request = new FollowUserAnchorReq();
        final List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("followUserId", bean.getUserId());
        // followStatus is 1 only when the bean's current result is 1; any other value, including 2
        // or 3, sends 0.
        if (bean.getFollowResult() == 1) {
            params.put("followStatus", 1);
        } else {
            params.put("followStatus", 0);
        }
        parmBean.setParm(params);
        parms.add(parmBean);
        request.setParams(parms);
        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).setfollowUserAnchor(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // The body is read once into this string, and both the code and the
                            // typed response are parsed from it.
                            String responseStr = body.string();
                            int code = ResponseParser.getCode(responseStr);
                            FolowUserAnchorRes response = (FolowUserAnchorRes) ResponseParser.parse(responseStr, request.getResClass());
                            // A nonzero code or a missing msg leaves the counter and the bean
                            // unchanged, while the loader is still hidden below.
                            if (code == 0 && response.getMsg() != null) {
                                if (response.getMsg().getFollowResult() == 1) {
                                    cancelFollowCount++;
                                } else if (response.getMsg().getFollowResult() == 2 || response.getMsg().getFollowResult() == 3) {
                                    cancelFollowCount--;
                                }
                                updateFollowState(0, bean, response.getMsg().getFollowResult());
                            }
                            view.hideLoading();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Requests 20 entries per call: type is sent as pgNo, filterName as type, and personId only
     * when buyerId is 0 or more, so a negative id omits it. The view gets the list on code 0 with
     * a msg, and null on any other code, a read failure or a stream error.
     */
    public void loadFollowList(int type, int buyerId, String filterName) {
        final BaseReq request = new FansConcernsReq();
        final List<ParmBean> parms = new ArrayList<>();
        ParmBean parmBean = new ParmBean();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pgNo", type);
        params.put("num", 20);
        if (buyerId >= 0) {
            params.put("personId", buyerId);
        }
        params.put("type", filterName);
        params.put("cancelFollowNum", cancelFollowCount);
        parmBean.setParm(params);
        parms.add(parmBean);
        request.setParams(parms);

        ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class).getUserFollowListByType(RequestParams.buildRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.getMainScheduler())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String responseStr = body.string();
                            int code = ResponseParser.getCode(responseStr);
                            // The double cast lets the FansConcernsRes class pass where
                            // ResponseParser.parse expects a BaseRes class.
                            FansConcernsRes response = (FansConcernsRes) ResponseParser.parse(responseStr, (Class<BaseRes>) (Class) FansConcernsRes.class);
                            if (code == 0 && response.getMsg() != null) {
                                // An empty list still reaches the view but does not advance
                                // pageNo.
                                if (response.getMsg() != null && response.getMsg().size() > 0) {
                                    pageNo++;
                                }
                                view.updateFansConcernsListData(response.getMsg());
                            } else {
                                view.updateFansConcernsListData(null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.updateFansConcernsListData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Errors reach the view as null, the same signal as a failed parse, before
                        // the loader is hidden.
                        view.updateFansConcernsListData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Stores the result on the bean before notifying the view, so updateConcernsFlag sees the new
     * value; followUser always passes index 0.
     */
    public void updateFollowState(int index, FansConcernsBean fansConcernsBean, int result) {
        fansConcernsBean.setFollowResult(result);
        view.updateConcernsFlag(index, fansConcernsBean);
    }
}
