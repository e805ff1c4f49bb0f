/*
 * Two server calls for one appraisal, built the same way: the arguments go into a map, fill wraps
 * it as the request's parameter, RequestParams turns the request into a body, and the Api call
 * runs on the io scheduler with callbacks on the main scheduler. Each call shows the view's
 * loading state first and hides it on completion or error. Each subscription is handed to the base
 * presenter through addDisposable. Failures also reach the view, as null data or code -1.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.request.AppraisalDetailReq;
import com.zentarex.yj.common.bean.request.BaseReq;
import com.zentarex.yj.common.bean.request.CommonReq;
import com.zentarex.yj.common.bean.request.ParmBean;
import com.zentarex.yj.common.bean.respose.AppraisalDetailRes;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.config.Api;
import com.zentarex.yj.tab4.mvp.supplement.IsupplementView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Supplementing an appraisal request: loadAppraisalDetail loads the request's current description and pictures
 * (to updateData), submitSupplement sends the added description and pictures (the server's code to
 * commitSuccess, 0 on success).
 */
public class SupplementAppraisalPresenter extends BasePresenter<IsupplementView, DataRepository> {

    public SupplementAppraisalPresenter(IsupplementView view, DataRepository model) {
        super(view, model);
    }

    /**
     * Fetches the Retrofit Api through the repository manager on every call; the manager must be a
     * RetrofitHolder or the cast throws ClassCastException.
     */
    private Api api() {
        return ((RetrofitHolder) model.getRepositoryManager()).getApi(Api.class);
    }

    /**
     * Puts the whole map into one ParmBean and sets a one-element list as the request's params.
     */
    private static void fill(BaseReq req, HashMap<String, Object> map) {
        List<ParmBean> list = new ArrayList<>();
        ParmBean bean = new ParmBean();
        bean.setParm(map);
        list.add(bean);
        req.setParams(list);
    }

    /** 获取鉴定详情 */
    public void loadAppraisalDetail(int id) {
        AppraisalDetailReq req = new AppraisalDetailReq();
        HashMap<String, Object> map = new HashMap<>();
        // The id travels as a string, e.g. 42 becomes "42".
        map.put("id", id + "");
        fill(req, map);
        view.showLoading(null);
        api().getAppraisalDetail(RequestParams.buildRequestBody(req))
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
                            String json = body.string();
                            // The parser takes a Class<BaseRes>, so the class literal is cast
                            // through the raw Class type and the result is cast back to
                            // AppraisalDetailRes.
                            AppraisalDetailRes res = (AppraisalDetailRes) ResponseParser.parse(json, (Class<BaseRes>) (Class) AppraisalDetailRes.class);
                            // The view gets msg only when the code is 0 and parsing produced an
                            // object; a code of 1, for example, sends null.
                            view.updateData(ResponseParser.getCode(json) == 0 && res != null ? res.getMsg() : null);
                        } catch (IOException e) {
                            view.updateData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // In RxJava no onComplete follows an error, so loading is hidden here as
                        // well.
                        view.updateData(null);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /** 补充鉴定资料 */
    public void submitSupplement(int id, String description, List<PicBean> imgList) {
        BaseReq req = new CommonReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id + "");
        map.put("description", description);
        // The picture list goes into the map as the list object itself.
        map.put("imgList", imgList);
        fill(req, map);
        view.showLoading(null);
        api().replenish(RequestParams.buildRequestBody(req))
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
                            String json = body.string();
                            // The server's code is passed on unchanged.
                            view.commitSuccess(ResponseParser.getCode(json));
                        } catch (IOException e) {
                            // -1 reports a body that couldn't be read; the error path below also
                            // sends -1.
                            view.commitSuccess(-1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.commitSuccess(-1);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
